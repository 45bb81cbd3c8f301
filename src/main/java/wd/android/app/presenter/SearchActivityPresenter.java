/*
 * Loads hot search content for a search screen, puts a chosen hot word into the view's edit text
 * and records search events through TrackerHelper with this presenter's context.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.SearchModel;
import wd.android.app.model.interfaces.ISearchModel;
import wd.android.app.ui.interfaces.ISearchActivityView;
import wd.android.framework.BasePresenter;

public class SearchActivityPresenter extends BasePresenter {
	ISearchActivityView view;
	private ISearchModel model;
	private Context context;

	public SearchActivityPresenter(Context context, ISearchActivityView view) {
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
	public void loadHotContent(String url) {
		// Creates the model on demand, so this works even when called before initData.
		if (model == null)
			model = new SearchModel(context);
		// The given URL goes to requestSearchResultData with a SearchActivityListener; no loading
		// hint is shown here.
		model.requestSearchResultData(url, new SearchActivityListener(this));
	}

	public void dispSearchActivityEditText(String hotword) {
		view.dispSearchActivityEditText(hotword);
	}

	public void setParam(Context context, ISearchActivityView view) {
		this.context = context;
		this.view = view;
	}
	
	public void trackEvent( String categoryId,
			String categoryName) {
		TrackerHelper.trackEventSearch(categoryId, categoryName,context);
	}
}
