package wd.android.app.model.interfaces;

import java.util.List;
import java.util.Map;

/**
 * Success hands over a list of maps, and failure carries no message.
 */
public interface IMySettingsFragmentModel$onSettingListener{
		public void onSucess(List<Map<String, Object>> presendList);

		public void onFailure();
	}
