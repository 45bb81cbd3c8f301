package wd.android.app.model.interfaces;

import java.util.Map;

/**
 * Plain and poll details use separate listeners, and loadAnotherNews takes no listener.
 */
public interface INewsDetailActivityModel {
	public void requestNewsDetailData(String url,INewsDetailActivityModel$OnRequestNewsDetailListener listener);
	public void requestPollNewsDetailData(String url,INewsDetailActivityModel$OnRequestPollNewsDetailListener listener);
	public void loadAnotherNews(String url);
	public void handleNextVote(String url,Map<String, String> params,INewsDetailActivityModel$OnHandleNextVoteListener listener);
	public void reinitPollData(String url,INewsDetailActivityModel$OnReinitPollDataListener listener);
}
