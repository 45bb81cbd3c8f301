/*
 * Passes the outcome of generating the login QR code to the scan fragment's view: either the
 * failure display or the generated image.
 */
package wd.android.app.presenter;

import android.graphics.Bitmap;

import wd.android.app.model.interfaces.IPassportModel;

//登录界面扫描二维码生成成功
class LoginScanQRListener implements IPassportModel.onLoginScanQRListener {

	final LoginMoreScanFragmentPresenter presenter;

	LoginScanQRListener(LoginMoreScanFragmentPresenter loginMoreScanFragmentPresenter) {
		presenter = loginMoreScanFragmentPresenter;
	}

	@Override
	public void onFailure(String info) {
		presenter.view.dispQRCodeFailure();
	}

	@Override
	public void onSucess(Object object) {
		// The model must deliver a Bitmap here; any other object makes this cast throw
		// ClassCastException.
		presenter.view.dispQRCodeSucess((Bitmap) object);
	}
}
