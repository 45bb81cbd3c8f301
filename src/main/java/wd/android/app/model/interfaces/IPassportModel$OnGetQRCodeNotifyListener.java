package wd.android.app.model.interfaces;

/**
 * Success and failure both deliver a single string.
 */
public interface IPassportModel$OnGetQRCodeNotifyListener {
		public void onSucess(String result);

		public void onFailure(String message);
	}
