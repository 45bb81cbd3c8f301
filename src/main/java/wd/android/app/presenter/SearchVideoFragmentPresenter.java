/*
 * Requests video search results for a fragment by URL and page number, showing the loading hint
 * before each request.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.model.SearchModel;
import wd.android.app.model.interfaces.ISearchModel;
import wd.android.app.ui.interfaces.ISearchVideoFragmentView;
import wd.android.framework.BasePresenter;

public class SearchVideoFragmentPresenter extends BasePresenter {
	ISearchVideoFragmentView view;
	private ISearchModel model;
	private Context context;

	public SearchVideoFragmentPresenter(Context context,
			ISearchVideoFragmentView view) {
		super();
		this.context = context;
		this.view = view;

	}

	@Override
	protected void initData() {
		model=new SearchModel(context);
	}

	@Override
	protected void releaseData() {

	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int type) {

	}


	
	/**
	 * 请求搜索视频
	 */
	public void loadSearchVideoData(String url, int pag) {
		view.dispLoadingHint();
		model.requestSearchVideoData(url, pag, new SearchVideoListener(this));
	}

	public void loadMoreSearchVideoData(String url, int pag) {
		view.dispLoadingHint();
		// Makes the same request as loadSearchVideoData, and only the listener differs:
		// SearchVideoLoadMoreListener instead of SearchVideoListener, so each kind of request
		// reaches its own listener.
		model.requestSearchVideoData(url, pag, new SearchVideoLoadMoreListener(this));
	}

	public void setParam(Context context, ISearchVideoFragmentView view) {
		this.context = context;
		this.view = view;
	}

}
