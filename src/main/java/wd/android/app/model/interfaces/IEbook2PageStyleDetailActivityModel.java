package wd.android.app.model.interfaces;

import java.util.Map;

/**
 * Most requests answer through a listener that declares onSuccess only.
 */
public interface IEbook2PageStyleDetailActivityModel {
	public void requestData(String url,IEbook2PageStyleDetailActivityModel$OnRequestDataListener listener);
	/**
	 * loadAnotherNews takes no listener, so callers get no result from it.
	 */
	public void loadAnotherNews(String url);
	public void handleNextVote(String url,Map<String, String> params,IEbook2PageStyleDetailActivityModel$OnHandleNextVoteListener listener);
	public void reinitPollData(String url,IEbook2PageStyleDetailActivityModel$OnReinitPollDataListener listener);
}
