package wd.android.app.model.interfaces;

import wd.android.framework.util.MyHandler;

/**
 * checkVersion takes a MyHandler in addition to its listener.
 */
public interface IMySettingsFragmentModel {
	public void initData(IMySettingsFragmentModel$onSettingListener setLitener);
	public void checkVersion(IMySettingsFragmentModel$OnCheckVersionListener doneListener, MyHandler myHandler);

}
