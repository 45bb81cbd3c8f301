package wd.android.app.ui.activity;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cn.tallafen.tv.AppRunner;
import standin.StandInServer;
import wd.android.app.helper.FirstHelper;
import wd.android.app.helper.LoginHelper;
import wd.android.app.helper.SettingHelper;

import static org.robolectric.Shadows.shadowOf;

/** The app booted on a data folder and pressed through the guide to the home screen, for the home tests. */
public class HomeApp extends AppRunner {

    Activity start(String data) throws Exception {
        return boot(new File(data));
    }

    /**
     * Drops the preference helpers an earlier test made: they keep that test's application and
     * its stored flags (guide seen, login, screen-saver time), and this test has a new one.
     */
    public static void freshHelpers() throws Exception {
        for (Class<?> helper : new Class<?>[]{FirstHelper.class, LoginHelper.class, SettingHelper.class}) {
            Field instance = helper.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    MainActivity home(String data) throws Exception {
        start(data);
        press("DPAD_RIGHT");
        press("DPAD_RIGHT");
        press("DPAD_RIGHT");
        return (MainActivity) press("DPAD_RIGHT");
    }

    /** The URLs the app asked the stand-in for, in order. */
    List<String> urls() {
        List<String> urls = new ArrayList<>();
        for (StandInServer.Request request : server.getRequests()) {
            urls.add(request.url);
        }
        return urls;
    }

    int count(String url) {
        int n = 0;
        for (String u : urls()) {
            if (u.equals(url)) {
                n++;
            }
        }
        return n;
    }

    /** The next screen the app started, taken before the runner opens it. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
