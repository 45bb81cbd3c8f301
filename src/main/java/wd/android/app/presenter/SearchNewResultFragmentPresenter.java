/*
 * Loads keyword search results for a fragment, both the first page and later pages, through the
 * model's single load-more request method.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.model.SearchModel;
import wd.android.app.model.interfaces.ISearchModel;
import wd.android.app.ui.interfaces.ISearchNewResultFragmentView;
import wd.android.framework.BasePresenter;

public class SearchNewResultFragmentPresenter extends BasePresenter {
	ISearchNewResultFragmentView view;
	private ISearchModel model;
	private Context context;

	public SearchNewResultFragmentPresenter(Context context,
			ISearchNewResultFragmentView view) {
		super();
		this.context = context;
		this.view = view;

	}

	@Override
	protected void initData() {
		this.model = new SearchModel(context);
	}

	@Override
	protected void releaseData() {

	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int type) {

	}

	/**
	 * 请求搜索关键字获取内容列表
	 */
	public void loadResultData(String name, int page) {
		view.dispLoadingHint();
		// This is the same model call as loadResultMoreData, and only the listener differs. Here
		// the keyword name takes the place where the other method passes a URL.
		model.requestSearchResultLoadMoreData(name, page,
				new SearchNewResultListener(this));
	}
	/**
	 * 加载更多数据
	 */
	public void loadResultMoreData(String url, int pag) {
		view.dispLoadingHint();
		model.requestSearchResultLoadMoreData(url, pag,
				new SearchNewResultLoadMoreListener(this));
	}

	public void setParam(Context context, ISearchNewResultFragmentView view) {
		this.context = context;
		this.view = view;
	}

}
