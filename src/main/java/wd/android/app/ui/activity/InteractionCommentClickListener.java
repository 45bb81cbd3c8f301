/*
 * Click handler for an interaction comment item. It opens either a player or a picture viewer for
 * the item's media, and takes the news id and database info from the activity's newsInfo.
 */
package wd.android.app.ui.activity;

import android.text.TextUtils;
import android.view.View;

import wd.android.app.bean.InterActionMsgInfo;
import wd.android.app.bean.InterActionType;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.ui.utils.StartPageUtils;

class InteractionCommentClickListener implements View.OnClickListener {

    final InteractionCommentAdapterListener outer;
    final InterActionMsgInfo info;

    InteractionCommentClickListener(InteractionCommentAdapterListener anonymousClass1, InterActionMsgInfo info) {
        this.outer = anonymousClass1;
        this.info = info;
    }
    @Override
    public void onClick(View v) {
        InterActionType type = info.getInterActionType();
        String liveType = info.getLiveType();
        // A liveType of "2" or "3" counts as live; a null or empty liveType counts as not live.
        boolean isLive = !TextUtils.isEmpty(liveType) && ("2".equals(liveType) || "3".equals(liveType));
        // The video-or-live branch is checked first, so an image-type item with liveType "3" still
        // opens the player. Types that match neither branch do nothing.
        if (type == InterActionType.VIDEO_TYPE || isLive) {
            StartPageUtils.openLiveVideoActivity(outer.activity,
                    PlayVideoInfoHelper.getCommentVodNews(info.getMsg(),
                            info.getVideoUrl(),
                            outer.activity.newsInfo.getNewsID(),
                            outer.activity.newsInfo.getDBInfo()));
        } else if (type == InterActionType.ONE_IMAGE_TYPE || type == InterActionType.MORE_IMAGE_TYPE) {
            // Both one-image and more-image items pass their full photo list to the viewer.
            StartPageUtils.startPicCheckActivity(outer.activity, info.getMsg(), info.getVideoUrl(),
                    info.getPhotoInfoList(), outer.activity.newsInfo.getDBInfo());
        }
    }

}
