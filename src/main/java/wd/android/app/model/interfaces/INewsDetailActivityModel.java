/*
 * Declares requests for a news detail screen: detail loading, poll detail loading, loading another
 * URL, and two poll calls. The vote and reinit signatures match the Ebook2 page model's, but each
 * file uses its own listener types.
 */
package wd.android.app.model.interfaces;

import java.util.Map;
import wd.android.app.bean.PollDatilInfo;
import wd.android.app.bean.NewsDetailInfo;

public interface INewsDetailActivityModel {
	public void requestNewsDetailData(String url,INewsDetailActivityModel.OnRequestNewsDetailListener listener);
	public void requestPollNewsDetailData(String url,INewsDetailActivityModel.OnRequestPollNewsDetailListener listener);
	public void loadAnotherNews(String url);
	public void handleNextVote(String url,Map<String, String> params,INewsDetailActivityModel.OnHandleNextVoteListener listener);
	public void reinitPollData(String url,INewsDetailActivityModel.OnReinitPollDataListener listener);

	/**
	 * Poll success delivers an image URL string alongside the PollDatilInfo.
	 */
	public interface OnRequestPollNewsDetailListener{
			public void onSuccess(String imgeUrl, PollDatilInfo pollDetailInfo);
			public void onFailure();
		}

	/**
	 * The reinit listener, like the vote listener below, declares no failure callback, so only
	 * success can be reported through it.
	 */
	public interface OnReinitPollDataListener{
			public void onSuccess(Map<String, Object> map);
		}

	/**
	 * Only this detail listener separates an empty result from success and failure.
	 */
	public interface OnRequestNewsDetailListener{
			public void onSuccess(NewsDetailInfo newsDetailInfo);
			public void onEmpty();
			public void onFailure();
		}

	public interface OnHandleNextVoteListener{
			public void onSuccess(Map<String, Object> itemListData);
		}
}
