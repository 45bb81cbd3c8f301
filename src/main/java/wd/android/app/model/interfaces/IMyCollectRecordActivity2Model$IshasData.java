package wd.android.app.model.interfaces;

/**
 * Three distinct outcomes: data present, no data, or positionFalse.
 */
public enum IMyCollectRecordActivity2Model$IshasData{
		hasData,notHas,positionFalse
	}
