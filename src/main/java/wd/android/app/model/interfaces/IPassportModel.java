package wd.android.app.model.interfaces;

/**
 * Login takes two listeners, one for the login result and one for user info.
 */
public interface IPassportModel {
	public void login(String userName, String userPassword,IPassportModel$onLoginListener loginListener,IPassportModel$onGetInfoListener infoListener);
	public void regist(String userName, String userPassword,String image, IPassportModel$regsitListener regListener);
	/**
	 * getMessage passes imgeCode along with userName.
	 */
	public void getMessage(String userName,String imgeCode, IPassportModel$getMessageListener messageListener);
	public void loadPicture( IPassportModel$getPictureListener picListener);
	public void logOut(IPassportModel$onLogOutListener logOutlistener);
	public void getScanQR(IPassportModel$onLoginScanQRListener loginscanQRlistener);
	public void getScanQRCodeNotify(IPassportModel$OnGetQRCodeNotifyListener listener);
}
