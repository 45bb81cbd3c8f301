package wd.android.app.model.interfaces;

/**
 * Registration reports a result string or a failure message.
 */
public interface IPassportModel$regsitListener {
		public void onSucess(String result);

		public void onFailure(String message);
	}
