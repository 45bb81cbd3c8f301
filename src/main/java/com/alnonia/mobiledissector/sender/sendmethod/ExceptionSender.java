package com.alnonia.mobiledissector.sender.sendmethod;

import android.content.Context;

import com.alnonia.mobiledissector.json.ExceptionData;
import com.alnonia.mobiledissector.sender.localstorage.WrapCache;
import com.alnonia.mobiledissector.util.BasicHelper;
import com.alnonia.mobiledissector.util.TrackerLog;

import java.net.ProxySelector;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;

/**
 * Posts error reports as JSON, caching failed ones for retry and recording delivered ones so they
 * are not posted again.
 */
public class ExceptionSender
{
    private Context context;

    public ExceptionSender(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
	private void postException(String exceptionJSON) {
    	// Reports already recorded as delivered are skipped, so resending the cached list cannot
    	// post duplicates.
    	if(!isExceptionSent(exceptionJSON)){
    		HttpPost httpRequest = new HttpPost("http://debugreport.analytics.example/");
    		HttpResponse httpResponse;
    		DefaultHttpClient httpClient = null;
    		TrackerLog.d("GSTracker", exceptionJSON);
    		try
    		{
    			StringEntity entity = new StringEntity(exceptionJSON, "UTF-8");
    			httpRequest.setEntity(entity);

    			HttpParams parameters = new BasicHttpParams();

    			// Connect and read each time out after 3000 ms; a timeout is only logged, so the
    			// report is neither cached nor marked as sent.
    			HttpConnectionParams.setConnectionTimeout(parameters, 3000);
    			HttpConnectionParams.setSoTimeout(parameters, 3000);
    			httpClient = new DefaultHttpClient(parameters);
    			// The JVM's proxy settings (http.proxyHost/Port) apply to this client too.
    			httpClient.setRoutePlanner(new ProxySelectorRoutePlanner(httpClient.getConnectionManager()
    			        .getSchemeRegistry(), ProxySelector.getDefault()));

    			httpResponse = httpClient.execute(httpRequest);
    			if (httpResponse.getEntity() != null) {
    				httpResponse.getEntity().consumeContent();
    			}

    			// Only a 200 reply counts as delivered; any other status leaves the cache
    			// unchanged.
    			if (httpResponse.getStatusLine().getStatusCode() == 200)
    			{
    				markExceptionSent(exceptionJSON);
    			}
    		}
    		catch (ConnectTimeoutException e) {

    			TrackerLog.e("ERROR", e.getMessage());
    		}
    		catch (SocketTimeoutException e) {

    			TrackerLog.e("ERROR", e.getMessage());
    		}
    		catch (Exception e) {
    			// Any other failure keeps the report so that send() can retry it later.
    			cacheException(exceptionJSON);
    		}
    		finally {
    			if (httpClient != null) {
    				httpClient.getConnectionManager().shutdown();
    			}
    		}
    	}
    }

    /**
     * Keeps at most 10 distinct reports; the list is written back even when nothing was added.
     */
    private void cacheException(String exceptionJSON){
    	WrapCache wrapCahce = new WrapCache(context);
    	ArrayList<String> cacheExceptionList = wrapCahce.readTrackerException();
    	if(!cacheExceptionList.contains(exceptionJSON)){
    		int exceptionMaxNum = 10;
    		if(cacheExceptionList.size()<exceptionMaxNum)
    			cacheExceptionList.add(exceptionJSON);
    	}
    	wrapCahce.WriteAllTrackerException(cacheExceptionList);
    }

    private boolean isExceptionSent(String exceptionJSON){
    	WrapCache wrapCahce = new WrapCache(context);
    	boolean isContains = wrapCahce.isContainsendSuccessfulException(exceptionJSON);
    	return isContains;
    }

    /**
     * Records the report as delivered before taking it off the cached list; the stored key is
     * dropped once that list is empty.
     */
    private void markExceptionSent(String exceptionJSON){
    	WrapCache warpCache = new WrapCache(context);
    	ArrayList<String> cacheExceptionList = warpCache.readTrackerException();

    	warpCache.writeSendSuccessfulExceptionMD5(exceptionJSON);
    	if(cacheExceptionList.contains(exceptionJSON)){
    		int index = cacheExceptionList.indexOf(exceptionJSON);
    		cacheExceptionList.remove(index);
    		if(cacheExceptionList.size()>0){
    			warpCache.WriteAllTrackerException(cacheExceptionList);
    		}else{
    			warpCache.removeKey("trackerexception");
    		}
    	}
    }

    /**
     * A null e fails when the type is read and is only logged; the context argument is ignored in
     * favour of the constructor's.
     */
    public void handleError(String message,String level,Throwable e,Context context)
    {
        ExceptionData exceptionData = new ExceptionData();
        try
        {
            exceptionData.setMessage(message);
            exceptionData.setLevel(level);
            exceptionData.setType(e.getClass().getName());
            exceptionData.setStackTrace(BasicHelper.getStackTraceMessage(e));
            String exceptionJSON = exceptionData.toString();
            postException(exceptionJSON);
        } catch (JSONException ex) {
            TrackerLog.e("GSTracker", ex.getMessage());
        } catch (Exception ex) {
            TrackerLog.e("GSTracker", ex.getMessage());
        }
    }

    /**
     * Posts each entry on the calling thread, one blocking request after another.
     */
    public void send(List<String> exceptionList) {
    	for(String exceptionJSON : exceptionList){
    		postException(exceptionJSON);
    	}
    }
}
