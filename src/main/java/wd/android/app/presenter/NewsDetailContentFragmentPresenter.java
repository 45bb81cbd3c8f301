/*
 * Re-requests vote details for a poll news item in a content fragment. It uses the same vote
 * detail URL form as the detail Activity's presenter, built from the news ID, and the result goes
 * to a listener built around this presenter.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.model.NewsDetailActivityModel;
import wd.android.app.model.interfaces.INewsDetailActivityModel;
import wd.android.app.ui.interfaces.INewsDetailContentFragmentView;
import wd.android.framework.BasePresenter;

public class NewsDetailContentFragmentPresenter extends BasePresenter {

	private Context context;
	INewsDetailContentFragmentView view;
	private INewsDetailActivityModel model;

	public NewsDetailContentFragmentPresenter(Context context, INewsDetailContentFragmentView view) {
		super();
		this.context = context;
		this.view = view;

	}

	@Override
	protected void initData() {
		model = new NewsDetailActivityModel(context);

	}

	@Override
	protected void releaseData() {

	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int type) {

	}

	public void setParam(Context context, INewsDetailContentFragmentView view) {
		this.context = context;
		this.view = view;
	}

	public void reInitPollData(BaseNewsInfo currentNews) {
		String urlPoll = "http://votes.example/v2/NewsVote/votedetail?voteid=" + currentNews.getNewsID();
		// Needs initData to have created the model first; setParam swaps context and view but
		// keeps the model made from the earlier context.
		this.model.requestPollNewsDetailData(urlPoll, new NewsDetailContentPollListener(this));
	}

}
