/*
 * Fades in the time-shift adjust panel whenever the controller appears, but only for a live stream
 * in full screen whose videoInfo allows time shift. In every other case, showing the controller
 * leaves the panel alone.
 */
package cn.ixtato.player.fragment;

import cn.ixtato.player.view.KooMediaController;

import cntv.player.core.util.AnimController;

class ShownListener implements KooMediaController.OnShownListener{
    private final MediaPlayFragment fragment;

    ShownListener(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void onShown() {
        if (fragment.isLiveFlag && fragment.isFullScreen
                && fragment.videoInfo.isTimeShift()) {
            AnimController.getInstance().fadeIn(fragment.mLlTimeShiftAdjust);
        }
    }
}
