/*
 * Loads the list of feedback categories and posts a user's feedback form through HttpUtil,
 * reporting results to listeners. The post builds a RequestMap from the chosen category IDs, the
 * text and contact fields, a fixed source of 9, and device and app details read from Build and the
 * stored Context.
 */
package wd.android.app.model;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.RequestMap;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.FeedBackRequest;
import wd.android.app.bean.TypeResponse;
import wd.android.app.global.UrlData;
import wd.android.app.model.interfaces.IFeedBackModel;
import wd.android.app.model.interfaces.IFeedBackModel.onGetOpinionTypesListener;
import wd.android.app.model.interfaces.IFeedBackModel.onPostOpinionListener;
import wd.android.app.tool.GetVersionInfo;

public class FeedBackModel implements IFeedBackModel {

	/**
	 * Kept only to look up the app version when a form is posted.
	 */
	private Context mContext;

	public FeedBackModel(Context context){
		this.mContext = context;
	}
	
	@Override
	public void getOpinionTypes(final onGetOpinionTypesListener listener) {
		// Appends source=9 with an ampersand, so the base URL is expected to already carry a query
		// string.
		String path = UrlData.feedback_type_url + "&source=9";

		HttpUtil.exec(path, new JsonHttpListener<FeedBackRequest>() {
			@Override
			protected void onSuccess(int code, Map<String, String> headers, FeedBackRequest feedBackRequest, JSONObject json, boolean qualifiedOfCache) {
				listener.onSucess(feedBackRequest.getData());
			}

			@Override
			protected void onFailure(Throwable e, FeedBackRequest feedBackRequest) {
				// The parsed body may be null on failure, in which case the listener receives a
				// null message.
				listener.onFailure(feedBackRequest == null ? null : feedBackRequest.getMsg());
			}
		});
		
	}

	@Override
	public void postOpinion(String content, String phone, String email,
			int[] typeIds, final onPostOpinionListener listener) {
		String path = UrlData.feedback_url;

		Log.d("lsz", "FeedBackModel postOpinion path=" + path);
		RequestMap request = new RequestMap();

		putType(typeIds, request);
		request.put("content", content);
		request.put("tel", phone);
		request.put("email", email);
		request.put("source","9");

		request.put("appplat","android");
		request.put("phonemodel",Build.MODEL);
		request.put("appversion", GetVersionInfo.getAppVersion(mContext));
		request.put("phoneversion",Build.VERSION.RELEASE);


		HttpUtil.exec(path, null, request, new JsonHttpListener<TypeResponse>() {
			@Override
			protected void onSuccess(int code, Map<String, String> headers, TypeResponse typeResponse, JSONObject json, boolean qualifiedOfCache) {
				// Only errtype 0 counts as success and sends a fixed confirmation text; any other
				// value calls neither listener method.
				if (typeResponse.errtype == 0){
					listener.onSucess("提交成功");
				}
			}

			@Override
			protected void onFailure(Throwable e, TypeResponse typeResponse) {
				listener.onFailure(typeResponse == null ? null : typeResponse.msg);
			}
		});
	}

	/**
	 * Adds one typeid[i] entry per non-zero ID and keeps the array index i, so gaps are possible:
	 * {3, 0, 5} gives typeid[0]=3 and typeid[2]=5. A null or empty array adds nothing.
	 */
	public void putType(int[] typeIds, RequestMap request) {
		if (typeIds != null && typeIds.length > 0) {
			for (int i = 0; i < typeIds.length; i++) {
				if (typeIds[i] != 0) {
					String str = "typeid" + "[" + i + "]";
					Log.d("lsz", "putType" + " str=" + str + " i=" + i);
					request.put(str,typeIds[i]+"");
				}
			}
		}
	}

}
