/*
 * Opens the news item tapped in the total-news grid. It takes the NewsInfo at the tapped position
 * from newsList, sends a tracking event, and sets navigation fields on the item. It then
 * dispatches on item type: the two topic types go to SpecialNewsActivity, albums go to the picture
 * viewer, and vod and video items go to the video player.
 */
package wd.android.app.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import wd.android.app.bean.NewsInfo;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.tool.Utility;
import wd.android.app.ui.activity.SpecialNewsActivity;
import wd.android.app.ui.inteface.OnItemClickListener;
import wd.android.app.ui.utils.StartPageUtils;

class CctvNewsTotalNewsItemClickListener implements OnItemClickListener {
    final CctvNewsTotalNewsBaseFragment fragment;

    CctvNewsTotalNewsItemClickListener(CctvNewsTotalNewsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnItemClick(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, View view, int position) {
        // A null or empty list makes the click do nothing.
        if(this.fragment.newsList != null && this.fragment.newsList.size() >= 1) {
            NewsInfo info = this.fragment.newsList.get(position);
            String itemTitle = info.getItemTitle();
            // When the item title is empty, the vote title is tracked instead, with the category
            // title as the second value.
            TrackerHelper.trackEventNews(TextUtils.isEmpty(itemTitle)?info.getVotetitle():itemTitle, this.fragment.categoryInfo.getTitle(), this.fragment.mContext);
            // The item is marked as not opened from history before any page is started.
            info.setBrowserNewsFromHistory(false);
            if(!info.getItemType().equals("classtopic_flag") && !info.getItemType().equals("listtopic_flag")) {
                // Non-topic items record their own type, the fragment's root item type, and their
                // index in the list.
                info.setDetailItemType(info.getItemType());
                info.setRootNewsItemType(this.fragment.itemType);
                info.setSortNewsCurrentIndex(position);
                String itemType = info.getItemType();
                // Types other than album, vod and video keep the fields set above but open no
                // page.
                if(!TextUtils.isEmpty(itemType) && itemType.equals("album_flag")) {
                    // prepareNewsInfo runs before the picture viewer starts, and the viewer
                    // receives only the title and the item id.
                    this.fragment.prepareNewsInfo(info);
                    StartPageUtils.startPicCheckActivity(this.fragment.mContext, info.getTitle(), info.getItemID());
                } else if(!TextUtils.isEmpty(itemType) && itemType.equals("vod_flag") || !TextUtils.isEmpty(itemType) && itemType.equals("video_flag")) {
                    StartPageUtils.openLiveVideoActivity(this.fragment.mContext, PlayVideoInfoHelper.getVodNews(info.getItemTitle(), info.getVideoPlayID(), info.toDbInfo()));
                }
            } else {
                Utility.startActivity(this.fragment.mContext, SpecialNewsActivity.class, info);
            }
        }

    }
}
