package com.alnonia.mobiledissector;

import android.content.Context;

import com.alnonia.mobiledissector.collector.CreateThread;
import com.alnonia.mobiledissector.collector.PauseThread;
import com.alnonia.mobiledissector.collector.ResumeThread;
import com.alnonia.mobiledissector.collector.UserThread;
import com.alnonia.mobiledissector.collector.event.EventThread;
import com.alnonia.mobiledissector.util.ConfigManager;
import com.alnonia.mobiledissector.util.CrashHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The collector's entry point. Every call returns at once; the work runs on the collector's own
 * thread, one job after another in the order of the calls (a page's pause after its resume).
 */
public class MobileAppTracker {

    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private static void start(Runnable job) {
        worker.execute(job);
    }

    /**
     * Installs the crash handler and reports what the last run left behind.
     */
    public static void initialize(Context context) {
        CrashHandler.getInstance().init(context);
        start(new CreateThread(context));
    }

    public static void setDebug(boolean debug) {
        ConfigManager.setDebug(debug);
    }

    /**
     * Call from every Activity's onResume: opens a page and, on the first page or after more than
     * 30 minutes in the background, a new session.
     */
    public static void onResume(Context context) {
        start(new ResumeThread(context));
    }

    /**
     * Call from every Activity's onPause: records a page view titled with the Activity's class
     * name.
     */
    public static void onPause(Context context) {
        start(new PauseThread(context, null));
    }

    public static void setUserId(String userId, Context context) {
        start(new UserThread(context, userId));
    }

    public static void trackEvent(String action, String category, String label, int value,
            Context context) {
        start(new EventThread(context, action, category, label, value));
    }

    public static void trackEvent(String action, String category, String label, int value,
            String extend1, String extend2, Context context) {
        start(new EventThread(context, action, category, label, value, extend1, extend2));
    }

    /**
     * Category and label default to "-".
     */
    public static void trackEvent(String action, int value, Context context) {
        trackEvent(action, "-", "-", value, context);
    }
}
