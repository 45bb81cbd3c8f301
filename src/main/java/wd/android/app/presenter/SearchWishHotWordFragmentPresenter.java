/*
 * Requests words related to a search for a fragment, from a URL given by the caller.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.model.SearchModel;
import wd.android.app.model.interfaces.ISearchModel;
import wd.android.app.ui.interfaces.ISearchWishHotWordFragmentView;
import wd.android.framework.BasePresenter;

public class SearchWishHotWordFragmentPresenter extends BasePresenter{
	ISearchWishHotWordFragmentView view;
	private ISearchModel model;
	private Context context;

	public SearchWishHotWordFragmentPresenter(Context context,
			ISearchWishHotWordFragmentView view) {
		super();
		this.context = context;
		this.view=view;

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
	 * 请求搜索相关内容
	 */
	public void loadWishWordData(String url) {
		// Does nothing until initData has built the model, and nothing while the view is null, so
		// an early call drops the request instead of throwing.
		if(model!=null&&view!=null){
			view.dispLoadingHint();
			model.requestSearchRelateWordData(url,new SearchWishWordListener(this));
		}
	}
	
	public void setParam(Context context,
			ISearchWishHotWordFragmentView view) {
this.context=context;
this.view=view;
	}

}
