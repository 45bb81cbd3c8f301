package wd.android.app.manager;

import java.util.Map;

import wd.android.common.http.HttpListener;

/**
 * Hands the reply of the purchase request to AccountPurchase's listener.
 */
class PurchaseResponseHandler extends HttpListener {
	final AccountPurchase.OnPurchaseListener listener;

	PurchaseResponseHandler(AccountPurchase.OnPurchaseListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSuccess(Map<String, String> headers, Map<String, Object> ret) {
		if (listener != null) {
			listener.onPurchaseSuccess(ret);
		}
	}

	@Override
	protected void onFailure(Throwable error, Map<String, Object> ret) {
		if (listener != null) {
			listener.onPurchaseFailure(ret);
		}
	}
}
