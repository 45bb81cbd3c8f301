/*
 * Shows the media controller again on every scroll of the horizontal scroll view, whatever the
 * scrollX, so scrolling keeps the controls visible.
 */
package cn.ixtato.player.fragment;

import cn.ixtato.player.view.MyHorizontalScrollView;

class ScrollListener implements MyHorizontalScrollView.OnScrollListener {
    private final MediaPlayFragment fragment;

    ScrollListener(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void onScroll(int scrollX) {
        fragment.mMediaController.show();
    }
}
