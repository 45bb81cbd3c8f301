/*
 * Drives QR-code login. getQRCode asks the passport model for a code and getNotify asks it for the
 * scan notification. Each passes its result to a listener that holds this presenter. The model is
 * created only in initData.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.model.PassportModel;
import wd.android.app.model.interfaces.IPassportModel;
import wd.android.app.ui.interfaces.ILoginMoreScanFragmentView;
import wd.android.framework.BasePresenter;

public class LoginMoreScanFragmentPresenter extends BasePresenter {

	private Context context;
	
	private IPassportModel model;

	ILoginMoreScanFragmentView view;
	public LoginMoreScanFragmentPresenter(Context context,
			ILoginMoreScanFragmentView view) {
		this.context = context;
		this.view = view;
	}

	@Override
	protected void initData() {
		model = new PassportModel(context);
	}

	@Override
	protected void releaseData() {
		
	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int networkType) {
		
	}

	/**
	 * The result comes back through LoginScanQRListener. This needs the model from initData.
	 */
	public void getQRCode() {
		model.getScanQR(new LoginScanQRListener(this));
	}

	public void getNotify() {
		// Like getQRCode, this shows no loading hint, and its result goes to QRCodeNotifyListener.
		model.getScanQRCodeNotify(new QRCodeNotifyListener(this));
	}

	public void setParam(Context context, ILoginMoreScanFragmentView view) {
		this.context = context;
		this.view = view;
	}
}
