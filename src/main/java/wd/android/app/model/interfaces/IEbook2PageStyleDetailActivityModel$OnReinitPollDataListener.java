package wd.android.app.model.interfaces;

import java.util.Map;

/**
 * The poll data arrives as a map, and no failure callback is declared.
 */
public interface IEbook2PageStyleDetailActivityModel$OnReinitPollDataListener{
		public void onSuccess(Map<String, Object> map);
	}
