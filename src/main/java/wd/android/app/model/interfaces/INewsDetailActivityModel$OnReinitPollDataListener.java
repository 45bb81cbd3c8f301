package wd.android.app.model.interfaces;

import java.util.Map;

/**
 * Success is the only callback, and it passes the poll data as a map.
 */
public interface INewsDetailActivityModel$OnReinitPollDataListener{
		public void onSuccess(Map<String, Object> map);
	}
