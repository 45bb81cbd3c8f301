package wd.android.app.ui.fragment;

/**
 * Callback for switching to full-screen play after a delay.
 */
public interface CctvNewsLiveVideoFragment$swithListener {
    void delaySwitchToFullPlay();
}
