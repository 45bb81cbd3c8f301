package ott.android.app.play;

/**
 * Default position source. It always returns 0.
 */
public class VideoTrackerTool$simplePosListener implements VideoTrackerTool$posListener {
    @Override
    public long getCurrentPos() {
        return 0;
    }
}
