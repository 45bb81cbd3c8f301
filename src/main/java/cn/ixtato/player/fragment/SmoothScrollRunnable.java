/*
 * Scrolls the time-shift scroll view so the current seek position sits in the middle of the
 * screen, then clears isFirstSmooth. For example, progress 1000 on a 720-pixel-wide screen scrolls
 * to x 640.
 */
package cn.ixtato.player.fragment;

import cntv.player.core.util.Utils;

class SmoothScrollRunnable implements Runnable {
    private final MediaPlayFragment fragment;

    SmoothScrollRunnable(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void run() {
        fragment.mHsvTimeShift.smoothScrollTo(
                fragment.mTimeShiftSeekProgress
                        - Utils.screenWidth(fragment.mContext) / 2, 0);
        fragment.isFirstSmooth = false;
    }
}
