/*
 * Callback reporting that ad playback finished, and its tick against duration.
 */
package wd.com.playersdk.sdk.utils;

public interface PlayAdVideoInterface {

    void playAdDone();
    void getAdPlayTick(long adPlayTick, long adDuration);

}
