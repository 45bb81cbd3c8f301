/*
 * Static facade over RequestManager's Volley queue, plus an optional disk-backed GuavaCache of
 * response bodies keyed by url. Callers run init for the queue, and optionally initCache, before
 * any exec. Every public exec overload funnels into one of two private exec methods. These append
 * the stored tocken as a query parameter, log when isDebug is set, and send a GET when content is
 * null or a POST otherwise. The useCache variant first parses and delivers any cached body, then
 * attaches a CacheHolder so a later response can be written back under the same url.
 */
package com.android.wondervolley.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.wondervolley.http.listener.BaseHttpListener;
import com.android.wondervolley.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import wd.android.common.http.cache.core.GuavaCache;
import wd.android.common.http.cache.disk.entry.HttpCacheEntry;
import wd.android.common.http.cache.disk.local.HttpCacheLoder;
import wd.android.util.util.EnvironmentInfo;

/**
 * HttpUtil http 工具类，简化编码
 * 封装 RequestQueue
 */
public class HttpUtil {

    private static final String TAG = "HttpUtil";
    
    /**
     * Read through isDebug(); it gates every Log.d in this file, including those in CacheHolder.
     */
    public static boolean isDebug = false;
    
    /**
     * Null until initCache succeeds, and null again while clearCache rebuilds it; saveCache and
     * getCache do nothing while it is null.
     */
    public static GuavaCache<HttpCacheEntry> guavaCache;   
    
    public static boolean isNeedCookies = false;
    
    private static final String TOKEN = "token";
    
    /**
     * Appended to every exec url when non-empty; because it is appended before the cache lookup,
     * changing it changes the cache key.
     */
    private static String tocken; 

    // 单例
    private static HttpUtil instance;

    private HttpUtil() {
    };

    /**
     * 全局唯一实例
     *
     * @return
     */
    public static HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }

    /**
     * 初始化队列
     *
     * @param ctx
     */
    public static void init(Context ctx) {
        // Must run before any exec: RequestManager.sendRequest throws NullPointerException when
        // its queue was never created.
        RequestManager.getInstance().init(ctx);
    }
    
    /**
     * A null ctx leaves guavaCache untouched.
     */
    public static void initCache(Context ctx){
        if(ctx != null){
            if(isDebug()){
                Log.d(TAG,"== do initCache!!!");
            }
            
            File cacheDir = EnvironmentInfo.getDiskCacheDir(ctx, "http");
            HttpCacheLoder cacheLoder;
            try {
                // 20 * 1024 * 1024L is 20,971,520, computed as a long; if the loader throws
                // IOException, guavaCache keeps its previous value, which is null when reached
                // from clearCache.
                cacheLoder = new HttpCacheLoder(cacheDir, 20 * 1024 * 1024L);
                guavaCache = new GuavaCache<HttpCacheEntry>(cacheLoder); 
            } catch (IOException e) {
                if(isDebug()){
                    Log.d(TAG,"== fail to initCache!!!");
                }
            }
        }
    }
    
    /**
     * 清除Cache，同时删除文件
     *
     * @param ctx
     */
    public static void clearCache(Context ctx){
        if(guavaCache != null && ctx != null){
            if(isDebug()){
                Log.d(TAG,"== HttpUtil clearCache!!!");
            }
            // The field is nulled before the directory is removed, so saveCache and getCache
            // become no-ops until the initCache call below assigns a new cache.
            guavaCache.clearAllCache();
            guavaCache = null;
            
            File cacheDir = EnvironmentInfo.getDiskCacheDir(ctx, "http");
            if(cacheDir != null){
                cacheDir.delete();
            }
        
            // Rebuilds on the same "http" directory; when ctx is null or guavaCache is already
            // null, clearCache does nothing, including no rebuild.
            initCache(ctx); 
        }
    }
    
    
    /**
     * 保存cache
     *
     * @param url
     * @param entry
     */
    public static void saveCache(String url,HttpCacheEntry entry){
        // An empty or null url, or no cache, drops the entry without error.
        if(!TextUtils.isEmpty(url)){
            if(guavaCache != null){
                guavaCache.put(url, entry);
                if(isDebug()){
                    Log.d(TAG,"== HttpUtil saveCache 111!!!");
                }
            }
        }
    }
    
    /**
     * 获取Cache
     *
     * @param url
     */
    public static HttpCacheEntry getCache(String url){
        HttpCacheEntry entry = null;
        if(!TextUtils.isEmpty(url) && guavaCache != null ){
            if(isDebug()){
                Log.d(TAG,"== HttpUtil getCache!!!");
            }
            // Null when the url is empty or the cache is not set up; otherwise whatever
            // guavaCache.get returns for that url.
            entry = guavaCache.get(url);
        }
        
        return entry;
    }
    
    /**
     * add Inner Header For every http request
     * @param key
     * @param value
     */
    public static void addHeader(String key, String value) {
        // Null or empty keys are ignored; a non-empty key replaces any earlier value in
        // RequestManager's default headers, which are merged into every later request.
        if (TextUtils.isEmpty(key))
            return;
        RequestManager.getInstance().addHeader(key, value);
    }
    /**
     * remove Inner Header For every http request
     * @param key
     */
    public static void removeHeader(String key) {
        if (TextUtils.isEmpty(key))
            return;
        RequestManager.getInstance().removeHeader(key);
    }

    /**
     * 下载文件 - 不传递请求参数
     *
     * @param url
     * @param handler
     */
    public static <T> void exec(String url, ApkHttpResponseHandler handler) {
        // Order matters: the url is set on the handler before startDownload runs. This path
        // bypasses the token, the cache and the request queue.
        if (handler == null || TextUtils.isEmpty(url)) {
            return;
        }
        handler.setFileUrl(url);
        handler.startDownload();
    }

    /**
     * 网络请求使用get或svc请求 - 传递请求参数
     * RequestMap会使用post请求
     * @param url
     * @param requestMap
     * @param listener
     */
    public static <T> void exec(String url, RequestMap requestMap,
                                BaseHttpListener<T> listener) {
        // A null requestMap reaches the private exec as null content and becomes a GET; a non-null
        // one is sent as a POST.
        exec(url, (Map<String, String>) null, requestMap, listener);
    }
    
    public static <T> void exec(String url, RequestMap requestMap,
            BaseHttpListener<T> listener,boolean useCache) {
        exec(url, (Map<String, String>) null, requestMap, listener,useCache);
    }

    /**
     * 网络请求使用get或svc请求 - 不传递请求参数
     *
     * @param url
     * @param listener
     */
    public static <T> void exec(String url, BaseHttpListener<T> listener) {
        // Null content selects GET in the private exec.
        exec(url, (Map<String, String>) null, (String) null, listener);
    }
    
    public static <T> void exec(String url, BaseHttpListener<T> listener,boolean useCache) {
        exec(url, (Map<String, String>) null, (String) null, listener,useCache);
    }

    /**
     * 网络请求使用post请求
     *
     * @param url
     * @param listener
     */
    public static <T> void exec(String url, String content, BaseHttpListener<T> listener) {
        // A non-null content string selects POST; a null one falls back to GET.
        exec(url, (Map<String, String>) null, content, listener);
    }
    
    public static <T> void exec(String url, String content, BaseHttpListener<T> listener,boolean useCache) {
        exec(url, (Map<String, String>) null, content, listener,useCache);
    }
    /**
     * 网络请求使用get或svc请求
     * RequestMap会使用post请求
     * @param url
     * @param headers   网络请求的Headers
     * @param requestMap
     * @param listener
     */
    public static <T> void exec(String url, Map<String, String> headers,
                                RequestMap requestMap, BaseHttpListener<T> listener) {
        // Casting to Object routes to the private exec; without the cast, this call would resolve
        // to this same overload and recurse.
        exec(url, headers, (Object) requestMap, listener);
    }
    
    public static <T> void exec(String url, Map<String, String> headers,
            RequestMap requestMap, BaseHttpListener<T> listener,boolean useCache) {
        exec(url, headers, (Object) requestMap, listener,useCache);
    }

    /**
     * 网络请求使用get或svc请求
     *
     * @param url
     * @param headers   网络请求的Headers
     * @param listener
     */
    public static <T> void exec(String url, Map<String, String> headers,
                                BaseHttpListener<T> listener) {
        exec(url, headers, (String) null, listener);
    }
    
    public static <T> void exec(String url, Map<String, String> headers,
            BaseHttpListener<T> listener,boolean useCache) {
        exec(url, headers, (String) null, listener,useCache);
    }

    public static <T> void exec(String url, Map<String, String> headers,
                                String content, BaseHttpListener<T> listener) {
        // The Object cast is what reaches the private exec instead of this overload calling
        // itself.
        exec(url, headers, (Object) content, listener);
    }
    
    public static <T> void exec(String url, Map<String, String> headers,
            String content, BaseHttpListener<T> listener,boolean useCache) {
        exec(url, headers, (Object) content, listener,useCache);
    }
    
    
    
    /**
     * 最终调用的真正执行网络请求的方法
     *
     * @param url
     * @param headers   网络请求的Headers
     * @param content   当content 不为null时候 会用post请求
     * @param listener
     */
    private static <T> void exec(String url, Map<String, String> headers,
                                 Object content, BaseHttpListener<T> listener) {
        // Returns quietly when Utils.checkRequest rejects the url and listener.
        if (!Utils.checkRequest(url, listener)) {
            return;
        }
        
        if(!TextUtils.isEmpty(url)){
            if(isDebug()){
                Log.d(TAG,"== HttpUtil 请求地址  url:"+url); 
            }
        }
        
        if(!TextUtils.isEmpty(tocken)){
            if(url.contains("?")){
                url = url+"&"+TOKEN+"="+tocken;
            }else{
                url = url+"?"+TOKEN+"="+tocken;
            }
        }
        
        if(content instanceof RequestMap){
            RequestMap requestMap = (RequestMap) content;
            ConcurrentHashMap<String, String> params = requestMap.urlParams;
            if(params !=null){
                // Joins urlParams as "k=v" pairs for the debug log; flag counts entries so only
                // those after the first get a comma, e.g. {a=1, b=2} gives "a=1,b=2" in the map's
                // iteration order.
                String textStr = "";
                int flag = 0;
                for (Map.Entry<String, String> map : params.entrySet()) {
                    if(flag > 0){
                        textStr   += ",";
                    }
                    textStr += map.getKey()+"="+map.getValue();
                    flag++;
                }
                
                if(isDebug()){
                    Log.d(TAG,"== HttpUtil 地址键值对信息:"+textStr); 
                }
            }
        }
        
        if (content == null) {
            if(isDebug()){
                Log.d(TAG,"== HttpUtil use http get method!"); 
            }
            // tryCount is 0; RequestManager applies its default timeout of 20 * 1000 ms and 2
            // retries.
            RequestManager.getInstance().get(url, headers, listener, 0);
        } else {
            if(isDebug()){
                Log.d(TAG,"== HttpUtil use http post method!"); 
            }
            // Content travels as Object; RequestManager sends a RequestMap as a POST and other
            // content through the POST overload, and either way the Volley request has caching
            // turned off.
            RequestManager.getInstance().post(url, content, headers, listener, 0);
        }
    }
    
    /**
     * 最终调用的真正执行网络请求的方法
     *
     * @param url
     * @param headers   网络请求的Headers
     * @param content   当content 不为null时候 会用post请求
     * @param listener
     */
    private static <T> void exec(String url, Map<String, String> headers,
                                 Object content, BaseHttpListener<T> listener,boolean useCache) {
        // Same flow as the four-argument exec plus the cache step; the token is appended before
        // the lookup, so the cache key includes it.
        if (!Utils.checkRequest(url, listener)) {
            return;
        }
        
        if(!TextUtils.isEmpty(url)){
            if(isDebug()){
                Log.d(TAG,"== HttpUtil 请求地址  url:"+url); 
            }
        }
        
        if(!TextUtils.isEmpty(tocken)){
            if(url.contains("?")){
                url = url+"&"+TOKEN+"="+tocken;
            }else{
                url = url+"?"+TOKEN+"="+tocken;
            }
        }
        
        if(useCache){
            if(isDebug()){
                Log.d(TAG,"== HttpUtil useCache:"+useCache+" url="+url);
            }
            
            // A new holder per request, carrying an entry whose uri is the final url. Attaching it
            // to the listener lets a later CacheHolder.saveCache store a fresh body under that
            // url; this method itself never writes to the cache.
            CacheHolder cacheHolder = new CacheHolder();
            cacheHolder.setCache(url);
            
            if(listener !=null)
                listener.cacheHolder = cacheHolder;
            
            HttpCacheEntry entry = getCache(url);
            
            if(entry != null){
                if(isDebug()){
                    Log.d(TAG,"== HttpUtil entry != null getCache!!!");
                }
                String content_ = entry.getContent();
                // Empty cached content is treated as a miss.
                if(!TextUtils.isEmpty(content_)){
                    if(listener != null){
                        T response = null;
                        boolean parsed = false;
                        try {
                            // The bytes come from String.getBytes with the platform default
                            // charset; any Throwable from parsing is swallowed and leaves parsed
                            // false.
                            response = listener.parseResponse(content_.getBytes());
                            parsed = true;
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                        
                        if(parsed){
                            if(isDebug()){
                                Log.d(TAG,"== HttpUtil get cache success, do onSuccess!!!!");
                            }
                            // A cache hit does not stop the network request below. The listener gets
                            // this cached onSuccess, flagged true, and then the live response. If
                            // parsing threw, the cached onSuccess is skipped.
                            listener.onSuccess(0, null, null, response, null,true);
                        }
                    }
                }
            }
        }
        
        if(content instanceof RequestMap){
            RequestMap requestMap = (RequestMap) content;
            ConcurrentHashMap<String, String> params = requestMap.urlParams;
            if(params !=null){
                String textStr = "";
                int flag = 0;
                for (Map.Entry<String, String> map : params.entrySet()) {
                    if(flag > 0){
                        textStr   += ",";
                    }
                    textStr += map.getKey()+"="+map.getValue();
                    flag++;
                }
                
                if(isDebug()){
                    Log.d(TAG,"== HttpUtil 地址键值对信息:"+textStr); 
                }
            }
        }
        
        if (content == null) {
            if(isDebug()){
                Log.d(TAG,"== HttpUtil use http get method!"); 
            }
            RequestManager.getInstance().get(url, headers, listener, 0);
        } else {
            if(isDebug()){
                Log.d(TAG,"== HttpUtil use http post method!"); 
            }
            RequestManager.getInstance().post(url, content, headers, listener, 0);
        }
    }

    /**
     * 取消全部请求
     */
    public static void cancelAll() {
        // Cancels only requests carrying RequestManager's tag, which every exec request gets; does
        // nothing when init never ran.
        RequestManager.getInstance().cancelAll();
    }




    /**
     * 判断是否打印log
     *
     * @return isDebug
     */
    public static boolean isDebug() {
        return isDebug;
    }
    
     /**
     * 设置是否debug
     * @param isDebug
     */
    public static void setDebug(boolean isDebug) {
        HttpUtil.isDebug = isDebug;
    }

    public static void setNeedCookies(boolean isNeedCookies) {
        HttpUtil.isNeedCookies = isNeedCookies;
    }

    public static boolean isNeedCookies() {
        return HttpUtil.isNeedCookies;
    }


    /**
     * set Cookie
     * @param cookie
     */
    public static void setCookieStore(String cookie) {
        // Stored as both Set-Cookie and Cookie default headers, replacing earlier values, so every
        // later request carries it; an empty cookie is ignored.
        if (TextUtils.isEmpty(cookie))
            return;
        RequestManager.getInstance().addHeader("Set-Cookie",cookie);
        RequestManager.getInstance().addHeader("Cookie", cookie);
    }

    /**
     * 获取完整的cookieStore
     * @param headers
     * @return
     */
    public static String getCookieStore(JSONObject headers) {
        String cookie = null;
        if (headers != null) {
            try {
                // getString throws JSONException when "Cookie" is absent; it is caught, so the
                // result is null in that case as well as for null headers.
                cookie = headers.getString("Cookie");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return cookie;
    }
 
    /**
     * Null or empty turns off token appending in both private exec methods.
     */
    public static void setTocken(String tocken){
        HttpUtil.tocken = tocken;
    }

    /**
     * Carries one pending HttpCacheEntry from request setup in exec to whoever later supplies the
     * response body. setCache must run first: until then entry is null and saveCache does nothing.
     */
    public static class CacheHolder {

        private HttpCacheEntry entry = null;
        
        public void saveCache(Map<String, String> headers,String content){
            // Empty content is never cached, so an empty body cannot overwrite a stored entry.
            if(entry != null && !TextUtils.isEmpty(content)){
                if(HttpUtil.isDebug()){
                    Log.d("HttpUtil","== HttpUtil saveCache 222!!!");
                }
                if(headers != null){
                    entry.setHeaders(headers);
                    if(HttpUtil.isDebug()){
                        Log.d("HttpUtil","== HttpUtil saveCache 222 setHeaders!!!");
                    }
                }else{
                    // Without response headers, the entry still gets a one-item map, Connection:
                    // Keep-Alive, so it is never stored without headers.
                    Map<String, String> good_headers = new HashMap<String, String>();
                    good_headers.put("Connection", "Keep-Alive");
                    entry.setHeaders(good_headers);
                }
                entry.setContent(content);
                if(HttpUtil.isDebug()){
                    Log.d("HttpUtil","== HttpUtil saveCache 222 setContent!!!");
                }
                // Keyed by the uri given to setCache, which from exec is the url after token
                // appending.
                HttpUtil.saveCache(entry.getUri(), entry);
            }
        }
        
        public void setCache(String url){
            entry = new HttpCacheEntry();
            entry.setUri(url);
        }
    }

}
