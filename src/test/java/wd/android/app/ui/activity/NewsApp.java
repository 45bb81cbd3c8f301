package wd.android.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import cn.tallafen.tv.AppRunner;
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

    /** The dialog shown last, if it is showing. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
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
