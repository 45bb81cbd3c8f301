package wd.android.app.model.interfaces;

/**
 * Logging out reports a result string or a failure message.
 */
public interface IPassportModel$onLogOutListener {
		public void onSucess(String result);

		public void onFailure(String message);
	}
