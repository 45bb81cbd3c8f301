/*
 * Callback that receives a video's width and height as two ints.
 */
package wd.com.playersdk.sdk.utils;

public interface PlayVideoSizeInterface {


    void setVideoSize(int width, int height);
}
