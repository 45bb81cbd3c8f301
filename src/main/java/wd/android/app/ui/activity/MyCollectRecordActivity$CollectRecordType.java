package wd.android.app.ui.activity;

/**
 * Passed as intent data. Collect shows collected items and Record the watch history.
 */
public enum MyCollectRecordActivity$CollectRecordType{
		Collect,
		Record
	}
