/*
 * Focus handler for the recommended page's video container. Outside full screen, on each focus
 * change it passes the container two size pairs and two spacings read from dimension resources,
 * along with the focus state. On a gain it also moves the shared focus frame onto the view.
 */
package wd.android.app.ui.fragment;

import android.view.View;

class TabTuiJianFocusListener implements View.OnFocusChangeListener {
    final TabTuiJianFragment fragment;

    TabTuiJianFocusListener(TabTuiJianFragment tabTuiJianFragment) {
        fragment = tabTuiJianFragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // In full screen, focus changes do nothing here, so the container keeps its current size.
        if (!fragment.isFullScreen) {
            // Each dimension is read on every focus change and truncated to whole pixels by the
            // int cast; 412.7 px becomes 412.
            int videoViewWidth = (int)fragment.getActivity().getResources().getDimension(0x7f08061e);
            int videoViewHeight = (int)fragment.getActivity().getResources().getDimension(0x7f0804fe);
            int widthView = (int)fragment.getActivity().getResources().getDimension(0x7f080677);
            int heiView = (int)fragment.getActivity().getResources().getDimension(0x7f080409);
            int lrSpace = (int)fragment.getActivity().getResources().getDimension(0x7f08022c);
            int topSpace = (int)fragment.getActivity().getResources().getDimension(0x7f080001);
            fragment.videoContainer.setObjectAnimateInfoWH(videoViewWidth, videoViewHeight, widthView, heiView, lrSpace, topSpace, hasFocus, new TabTuiJianAnimatorListener(this));
            if (hasFocus) {
                // The frame jumps without translation and only its scale animates, over 300 ms.
                fragment.focusView.setTranDurAnimTime(0);
                fragment.focusView.setScaleDurAnimTime(300);
                fragment.focusView.setFocusView(view, 1.044F, 1.0476F);
            }
        }
    }
}
