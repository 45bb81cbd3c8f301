/*
 * Receives the HTTP comment response for a VideoDanmaView and hands a non-empty comment list to
 * the view to load. A null response, null data, an empty list and a failure are only logged, and
 * in those cases the view receives no call.
 */
package ott.android.app.play;

import android.util.Log;

import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.CommentDataInfo;
import wd.android.app.bean.CommentInfo;

class DanmaDataCallback extends JsonHttpListener<CommentInfo> {
	final VideoDanmaView danmaView;

	DanmaDataCallback(VideoDanmaView view) {
		super();
		this.danmaView = view;

	}

	@Override
	protected void onSuccess(int statusCode, Map<String, String> headers,
			CommentInfo commentInfo, JSONObject rawJsonResponse, boolean isCache) {

		if (commentInfo == null) {
			Log.e("lmf", "commentInfo = null ");
			return;
		}
		CommentDataInfo commentDataInfo = commentInfo.getData();

		if (commentDataInfo == null) {
			Log.e("lmf", "commentDataInfo = null ");
			return;
		}

		// The list is a raw type, and its elements reach loadDanmaData unchecked.
		ArrayList list = commentDataInfo.getContent();

		// A null list and a size of 0 both take the logging-only branch.
		if (list != null && list.size() >= 1) {

			Log.e("lmf", "list = " + list.toString());
			danmaView.loadDanmaData(list);
		} else {
			Log.e("lmf", "ArrayList<CommentDataContentInfo> list = 0 ");
		}
	}

	@Override
	protected void onFailure(Throwable error, CommentInfo commentInfo) {
		Log.e("lmf", "onFailure ");
	}
}
