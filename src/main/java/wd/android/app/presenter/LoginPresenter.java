/*
 * Submits a user name and password to the passport model, which is built in the constructor. Two
 * listeners are passed, LoginListener and LoginInfoListener, and both hold this presenter.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.model.PassportModel;
import wd.android.app.model.interfaces.IPassportModel;
import wd.android.app.ui.interfaces.ILoginView;
import wd.android.framework.BasePresenter;

public class LoginPresenter extends BasePresenter {

	Context context2;

	ILoginView view;

	private IPassportModel model;

	/**
	 * The parameters come as view then context, unlike the other presenters here; setParam keeps
	 * the same order.
	 */
	public LoginPresenter(ILoginView view, Context context) {
		this.context2 = context;
		this.view = view;
		model = new PassportModel(context);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void releaseData() {
		
	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int networkType) {
		
	}

	public void postData(String userName, String password) {
		// No input checks and no loading hint here; the values go to the model as given.
		model.login(userName, password, new LoginListener(
				LoginPresenter.this), new LoginInfoListener(LoginPresenter.this));
	}

	public void setParam(ILoginView view, Context context) {
		this.context2 = context;
		this.view = view;
	}
}
