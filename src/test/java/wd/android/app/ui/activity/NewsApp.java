package wd.android.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import cn.tallafen.tv.AppRunner;
import standin.StandInServer;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.NewsInfoN;
import wd.android.app.model.HistorySQLModel;

import static org.robolectric.Shadows.shadowOf;

/** The app booted on the sample data, for the news screens' tests: opens screens as the app does. */
public class NewsApp extends AppRunner {

    @Override
    public void run() {
        // not a test here
    }

    /**
     * Boots the app. The browse/collect table is emptied at start and end: its helper is static in
     * DBHandler, so its rows would outlive a test.
     */
    public Activity start() throws Exception {
        Activity shown = boot(new File("stubs/sample-data"));
        new HistorySQLModel().cleanBrowserHistoryDb();
        return shown;
    }

    @Override
    public void stopServer() throws Exception {
        new HistorySQLModel().cleanBrowserHistoryDb();
        super.stopServer();
    }

    /** Settles, lets 2 s of the screen's own delays pass on the main looper, then settles again. */
    public Activity waitForQuiet() throws Exception {
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return settle();
    }

    public Activity key(String key) throws Exception {
        return press(key);
    }

    public Activity top() {
        return current();
    }

    /** Presses a key twice at once (as fast as a person's double press), then settles. */
    public Activity twice(String key) throws Exception {
        int code = KeyEvent.class.getField("KEYCODE_" + key).getInt(null);
        Activity activity = current();
        for (int i = 0; i < 2; i++) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        return settle();
    }

    /** The dialog shown last, if it is showing. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Presses a key on the dialog shown, then settles. */
    public Activity dialogKey(String key) throws Exception {
        int code = KeyEvent.class.getField("KEYCODE_" + key).getInt(null);
        Dialog dialog = dialog();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        return settle();
    }

    /** Writes a PNG of the screen shown under target/screens/news-NAME.png. */
    public void shot(String name) throws Exception {
        View root = dialog() != null ? dialog().getWindow().getDecorView() : current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "news-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public StandInServer server() {
        return server;
    }

    public boolean requested(String url) {
        for (StandInServer.Request request : server.getRequests()) {
            if (request.url.contains(url)) {
                return true;
            }
        }
        return false;
    }

    /** The texts of the shown TextViews of a screen, one a line. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow());
    }

    /** The texts of the shown TextViews of a dialog, one a line. */
    public static String texts(Dialog dialog) {
        return texts(dialog.getWindow());
    }

    private static String texts(Window window) {
        StringBuilder out = new StringBuilder();
        collect(window.getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A list of news items as the home tabs parse them from their JSON. */
    public static List<BaseNewsInfo> items(String json) {
        return new ArrayList<BaseNewsInfo>(JSON.parseArray(json, NewsInfoN.class));
    }
}
