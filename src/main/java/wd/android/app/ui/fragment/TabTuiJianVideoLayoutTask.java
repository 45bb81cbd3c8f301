/*
 * Runnable that sets the fragment's video view to the scaled layout type, the same call the
 * container's animation listener makes on each update.
 */
package wd.android.app.ui.fragment;

import ott.android.app.play.OTTVideoView;

class TabTuiJianVideoLayoutTask implements Runnable {
    final TabTuiJianFragment fragment;

    TabTuiJianVideoLayoutTask(TabTuiJianFragment tabTuiJianFragment) {
        fragment = tabTuiJianFragment;
    }

    @Override
    public void run() {
        fragment.videoView.setVideoLayoutScreen(OTTVideoView.VideoLayoutType.VIDEO_LAYOUT_SCALE);
    }
}
