package wd.android.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import java.io.File;
import java.nio.file.Files;

import cn.tallafen.tv.AppRunner;
import wd.android.app.ui.activity.HomeApp;

/**
 * AppRunner for the user-side tests: boots the app on the sample data (optionally with a few
 * replies of src/test/data/DIR laid over it) and presses through the guide to the home.
 */
public class UserApp extends AppRunner {
    @Override
    public void run() {
    }

    /** Boots on the sample data with the files of src/test/data/overlay (if given) replacing theirs. */
    public Activity bootToHome(String overlay) throws Exception {
        HomeApp.freshHelpers();
        File data = Files.createTempDirectory("user-data").toFile();
        copy(new File("stubs/sample-data").toPath(), data.toPath());
        if (overlay != null) {
            copy(new File("src/test/data/" + overlay).toPath(), data.toPath());
        }
        boot(data);
        press("DPAD_RIGHT");
        press("DPAD_RIGHT");
        press("DPAD_RIGHT");
        return press("DPAD_RIGHT");
    }

    /** The shown view (under root) whose text is text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing text (or the nearest clickable view holding it), then settles. */
    public Activity click(View root, String text) throws Exception {
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    /** Writes a PNG of a window's view under target/screens/ (to look at, not asserted). */
    public static void shot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "user-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public void stop() throws Exception {
        stopServer();
    }
}
