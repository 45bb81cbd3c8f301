/*
 * Loads comments for a news item, the first page and further pages, through a model created in
 * initData, so initData must run before either load call. Both calls show the loading hint and
 * pass this presenter to a listener that receives the result. setParam swaps in the context and
 * view used by later calls.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.global.UrlData;
import wd.android.app.model.InterActionActivityModel;
import wd.android.app.model.interfaces.IInterActionActivityModel;
import wd.android.app.ui.interfaces.InteractionCommentFragmentView;
import wd.android.framework.BasePresenter;

public class InteractionCommentFragmentPresenter extends BasePresenter {

	private Context context;

	InteractionCommentFragmentView view;

	private IInterActionActivityModel model;

	public InteractionCommentFragmentPresenter(Context context,
			InteractionCommentFragmentView view) {
		this.context = context;
		this.view = view;
	}

	@Override
	protected void initData() {
		model = new InterActionActivityModel(context);
	}

	@Override
	protected void releaseData() {

	}

	/**
	 * Shows the hint and requests page currentPage for newsid. Results reach InteractionCommentListener.
	 */
	public void loadCommentData(String newsid, int currentPage) {
		String url = UrlData.comment_list_url + "?app=news&itemid=" + newsid
				+ "&itemtype=0&prepage=10&nature=1&p=" + currentPage;
		view.dispLoadingHint();
		model.requestCommentData(newsid, currentPage, new InteractionCommentListener(
				InteractionCommentFragmentPresenter.this));
	}
	
	/**
	 * Makes the same model call as loadCommentData, with url in the position where that method
	 * passes a news id. Only the listener differs: InteractionCommentLoadMoreListener.
	 */
	public void loadMoreCommentData(String url,int currentPage){
		view.dispLoadingHint();
		model.requestCommentData(url, currentPage,
				new InteractionCommentLoadMoreListener(
						InteractionCommentFragmentPresenter.this));
	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int networkType) {

	}

	public void setParam(Context context, InteractionCommentFragmentView view) {
		this.context = context;
		this.view = view;
	}
}
