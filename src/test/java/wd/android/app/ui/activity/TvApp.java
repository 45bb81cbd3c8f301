package wd.android.app.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import cn.tallafen.tv.AppRunner;
import standin.StandInServer;

/**
 * The app booted on the sample data, for the TV and playback tests: opens screens as the app does.
 * The players play as AppRunner lets them (a shown SurfaceView gets its surface, every media
 * address prepares as a 60 s stream).
 */
public class TvApp extends AppRunner {
    @Override
    public void run() {
        // not a test here
    }

    public Activity start() throws Exception {
        return boot(new File("stubs/sample-data"));
    }

    public Activity waitForQuiet() throws Exception {
        return settle();
    }

    public Activity key(String key) throws Exception {
        return press(key);
    }

    public Activity top() {
        return current();
    }

    /** Writes a PNG of the screen shown under target/screens/tv-NAME.png. */
    public void shot(String name) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "tv-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The first view of the given type on the screen shown, or null. */
    public <T extends View> T find(Class<T> type) {
        return find(current().getWindow().getDecorView(), type);
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public boolean requested(String url) {
        for (StandInServer.Request request : server.getRequests()) {
            if (request.url.contains(url)) {
                return true;
            }
        }
        return false;
    }
}
