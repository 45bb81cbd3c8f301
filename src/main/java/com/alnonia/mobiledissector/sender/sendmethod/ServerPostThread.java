package com.alnonia.mobiledissector.sender.sendmethod;

import com.alnonia.mobiledissector.util.TrackerLog;

import java.net.ProxySelector;
import java.net.SocketTimeoutException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Posts one record to one server and reports the outcome back to the owning Sender.
 */
class ServerPostThread extends Thread
{
    private final String url;
    private final String json;
    final Sender sender;

    ServerPostThread(Sender sender, String url, String json){
        this.sender = sender;
        this.url = url;
        this.json = json;
    }

    @SuppressWarnings("deprecation")
	@Override
    public void run() {
        HttpPost httpRequest = null;
        HttpResponse httpResponse = null;
        DefaultHttpClient httpClient = null;
        httpRequest = new HttpPost(url);
        try {      	
        	// The body is the version field followed by the record JSON, encoded as UTF-8.
        	StringEntity entity = new StringEntity("v=1.3.0.0&json=" + json, "UTF-8");
  		    TrackerLog.d("GSTracker", json);
  		    httpRequest.setEntity(entity);
  		    
            HttpParams parameters = new BasicHttpParams();

            HttpConnectionParams.setConnectionTimeout(parameters, 3000);

            HttpConnectionParams.setSoTimeout(parameters, 3000);
            httpClient = new DefaultHttpClient(parameters);
            // The JVM's proxy settings (http.proxyHost/Port) apply to this client too.
            httpClient.setRoutePlanner(new ProxySelectorRoutePlanner(httpClient.getConnectionManager()
                    .getSchemeRegistry(), ProxySelector.getDefault()));
            
            httpResponse = httpClient.execute(httpRequest);

            // The reply count is decremented first, because onSendSuccess compares it against the
            // number of servers.
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                this.sender.onServerResponded();
                this.sender.onSendSuccess(json, url);
            }

        }catch (ConnectTimeoutException e) {
            TrackerLog.e("ERROR", e.getMessage());
        } catch (SocketTimeoutException e) {
            TrackerLog.e("ERROR", e.getMessage());
        } catch (Exception e) {
        	// Other failures also post an error report through ExceptionSender, on this thread.
        	this.sender.onSendFailed(json);
        	new ExceptionSender(this.sender.context).handleError(e.getLocalizedMessage(), "ERROR", e, this.sender.context);
            TrackerLog.e("GSTracker", e.getMessage());
        } finally {
            if (httpClient != null) {
                httpClient.getConnectionManager().shutdown();
            }
        }
    }
}
