/*
 * Decodes a volley-based HTTP response body as UTF-8 text and reports the outcome to an
 * HttpFrameLayout under the request's key. parseResponse produces the string that onSuccess and
 * onFailure cast back to String before calling handleSuccess or handleFailure. Success bodies are
 * parsed as JSON, and allowRawData decides whether unparsable text is still passed on as a string
 * or turned into an error.
 */
package ott.android.app.play;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.wondervolley.http.listener.BaseHttpListener;
import com.android.wondervolley.utils.Utils;

import java.util.Map;

import org.json.JSONObject;

class JsonHttpListener2 extends BaseHttpListener {
  //parse data
  protected void handleSuccess(int code, Map<String, String> header, String data, JSONObject jsonObject, boolean isCache) {
    try {
      if (data == null || "".equals(data.trim())) {
        layout.initDataFailed(key, 5032, "服务器数据请求失败");
      } else {
        JSONObject json = new JSONObject(data);
        layout.initDataSuccess(key, json);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Any exception in the try lands here, including one thrown by initDataSuccess; with
      // allowRawData the raw text is delivered, otherwise code 5033 is reported.
      if (allowRawData) {
        layout.initDataSuccess(key, data);
      } else {
        layout.initDataFailed(key, 5033, "服务器数据异常");
      }
    }
  }

  @Override
  protected void onSuccess(int i, Map map, Object body, JSONObject jsonObject, boolean b) {
    handleSuccess(i, map, (String)body, jsonObject, b);
  }

  @Override
  public Object parseResponse(byte[] bytes) {
    return decodeBody(bytes);
  }

  @Override
  protected void onFailure(Throwable throwable, Object body) {
    handleFailure(throwable, (String)body);
  }

  protected void handleFailure(Throwable e, String data) {
    // Stays -1 when there is no throwable or the volley error carries no network response;
    // otherwise the HTTP status code is used.
    int errorCode = -1;
    if (e != null) {
      VolleyError ve = (VolleyError) e;
      NetworkResponse networkResponse = ve.networkResponse;
      if (networkResponse != null) {
        errorCode = networkResponse.statusCode;
      }
    }
    layout.initDataFailed(key, errorCode, data);
  }

  public String decodeBody(byte[] binaryData) {
    return Utils.getString(binaryData, "UTF-8");
  }
  final HttpFrameLayout layout;
  final String key;
  final boolean allowRawData;
  JsonHttpListener2(HttpFrameLayout frameLayout, String modelConfigKey, boolean allowRawData)
  {
    layout = frameLayout;
    key = modelConfigKey;
    this.allowRawData = allowRawData;
  }//end func
}
