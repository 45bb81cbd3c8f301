/*
 * Animation-update callback that TabTuiJianFocusListener hands to the video container; each update
 * re-applies the scaled layout type to the fragment's video view.
 */
package wd.android.app.ui.fragment;

import ott.android.app.play.OTTVideoView;
import wd.android.custom.view.ScaleView;

class TabTuiJianAnimatorListener implements ScaleView.AnimatorUpdateListener {
    final TabTuiJianFocusListener owner;

    TabTuiJianAnimatorListener(TabTuiJianFocusListener tabtuijianfocuslistener) {
        owner = tabtuijianfocuslistener;
    }

    @Override
    public void onAnimationUpdate() {
        owner.fragment.videoView.setVideoLayoutScreen(OTTVideoView.VideoLayoutType.VIDEO_LAYOUT_SCALE);
    }
}
