/*
 * Declares requests for a detail screen. One loads a NewsInfo from a URL, one takes another URL
 * with no callback, and two poll calls pass their results to listeners as untyped maps.
 */
package wd.android.app.model.interfaces;

import java.util.Map;
import wd.android.app.bean.NewsInfo;

public interface IEbook2PageStyleDetailActivityModel {
	public void requestData(String url,IEbook2PageStyleDetailActivityModel.OnRequestDataListener listener);
	/**
	 * No listener is passed, so no outcome of this call can reach the caller through this
	 * interface.
	 */
	public void loadAnotherNews(String url);
	/**
	 * Vote parameters go in as a String-to-String map, and the result comes back as a
	 * String-to-Object map.
	 */
	public void handleNextVote(String url,Map<String, String> params,IEbook2PageStyleDetailActivityModel.OnHandleNextVoteListener listener);
	public void reinitPollData(String url,IEbook2PageStyleDetailActivityModel.OnReinitPollDataListener listener);

	public interface OnHandleNextVoteListener{
			public void onSuccess(Map<String, Object> itemListData);
		}

	public interface OnRequestDataListener{
			public void onSuccess(NewsInfo newsInfo);
		}

	public interface OnReinitPollDataListener{
			public void onSuccess(Map<String, Object> map);
		}
}
