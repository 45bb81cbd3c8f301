/*
 * Declares account operations: login, registration, a message request with an image code, picture
 * loading, logout, and two QR-code calls. Each operation reports through its own listener, and
 * login takes two listeners.
 */
package wd.android.app.model.interfaces;

import wd.android.app.bean.PersionCentre;
import android.graphics.Bitmap;

public interface IPassportModel {
	/**
	 * The login result and the PersionCentre info arrive on separate listeners, so the two can
	 * report different outcomes.
	 */
	public void login(String userName, String userPassword,IPassportModel.onLoginListener loginListener,IPassportModel.onGetInfoListener infoListener);
	public void regist(String userName, String userPassword,String image, IPassportModel.regsitListener regListener);
	public void getMessage(String userName,String imgeCode, IPassportModel.getMessageListener messageListener);
	public void loadPicture( IPassportModel.getPictureListener picListener);
	public void logOut(IPassportModel.onLogOutListener logOutlistener);
	public void getScanQR(IPassportModel.onLoginScanQRListener loginscanQRlistener);
	public void getScanQRCodeNotify(IPassportModel.OnGetQRCodeNotifyListener listener);

	public interface onGetInfoListener {
			public void onInfoSucess(PersionCentre person);

			public void onInfoFailure(String message);
		}

	public interface onLogOutListener {
			public void onSucess(String result);

			public void onFailure(String message);
		}

	public interface OnGetQRCodeNotifyListener {
			public void onSucess(String result);

			public void onFailure(String message);
		}

	public interface onLoginListener {
			public void onSucess(String result);

			public void onFailure(String message);
		}

	/**
	 * Scan-QR success hands back an untyped Object, unlike the String results of the other success
	 * callbacks with a result here.
	 */
	public interface onLoginScanQRListener {
			public void onSucess(Object result);

			public void onFailure(String message);
		}

	public interface regsitListener {
			public void onSucess(String result);

			public void onFailure(String message);
		}

	public interface getMessageListener {
			public void onSucess(String result);

			public void onFailure(String message);
		}

	/**
	 * Picture success passes a Bitmap with a key string, and this is the only listener here whose
	 * failure callback carries no message.
	 */
	public interface getPictureListener {
			public void onSucess(Bitmap bitmap, String key);

			public void onFailure();
		}
}
