package wd.android.app.model.interfaces;

/**
 * The login result and the failure reason both arrive as strings.
 */
public interface IPassportModel$onLoginListener {
		public void onSucess(String result);

		public void onFailure(String message);
	}
