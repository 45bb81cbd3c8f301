/*
 * Sends a purchase request: the URL is the map's "order" entry, or the default buy URL when the
 * map is null, and it is executed through HttpUtil with a response handler bound to the caller's
 * listener.
 */
package wd.android.app.manager;

import java.util.Map;

import wd.android.app.global.UrlData;
import wd.android.common.http.HttpUtil;
import wd.android.util.util.MyLog;

public class AccountPurchase {


	static String tag = "AccountPurchase";

	public static String getUrl(Map<String, Object> token) {

		String url = UrlData.URL_BUY_APP;
		// With a non-null map the default is never used, even when "order" is absent; a non-String
		// value throws ClassCastException.
		if (token != null)
			url = (String) token.get("order");
		return url;

	}

	public static void purchase( Map<String, Object> map,
			AccountPurchase.OnPurchaseListener listener) {


		String url = getUrl(map);

		MyLog.d(tag + " ===purchase===url===" + url);


		HttpUtil.exec(url,new PurchaseResponseHandler(listener));

	}

	    public interface OnPurchaseListener {

	        void onPurchaseSuccess(Map<String, Object> map);

	        void onPurchaseFailure(Map<String, Object> map);

	    }
}
