package wd.android.app.model.interfaces;

import java.util.Map;

/**
 * The result arrives as a map, and failure carries no data.
 */
public interface ISpecialNewsActivityModel$OnSpecialVideoGuidListener{
		public void getVideoGuid(Map<String, Object> map);
		public void onFail();
	}
