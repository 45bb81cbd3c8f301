package wd.android.app.ui.fragment;

/**
 * backKeyListener receives the second back press in embedded full-screen play.
 */
public interface CctvNewsLiveVideoFragment$backKeyListener {
    void handleBackKey(boolean haveTime);
}
