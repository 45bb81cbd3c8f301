/*
 * Requests the search hot word list for a hot word view and records search events through
 * TrackerHelper.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.SearchModel;
import wd.android.app.model.interfaces.ISearchModel;
import wd.android.app.ui.interfaces.ISearchHotWordView;
import wd.android.framework.BasePresenter;

public class SearchHotWordPresenter extends BasePresenter {
	ISearchHotWordView view;
	private ISearchModel model;
	private Context context;

	public SearchHotWordPresenter(Context context, ISearchHotWordView view) {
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
	 * 请求搜索热词列表
	 */
	public void loadSearchHotWordData() {
		// Unlike the default hot word presenter, this request shows no loading hint first; the
		// model comes from initData.
		model.requestSearchHotWordData(new SearchHotWordListener(this));
	}

	public void setParam(Context context, ISearchHotWordView view) {
		this.context = context;
		this.view = view;
	}
	
	public void trackEvent(String categoryId, String categoryName) {
		// Events are tagged with the category ID and name given by the caller, together with this
		// presenter's context.
		TrackerHelper.trackEventSearch(categoryId, categoryName, context);
	}

}
