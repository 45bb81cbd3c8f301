/*
 * Fetches a news detail and sends or reloads poll votes over HttpUtil, handing each parsed JSON
 * result to a listener supplied by the caller. Each request method does nothing at all when its
 * listener is null. The only shared state is a flag that limits the detail request to a single
 * delivered result.
 */
package wd.android.app.model;

import android.content.Context;
import android.util.Log;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.RequestMap;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.NewsInfo;
import wd.android.app.model.interfaces.IEbook2PageStyleDetailActivityModel;
import wd.android.app.model.interfaces.IEbook2PageStyleDetailActivityModel.OnHandleNextVoteListener;
import wd.android.app.model.interfaces.IEbook2PageStyleDetailActivityModel.OnReinitPollDataListener;
import wd.android.app.model.interfaces.IEbook2PageStyleDetailActivityModel.OnRequestDataListener;

public class Ebook2PageStyleDetailActivityModel  implements IEbook2PageStyleDetailActivityModel{


	public Ebook2PageStyleDetailActivityModel(Context context){

	}

	/**
	 * Guards the detail callback: it is reset before each detail request and set on the first
	 * success, so if the success callback runs again for that request only the first NewsInfo
	 * reaches the listener. The flag belongs to the instance, so starting a new request opens
	 * delivery again.
	 */
	boolean  isRequestData = false;
	@Override
	public void requestData(String url , final OnRequestDataListener listener) {

		if(listener != null){
			this.isRequestData = false;
			Log.e("tag", "新闻详情="+url);
            HttpUtil.exec(url, new JsonHttpListener<NewsInfo>() {
                @Override
                protected void onSuccess(int code, Map<String, String> headers, NewsInfo t, JSONObject json, boolean qualifiedOfCache) {
                	if(!isRequestData){
						isRequestData = true;
						listener.onSuccess(t);
					}
                }
                @Override
                protected void onFailure(Throwable e, NewsInfo t) {
                }
            }, true);
		}
	}

	@Override
	public void handleNextVote(String url, Map<String, String> params,
			final OnHandleNextVoteListener listener) {

		if(listener != null){
			RequestMap request = new RequestMap();
			// Copies each vote parameter into a RequestMap, the form the HTTP call sends; params
			// must not be null because its entries are iterated.
			for (Map.Entry<String, String> param : params.entrySet())
				request.put(param.getKey(), param.getValue());
			HttpUtil.exec(url, request, new JsonHttpListener<Map<String, Object>>() {
                @Override
                protected void onSuccess(int code, Map<String, String> headers, Map<String, Object> t, JSONObject json, boolean qualifiedOfCache) {
                	listener.onSuccess(t);
                }
                @Override
                protected void onFailure(Throwable e,Map<String, Object> t) {
					
                }
            });
		}
	}

	@Override
	public void reinitPollData(String url, final OnReinitPollDataListener listener) {


		if(listener != null){
			// Same shape as handleNextVote but with no request parameters; the parsed JSON map is
			// passed on as it arrives.
			HttpUtil.exec(url, new JsonHttpListener<Map<String, Object>>() {
                @Override
                protected void onSuccess(int code, Map<String, String> headers, Map<String, Object> t, JSONObject json, boolean qualifiedOfCache) {
                	listener.onSuccess(t);
                }
                @Override
                protected void onFailure(Throwable e,Map<String, Object> t) {
					
                }
            });
		}
	
	}
	
	
	@Override
	public void loadAnotherNews(String url) {
	}
}
