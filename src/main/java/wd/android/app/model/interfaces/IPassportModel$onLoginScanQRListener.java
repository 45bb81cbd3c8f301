package wd.android.app.model.interfaces;

/**
 * Success passes an Object, so callers must cast the result themselves.
 */
public interface IPassportModel$onLoginScanQRListener {
		public void onSucess(Object result);

		public void onFailure(String message);
	}
