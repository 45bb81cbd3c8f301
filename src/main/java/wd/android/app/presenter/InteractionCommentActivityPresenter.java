/*
 * Loads interaction data for an item, page by page, through a model created in initData. Both load
 * methods show the loading hint and send the same model request with the item id and page number.
 * They differ only in the listener: InterActionActivityListener for loadInterActionData and
 * InterActionLoadMoreListener for loadMoreData. The view's reaction therefore depends on which
 * method is called.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.model.InterActionActivityModel;
import wd.android.app.model.interfaces.IInterActionActivityModel;
import wd.android.app.ui.interfaces.IInteractionCommentActivityView;
import wd.android.framework.BasePresenter;

public class InteractionCommentActivityPresenter extends BasePresenter {

	private Context context;

	private IInterActionActivityModel model;

	IInteractionCommentActivityView view;

	public InteractionCommentActivityPresenter(Context context,
			IInteractionCommentActivityView view) {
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

	public void loadInterActionData(String itemId, int currentPage) {
		view.dispLoadingHint();
		model.requestInterActionData(itemId, currentPage,
				new InterActionActivityListener(
						InteractionCommentActivityPresenter.this));
	}

	/**
	 * Paging is left to the caller: currentPage is passed through as given and no page count is
	 * kept here.
	 */
	public void loadMoreData(String itemId, int currentPage) {
		view.dispLoadingHint();
		model.requestInterActionData(itemId, currentPage,
				new InterActionLoadMoreListener(
						InteractionCommentActivityPresenter.this));
	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int networkType) {

	}

	public void setParam(Context context, IInteractionCommentActivityView view) {
		this.context = context;
		this.view = view;
	}
}
