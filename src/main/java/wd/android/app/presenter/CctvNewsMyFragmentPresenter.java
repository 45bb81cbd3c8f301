/*
 * Logs the user out through the passport model, which is built in the constructor from the given
 * context. setParam later replaces the context and view but keeps the same model, so the model
 * still holds the first context.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.model.PassportModel;
import wd.android.app.model.interfaces.IPassportModel;
import wd.android.app.ui.interfaces.ICctvNewsMyFragmentView;
import wd.android.framework.BasePresenter;

public class CctvNewsMyFragmentPresenter extends BasePresenter {

	private Context context;

	ICctvNewsMyFragmentView view;
	private IPassportModel model;
	public CctvNewsMyFragmentPresenter(Context context,
			ICctvNewsMyFragmentView view) {
		this.context = context;
		this.view = view;
		// Because the model is created here, it is ready before initData runs.
		model = new PassportModel(context);
	}


	@Override
	protected void initData() {
		
	}

	@Override
	protected void releaseData() {
		
	}
	
	/**
	 * No loading hint is shown. The outcome arrives through MyLogOutListener, which holds this
	 * presenter.
	 */
	public void logOut() {
	   model.logOut(new MyLogOutListener(this));
	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int networkType) {
		
	}

	public void setParam(Context context, ICctvNewsMyFragmentView view) {
		this.context = context;
		this.view = view;
	}
}
