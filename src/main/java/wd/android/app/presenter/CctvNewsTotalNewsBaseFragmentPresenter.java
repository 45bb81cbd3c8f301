/*
 * Requests a news category's first list and further pages through the model, showing the view's
 * loading hint before each request. Results go to CctvNewsTotalNewsListener or
 * CctvNewsLoadMoreListener, each built with this presenter. The category info is shared state, and
 * updateSecondUrl rewrites its second URL from a list response. The model exists only after
 * initData, so both load methods need initData to have run.
 */
package wd.android.app.presenter;

import android.content.Context;
import android.util.Log;

import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.bean.TotalNewsRequestInfo;
import wd.android.app.model.CctvNewsTotalNewsBaseFragmentModel;
import wd.android.app.model.interfaces.ICctvNewsTotalNewsBaseFragmentModel;
import wd.android.app.ui.interfaces.ICctvNewsTotalNewsBaseFragmentView;
import wd.android.framework.BasePresenter;

public class CctvNewsTotalNewsBaseFragmentPresenter extends BasePresenter {

	ICctvNewsTotalNewsBaseFragmentView view;

	private TotalNewsCategoryInfo categoryInfo;

	private ICctvNewsTotalNewsBaseFragmentModel model;

	private Context context;

	public CctvNewsTotalNewsBaseFragmentPresenter(Context context,
			ICctvNewsTotalNewsBaseFragmentView view,
			TotalNewsCategoryInfo categoryInfo) {
		this.context = context;
		this.categoryInfo = categoryInfo;
		this.view = view;
	}

	/**
	 * Package-private and final, so it is reachable from this package but cannot be overridden.
	 */
	final void updateSecondUrl(TotalNewsRequestInfo response) {
		// When either isNewsFlag or isFocusaskFlag is true, the response's list URL is kept; for
		// example a list URL u makes secondUrl u. Any other category gets an empty second URL.
		if (categoryInfo.isNewsFlag() || categoryInfo.isFocusaskFlag()) {

			// On this branch response and its data must be non-null.
			String secondUrl = response.getData().getListUrl();
			categoryInfo.setSecondUrl(secondUrl);
		} else {
			categoryInfo.setSecondUrl("");
		}
	}

	@Override
	protected void initData() {
		model = new CctvNewsTotalNewsBaseFragmentModel(context);
	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int networkType) {
		
	}
	
	public void loadNewsListData(String url){
		view.dispLoadingHint();
		// categoryInfo goes with the first-page request but not with load-more requests.
		model.requestNewsListData(url, categoryInfo, new CctvNewsTotalNewsListener(
				CctvNewsTotalNewsBaseFragmentPresenter.this));
	}
	
	public void loadMoreNewsInfoData(String url) {
		Log.e("lmf", "loadMoreNewsInfoData = " + url);
		view.dispLoadingHint();
		model.requestLoadMoreNewsListData(url,
				new CctvNewsLoadMoreListener(CctvNewsTotalNewsBaseFragmentPresenter.this));
	}

	@Override
	protected void releaseData() {
		
	}

	public void setParam(Context context, ICctvNewsTotalNewsBaseFragmentView view, TotalNewsCategoryInfo categoryInfo) {
		this.context = context;
		this.categoryInfo = categoryInfo;
		this.view = view;
	}
}
