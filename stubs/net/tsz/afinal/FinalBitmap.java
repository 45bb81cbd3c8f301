/* Stand-in for afinal (net.tsz.afinal, not served): loads images over HttpURLConnection into a
 * memory cache and hands them to the configured Displayer on the main thread. Members the app
 * calls only; the disk cache path is kept but no disk cache is written. */
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.tsz.afinal.bitmap.core.BitmapDisplayConfig;
import net.tsz.afinal.bitmap.display.Displayer;
import net.tsz.afinal.bitmap.display.SimpleDisplayer;

public class FinalBitmap {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private final BitmapDisplayConfig config = new BitmapDisplayConfig();
    private Displayer displayer = new SimpleDisplayer();
    private String diskCachePath;

    private FinalBitmap() {
    }

    public static FinalBitmap create(Context context) {
        return new FinalBitmap();
    }

    public FinalBitmap configDiskCachePath(String path) {
        diskCachePath = path;
        return this;
    }

    public FinalBitmap configDisplayer(Displayer displayer) {
        this.displayer = displayer;
        return this;
    }

    public void clearMemoryCache(String uri) {
        memoryCache.remove(uri);
    }

    public void display(final View view, final String uri) {
        final Displayer shownBy = displayer;
        Bitmap cached = memoryCache.get(uri);
        if (cached != null) {
            shownBy.loadCompletedisplay(view, cached, config);
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    InputStream in = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                } catch (Exception e) {
                    bitmap = null;
                }
                final Bitmap result = bitmap;
                if (result != null) {
                    memoryCache.put(uri, result);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            shownBy.loadCompletedisplay(view, result, config);
                        } else {
                            shownBy.loadFailDisplay(view, null);
                        }
                    }
                });
            }
        });
    }
}
