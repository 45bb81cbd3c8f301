/*
 * Requests picture data for a picture viewing screen. requestPicData turns a relative address into
 * a full one with UrlData.newsDetailPreUrl. reqiestPicDataSql then shows the loading hint and
 * hands the full address to the model, with a listener built around this presenter.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.global.UrlData;
import wd.android.app.model.PicCheckAlterActivityModel;
import wd.android.app.model.interfaces.IPicCheckAlterActivityModel;
import wd.android.app.ui.interfaces.IPicCheckAlterActivityView;
import wd.android.framework.BasePresenter;

public class PicCheckAlterActivityPresenter extends BasePresenter {

	private IPicCheckAlterActivityModel model;
	IPicCheckAlterActivityView view;
	private Context context;

	public PicCheckAlterActivityPresenter(Context context, IPicCheckAlterActivityView view) {
		super();
		this.context = context;
		this.view = view;

	}

	@Override
	protected void initData() {
		model = new PicCheckAlterActivityModel(context);

	}

	@Override
	protected void releaseData() {

	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int type) {

	}

	/**
	 * 请求图片
	 */

	public void requestPicData(String url) {
		String picUrl = UrlData.newsDetailPreUrl + url;
		reqiestPicDataSql(picUrl);
	}

	/**
	 * Takes an already complete address, so calling it with a relative one skips the prefix. The
	 * model is only set in initData, which must have run.
	 */
	public void reqiestPicDataSql(String url) {
		this.view.dispLoadingHint();
		this.model.requestPicDataSql(url, new PicCheckAlterListener(this));
	}

	public void setParam(Context context, IPicCheckAlterActivityView view) {
		this.context = context;
		this.view = view;
	}
}
