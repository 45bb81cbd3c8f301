package wd.android.app.bean;

/**
 * Where a video item sits in a column's list; each position has its own grid presenter.
 */
public enum WatchTVPositionType {
	TOP, CENTER, BOTTOM
}
