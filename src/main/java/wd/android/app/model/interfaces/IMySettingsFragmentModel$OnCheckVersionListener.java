package wd.android.app.model.interfaces;

/**
 * Success reports only whether an update is needed, and failure gives a message.
 */
public interface IMySettingsFragmentModel$OnCheckVersionListener{
		public void onSucess(boolean isNeedUpdate);

		public void onFailure(String message);

	}
