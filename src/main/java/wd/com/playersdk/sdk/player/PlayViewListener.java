/*
 * Callback interface through which the player view reports start, progress ticks, loading,
 * completion, errors, pause changes and the back key.
 */
package wd.com.playersdk.sdk.player;

public interface PlayViewListener {


    void onPlayStart(long duration);

    void getPlayTick(long play, long duration);

    void playComplete();

    void playError();

    void onPlayLoading(long duration);

    void onFreshPlayTime(long playTime);

    void playBackKeyDown();

    void onPlayPauseChanged(boolean isPause);

}
