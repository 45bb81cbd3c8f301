package wd.android.app.ui.fragment;

/**
 * No-op default used until setSimpleSwithListener replaces it.
 */
public class CctvNewsLiveVideoFragment$simpleSwithListener implements CctvNewsLiveVideoFragment$swithListener {
    @Override
    public void delaySwitchToFullPlay() {}
}
