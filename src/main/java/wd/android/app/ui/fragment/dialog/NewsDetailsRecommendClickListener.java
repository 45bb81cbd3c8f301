/*
 * Opens a recommended item from the news details dialog. On click it closes the dialog, sends a
 * tracking event under the recommend tag and stops any speech in the listen-news layout. It then
 * picks a destination from the item's type-and-category string: topic types open
 * SpecialNewsActivity with the item as an extra; album saves browse history and opens the picture
 * viewer; vod, video and columnvideo open video playback; it_flag opens the interaction page; and
 * every other value opens the details page at the item's index in the dialog's news list.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.HistorySQLModel;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.ui.activity.SpecialNewsActivity;
import wd.android.app.ui.utils.StartPageUtils;

class NewsDetailsRecommendClickListener implements View.OnClickListener {

    final NewsDetailsMenuDialog2 dialog;

    final String recommendTag;
    final BaseNewsInfo newsInfo;

    NewsDetailsRecommendClickListener(NewsDetailsMenuDialog2 dialog, String recommendTag, BaseNewsInfo newsInfo) {
        this.dialog = dialog;
        this.recommendTag = recommendTag;
        this.newsInfo = newsInfo;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        TrackerHelper.trackEventNews(recommendTag, "推荐", dialog.context);

        // Speech is stopped before any new page is started.
        if (dialog.listenNewsLayout != null) {
            dialog.listenNewsLayout.setStopSpeaking();
        }

        // type must be non-null, because the first branch calls equals on it directly.
        String type = newsInfo.getNewsTypeAndCategory();

        //专题
        if (type.equals("classtopic_flag") || type.equals("listtopic_flag")) {
            Intent intent = new Intent(dialog.context, SpecialNewsActivity.class);
            intent.putExtra("intent_page", newsInfo);
            dialog.context.startActivity(intent);
        } else if (!TextUtils.isEmpty(type) && type.equals("album_flag")) {
            //专辑
            HistorySQLModel model = new HistorySQLModel();
            // Only the album route writes a browse-history record here, and it does so before the
            // viewer opens.
            model.saveNewsBrowserHistory(newsInfo.getDBInfo());
            StartPageUtils.startPicCheckActivity(dialog.context, newsInfo.getNewsTitle(), newsInfo.getNewsID());
        } else if (!TextUtils.isEmpty(type) && (type.equals("vod_flag") || type.equals("video_flag")
                || type.equals("columnvideo_flag"))) {
            //点播
            StartPageUtils.openLiveVideoActivity(dialog.context,
                    PlayVideoInfoHelper.getVodNews(newsInfo.getNewsTitle(), newsInfo.getNewsVideoID(), newsInfo.getDBInfo()));
        } else if (!TextUtils.isEmpty(type) && type.equals("it_flag")) {
            //互动
            StartPageUtils.openInterAction(dialog.context, newsInfo);
        } else {
            // An empty type string matches no branch above and ends up here.
            StartPageUtils.startNewsDetailsPage(dialog.context, newsInfo.getNewsCurrentIndex(), dialog.newsList);
        }
    }
}
