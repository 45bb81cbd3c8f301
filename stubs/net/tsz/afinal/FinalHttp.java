/* Stand-in for afinal (net.tsz.afinal, not served): HTTP GET through HttpURLConnection (so the
 * JVM proxy settings apply), members the app calls only. The body is handed over as a String;
 * errorNo is the HTTP status, or 0 when no reply came. */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.tsz.afinal.http.AjaxCallBack;

public class FinalHttp {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    public <T> void get(final String url, final AjaxCallBack<T> callBack) {
        callBack.onStart();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                int status = 0;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    status = conn.getResponseCode();
                    if (status >= 400) {
                        throw new java.io.IOException("HTTP " + status);
                    }
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                    in.close();
                    final String body = out.toString("UTF-8");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess((T) body);
                        }
                    });
                } catch (final Exception e) {
                    final int errorNo = status;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(e, errorNo, e.getMessage());
                        }
                    });
                }
            }
        });
    }
}
