package com.android.wondervolley.http;

/**
 * Handle of a sent request.
 */
public interface LoadControler {

	void cancel();
}
