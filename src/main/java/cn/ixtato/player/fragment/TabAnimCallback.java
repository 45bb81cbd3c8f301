/*
 * Orders tab fragment swaps around an animation for the tab nowTab. When the animation starts, the
 * previous fragment is detached if nowTab differs from currentTabData; otherwise that tab's
 * fragment is shown. When it ends, addNextFrag(nowTab) always runs.
 */
package cn.ixtato.player.fragment;

import cntv.player.core.util.AnimController;

class TabAnimCallback implements AnimController.AnimCallback {
    private final MediaPlayFragment fragment;
    private final int nowTab;

    TabAnimCallback(MediaPlayFragment mediaPlayFragment, int now) {
        this.fragment = mediaPlayFragment;
        this.nowTab = now;
    }

    @Override
    public void onAnimationStart() {
        if (nowTab != fragment.currentTabData) {
            fragment.detachPreFrag();
        } else {
            fragment.showNowFrag(nowTab);
        }
    }

    @Override
    public void onAnimationEnd() {
        fragment.addNextFrag(nowTab);
    }

}
