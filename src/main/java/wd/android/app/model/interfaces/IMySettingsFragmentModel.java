/*
 * Declares two settings operations. One loads settings entries as a list of maps, and the other
 * checks the version, taking a MyHandler and reporting whether an update is needed.
 */
package wd.android.app.model.interfaces;

import wd.android.framework.util.MyHandler;
import java.util.List;
import java.util.Map;

public interface IMySettingsFragmentModel {
	public void initData(IMySettingsFragmentModel.onSettingListener setLitener);
	public void checkVersion(IMySettingsFragmentModel.OnCheckVersionListener doneListener, MyHandler myHandler);

	public interface onSettingListener{
			public void onSucess(List<Map<String, Object>> presendList);

			public void onFailure();
		}

	public interface OnCheckVersionListener{
			/**
			 * Both results of the check, update needed or not, arrive through onSucess as the
			 * boolean, while onFailure carries a message.
			 */
			public void onSucess(boolean isNeedUpdate);

			public void onFailure(String message);

		}
}
