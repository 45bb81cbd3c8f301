package wd.android.app.model.interfaces;

import java.util.Map;

/**
 * Video data comes back as a map through getVideo.
 */
public interface ISpecialNewsActivityModel$OnSpecialVideoListener{
		public void getVideo(Map<String, Object> map);
		public void onFail();
	}
