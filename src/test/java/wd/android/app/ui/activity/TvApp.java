package wd.android.app.ui.activity;

import android.app.Activity;
import android.view.View;

import java.io.File;

import cn.tallafen.tv.AppRunner;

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

}
