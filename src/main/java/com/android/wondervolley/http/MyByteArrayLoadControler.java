/*
 * Adapts the controller callbacks that RequestManager attaches to each Volley request onto one
 * BaseHttpListener: parsing goes to parseRawResponse, failures to onFailure_, and success to the
 * listener's onSuccess.
 */
package com.android.wondervolley.http;

import com.android.wondervolley.http.listener.BaseHttpListener;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONObject;

public class MyByteArrayLoadControler<T> extends ByteArrayLoadControler<T> {

    private BaseHttpListener<T> baseHttpListener;
    
    public MyByteArrayLoadControler(BaseHttpListener<T> baseHttpListener) {
        this.baseHttpListener = baseHttpListener;
    }

    @Override
    protected T parseResponse(byte[] data, boolean fromCache)
            throws UnsupportedEncodingException {
        // fromCache is ignored, so cached and live bytes are parsed the same way.
        return baseHttpListener.parseRawResponse(data);
    }
    
    @Override
    public void onFailure(Throwable e, byte[] responseBody, T response) {
        // responseBody is dropped; only the error and the parsed response reach the listener.
        baseHttpListener.onFailure_(e, response);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] rawBody, T response,
            JSONObject catHeader) {
       baseHttpListener.onSuccess(statusCode, headers, rawBody, response, catHeader);
    }

}
