package wd.android.app.model.interfaces;

/**
 * The result and the failure message both arrive as strings.
 */
public interface IPassportModel$getMessageListener {
		public void onSucess(String result);

		public void onFailure(String message);
	}
