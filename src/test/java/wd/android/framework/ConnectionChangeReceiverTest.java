package wd.android.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectionChangeReceiverTest {

    static class NetworkPresenter extends BasePresenter {
        final List<String> notices = new ArrayList<>();

        @Override
        protected void initData() {
        }

        @Override
        protected void notifyNetworkAvailable(boolean available, int type) {
            notices.add(available + " " + type);
        }

        @Override
        protected void releaseData() {
        }
    }

    @Test
    public void theScreensPresenterHearsOfEachNetworkChangeUntilTheScreenFinishes() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        NetworkPresenter presenter = new NetworkPresenter();
        presenter.initPresenter(screen, false);
        presenter.notices.clear();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        screen.finish();
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> expected = new ArrayList<>();
        expected.add("false -1000");
        expected.add("true " + connected.getType());
        assertEquals(expected, presenter.notices);
    }
}
