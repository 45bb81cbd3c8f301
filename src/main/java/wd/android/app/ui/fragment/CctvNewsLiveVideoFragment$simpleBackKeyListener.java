package wd.android.app.ui.fragment;

/**
 * No-op default so the fragment can call it without a null check.
 */
public class CctvNewsLiveVideoFragment$simpleBackKeyListener implements CctvNewsLiveVideoFragment$backKeyListener{
    @Override
    public void handleBackKey(boolean canBackToLive) {}
}
