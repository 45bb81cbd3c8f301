package com.android.wondervolley.http;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.wondervolley.http.listener.BaseHttpListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps a Volley RequestQueue. Call {@link #init(Context)}, obtain an instance
 * from {@link #getInstance()} and use the get/post/request methods to
 * initiate a request.
 */
public class RequestManager {

    private static final String TAG = "HttpUtil";

    private static final String CHARSET_UTF_8 = "UTF-8";

    private static final String REQUEST_TAG = "RequestTag";

    /**
     * volatile makes sure another thread never sees a partly constructed instance through the
     * unsynchronized first check in getInstance.
     */
    private static volatile RequestManager instance = null;

    private RequestQueue mRequestQueue = null;

    /**
     * Merged into every request's headers and takes precedence over per-call headers with the same
     * key.
     */
    public Map<String, String> defaultHeader = new HashMap<String, String>();

    /**
     * Initial socket timeout in milliseconds.
     */
    private static final int TIMEOUT_COUNT = 20 * 1000;
    /**
     * Retries after the first attempt, so up to 3 attempts in all. With Volley's backoff
     * multiplier of 1, the timeouts grow 20 s, 40 s, 80 s.
     */
    private static final int RETRY_TIMES = 2;
    
    private RequestManager(){};


    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two instances.
     */
    public static RequestManager getInstance(){
        if(instance == null){

            synchronized (RequestManager.class){
                if(instance == null){
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }
    
    private void printLogForMap(Map<String, String> retMap){
        if(retMap !=null)
        {
            int flag = 0;
            String textStr = "";
            for (String key : retMap.keySet()) {
               if(flag > 0){
                   textStr   += ",";
               }
               textStr += key+"="+retMap.get(key);
               flag += 1;
            }   
            
            if(HttpUtil.isDebug()){
                Log.d(TAG,"== HttpUtil 头信息:"+textStr); 
            }
            
            
        }
       
    }

    /**
     * Replaces any existing value for the key. Unlike HttpUtil.addHeader, this does not reject
     * empty keys.
     */
    public void addHeader(String key, String value) {
        if (defaultHeader == null)
            return;
        Map<String, String> newHeader = new HashMap<String, String>();
        newHeader.put(key, value);
        defaultHeader.remove(key);
        defaultHeader.putAll(newHeader);
    }

    /**
     *
     * @param key
     */
    public void removeHeader(String key) {
        if (defaultHeader == null)
            return;
        defaultHeader.remove(key);
    }


    /**
     * Gets RequestQueue
     *
     * @return
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue != null) {
            return mRequestQueue;
        } else {
            // Thrown until init(Context) has run.
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Cancels all pending requests by the specified REQUEST_TAG, it is important
     * to specify a REQUEST_TAG so that the pending/ongoing requests can be canceled.
     */
    public void cancelAll() {
        // Does nothing before init.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(REQUEST_TAG);
        }
    }

    /**
     * Initializes RequestQueue
     *
     * @param context
     */
    public void init(Context context) {
       // Calling init again replaces the queue. Later cancelAll calls only reach requests in the
       // new queue.
       mRequestQueue = Volley.newRequestQueue(context);
    }

    /**
     * Makes a GET request and returns a LoadControler which can be used to cancel the
     * request.
     *
     * @param url
     * @param baseHttpListener
     * @param tryCount
     */
    public <T> LoadControler get(String url,BaseHttpListener<T> baseHttpListener,int tryCount) {
        return get(url, (Map<String,String>)null, baseHttpListener,tryCount);
    }

    /**
     * Makes a GET request and returns a LoadControler which can be used to cancel the
     * request.
     *
     * @param url
     * @param headers
     * @param baseHttpListener
     */
    public <T> LoadControler get(String url, Map<String, String> headers,
                           BaseHttpListener<T> baseHttpListener,int tryCount) {
        // GET requests are cacheable by default. The POST overloads pass false.
        return get(url, headers, baseHttpListener, true,tryCount);
    }

    /**
     * Makes a GET request and returns a LoadControler which can be used to cancel the
     * request.
     *
     * @param url
     * @param headers
     * @param baseHttpListener
     * @param cacheable indicates whether caching should be enabled
     */
    public <T> LoadControler get(String url, Map<String, String> headers,
                           BaseHttpListener<T> baseHttpListener,
                           boolean cacheable,int tryCount) {
        return request(Request.Method.GET, url, null, headers, baseHttpListener,
                cacheable, TIMEOUT_COUNT, RETRY_TIMES,tryCount);
    }

    /**
     * {@see #request}
     *
     * @param url
     * @param params
     * @param baseHttpListener
     */
    public <T> LoadControler post(String url, Object params,BaseHttpListener<T> baseHttpListener,int tryCount) {
        return post(url, params, baseHttpListener, false,TIMEOUT_COUNT,RETRY_TIMES,tryCount);
    }

    /**
     * {@see #request}
     *
     * @param url
     * @param params    POST body, typically JSON
     * @param baseHttpListener
     * @param cacheable indicates whether caching should be enabled
     */
    public <T> LoadControler post(String url, Object params,
                                  BaseHttpListener<T> baseHttpListener,
                            boolean cacheable,
                            int time_out,
                            int retry_tiems,
                            int tryCount) {
        return request(Request.Method.POST, url, params, null, baseHttpListener,
                cacheable,time_out,retry_tiems,tryCount);
    }

    /**
     * {@see #request}
     *
     * @param url
     * @param params
     * @param headers
     * @param baseHttpListener
     */
    public <T> LoadControler post(String url, Object params, Map<String, String> headers,
                            BaseHttpListener<T> baseHttpListener,int tryCount) {
        return post(url, params, headers, baseHttpListener, false,TIMEOUT_COUNT,RETRY_TIMES,tryCount);
    }

    /**
     * {@see #request}
     *
     * @param url
     * @param params
     * @param headers
     * @param baseHttpListener
     * @param cacheable indicates whether caching should be enabled
     */
    public <T> LoadControler post(String url, Object params, Map<String, String> headers,
                            BaseHttpListener<T> baseHttpListener,
                            boolean cacheable,
                            int time_out,
                            int retry_tiems,
                            int tryCount) {
        return request(Request.Method.POST, url, params, headers, baseHttpListener,
                cacheable,time_out,retry_tiems,tryCount);
    }

    /**
     * Makes a request and returns a {@link LoadControler} which can be used to
     * cancel the request. If cacheable is true caching will be enabled for the object
     *
     * @param method    http method {@link com.android.volley.Request.Method}
     * @param url
     * @param params
     * @param headers   http headers by kv pairs
     * @param baseHttpListener
     * @param cacheable indicates whether caching should be enabled
     */
    public <T> LoadControler request(int method, String url, Object params, Map<String, String> headers,
                               BaseHttpListener<T> baseHttpListener,
                               boolean cacheable,
                               int time_out,
                               int retry_tiems,
                               int tryCount) {
        return sendRequest( method, url, params, headers,
                baseHttpListener,cacheable, time_out, retry_tiems,tryCount);

    }

    /**
     * Sends the request to the target url
     *
     * @param method
     * @param url
     * @param params
     * @param headers
     * @param baseHttpListener
     * @param cacheable
     */
    public <T> LoadControler sendRequest(int method, String url, final Object params, Map<String, String> headers,
                                 BaseHttpListener<T> baseHttpListener,
                                 boolean cacheable,
                                 int time_out,
                                 int retry_tiems,
                                 int trys) {
        if (baseHttpListener == null) {
            throw new NullPointerException();
        }
        MyByteArrayLoadControler<T> controler = new MyByteArrayLoadControler<T>(baseHttpListener);
        ByteArrayRequest byteArrayRequest = null;
        if (params != null && (params instanceof RequestMap)) {
            // RequestMap is always sent as an uncached POST
            byteArrayRequest =
                    new ByteArrayRequest(Request.Method.POST,
                            url, params,
                            controler,
                            controler);
            byteArrayRequest.setShouldCache(false);
        } else {
            // Non-RequestMap bodies keep the caller's method and cacheable flag.
            byteArrayRequest =
                    new ByteArrayRequest(method, url, params,
                            controler,
                            controler);
            byteArrayRequest.setShouldCache(cacheable);
        }

        byteArrayRequest.setTag(REQUEST_TAG);
        
        byteArrayRequest.setRetryPolicy(new DefaultRetryPolicy(time_out,
                retry_tiems,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      

        // defaultHeader is copied after the per-call headers, so a default wins when both define
        // the same key.
        if (headers != null && !headers.isEmpty()) {
            Map<String, String> mHeader = new HashMap<String, String>();
            mHeader.putAll(headers);

            if (defaultHeader != null && !defaultHeader.isEmpty())
                mHeader.putAll(defaultHeader);

            byteArrayRequest.setHeader(mHeader);
            printLogForMap(mHeader);
        } else {
            // With no per-call headers and no defaults, setHeader is never called.
            Map<String, String> mHeader = new HashMap<String, String>();
            if (defaultHeader != null && !defaultHeader.isEmpty()){
                mHeader.putAll(defaultHeader);
                byteArrayRequest.setHeader(mHeader);
                printLogForMap(mHeader);
            }
                
        }
        
        // The controller is bound before the request is queued, so it can cancel the request as
        // soon as it is returned.
        controler.bindRequest(byteArrayRequest);
        if (mRequestQueue != null) {
            // onStart fires only when a queue exists. Without init, the method throws after
            // binding and before onStart.
            baseHttpListener.onStart();
            mRequestQueue.add(byteArrayRequest);
            return controler;
        } else {
            throw new NullPointerException();
        }
    }

}
