/*
 * Sends user feedback in two steps. getTypes asks the model for the opinion types. postOpinion
 * submits a phone number, question, advice and the selected type ids. Each call shows the loading
 * hint first and hands the result to FeedBackTypeListener or FeedBackPostListener. The model is
 * created in initData, which must run before either call.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.FeedBackModel;
import wd.android.app.model.interfaces.IFeedBackModel;
import wd.android.app.ui.interfaces.IFeedBackActivityView;
import wd.android.framework.BasePresenter;

public class FeedBackActivityPresenter extends BasePresenter {

	IFeedBackActivityView view;

	private IFeedBackModel model;

	private Context context;

	public FeedBackActivityPresenter(Context context,
			IFeedBackActivityView view) {
		this.context = context;
		this.view = view;
	}

	@Override
	protected void initData() {
		model = new FeedBackModel(context);
	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int networkType) {
		
	}

	@Override
	protected void releaseData() {
		
	}

	public void getTypes() {
		view.dispLoadingHint();
		model.getOpinionTypes(new FeedBackTypeListener(this));
	}

	/**
	 * The tracking event fires as soon as the request is issued. It is not tied to the outcome
	 * reported to FeedBackPostListener. ids is forwarded unchecked.
	 */
	public void postOpinion(String phone, String question, String advice, int[] ids) {
		view.dispLoadingHint();
		model.postOpinion(phone, question, advice, ids, new FeedBackPostListener(
				this));
		// The context field is read at call time, so an earlier setParam changes which context the
		// tracking event gets.
		TrackerHelper.trackEventSetting("提交", "意见反馈", context);
	}

	public void setParam(Context context, IFeedBackActivityView view) {
		this.context = context;
		this.view = view;
	}
}
