package ott.android.app.play;

/**
 * Supplies the current playback position in milliseconds. getPosition divides it by 1000.
 */
public interface VideoTrackerTool$posListener {

    long getCurrentPos();
}
