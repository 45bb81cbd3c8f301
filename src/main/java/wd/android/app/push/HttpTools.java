/*
 * Sends a form-encoded POST and returns the response body as a string, or one of three fixed
 * failure strings in its place. JsonHandler.getErrorCode tells these strings apart and maps them
 * to 99, 100 and 101. Each call creates its own DefaultHttpClient and shuts it down in finally.
 */
package wd.android.app.push;

import java.io.IOException;
import java.net.ProxySelector;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

import wd.android.util.util.MyLog;

/**
 * http请求
 *
 */
public class HttpTools {
	public static String URL = "";

	public static String server_ERR = "2";
	public static String timeout_ERR = "1";

	public static final int TIME_OUT_DELAY = 15000;

	public static String MyPost(String baseUrl, String funName,
			List<NameValuePair> param) {

		MyLog.i("HttpTools params" + " ---> " + param);
		MyLog.i("HttpTools url" + " ---> " + baseUrl + funName);
		// This query-style string is built only for the log, because the parameters travel in the
		// request body. With no parameters, the string ends in a bare "?".
		String logInfoString = baseUrl + funName;
		logInfoString += "?";
		for (int i = 0; i < param.size(); i++) {
			NameValuePair nvp = param.get(i);
			logInfoString = logInfoString + nvp.getName() + "="
					+ nvp.getValue();
			if (i != param.size() - 1) {
				logInfoString = logInfoString + "&";
			}
		}
		MyLog.i("HttpTools " + logInfoString);

		// post的方式请求
		DefaultHttpClient httpClient = null;
		try {

			String json = "";

			// 接口请求
			HttpPost httpRequest = new HttpPost(baseUrl + funName);

			// 编码
			httpRequest.setEntity(new UrlEncodedFormEntity(param, "UTF-8"));

			// 发出请求
			httpClient = new DefaultHttpClient();
			// The JVM's proxy settings (http.proxyHost/Port) apply to this client too.
			httpClient.setRoutePlanner(new ProxySelectorRoutePlanner(httpClient.getConnectionManager()
					.getSchemeRegistry(), ProxySelector.getDefault()));
			// 增加以下 连接超时、数据接受超时
			HttpConnectionParams.setConnectionTimeout(httpClient.getParams(),
					30000);
			// A read that exceeds this 30-second limit raises an IOException, which becomes the
			// network failure string (code 99).
			HttpConnectionParams.setSoTimeout(httpClient.getParams(),
					30000);
			HttpResponse httpResponse = httpClient.execute(httpRequest);

			// 判断是否operate成功
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				json = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
				MyLog.i("HttpTools json = " + json);
			} else {
				MyLog.i("HttpTools " + "服务器请求超时");
				// Any status other than 200 yields the same string as a connect timeout, so both
				// map to code 100.
				json += "网络请求接口错误";
			}

			return json;

		} catch (ConnectTimeoutException e) {
			// This handler comes before the IOException one because ConnectTimeoutException is a
			// subclass of IOException. Keeping them apart is what separates code 100 from code 99.
			return "网络请求接口错误";
		} catch (IOException e) {
			return "网络请求失败";
		} catch (Exception e) {
			e.printStackTrace();
			MyLog.d("HttpTools userx logInfoString " + e.toString());
		} finally {
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}

		// Reached only after an exception that is not an IOException, once the finally block has
		// shut the client down.
		return "未知错误";

	}

}
