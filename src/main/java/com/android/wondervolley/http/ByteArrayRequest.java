package com.android.wondervolley.http;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A Volley request that hands the whole NetworkResponse to its listener. The body is a RequestMap
 * (sent as form fields) or a String (sent as UTF-8 text).
 */
public class ByteArrayRequest extends Request<NetworkResponse> {

	private final Object mPostBody;
	private final Response.Listener<NetworkResponse> mListener;
	private Map<String, String> mHeaders;

	public ByteArrayRequest(int method, String url, Object postBody,
			Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		mPostBody = postBody;
		mListener = listener;
	}

	public void setHeader(Map<String, String> headers) {
		mHeaders = headers;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		return mHeaders != null ? mHeaders : super.getHeaders();
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		return mPostBody instanceof RequestMap ? ((RequestMap) mPostBody).urlParams : null;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		if (mPostBody instanceof String) {
			try {
				return ((String) mPostBody).getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
		}
		return super.getBody();
	}

	@Override
	protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
		return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
	}

	@Override
	protected void deliverResponse(NetworkResponse response) {
		mListener.onResponse(response);
	}
}
