package wd.android.app.ui.activity;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import wd.android.app.helper.SettingHelper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreenSaverTest {
    private final HomeApp app = new HomeApp();

    @Before
    public void fresh() throws Exception {
        HomeApp.freshHelpers();
    }

    @After
    public void stop() throws Exception {
        app.stopServer();
    }

    @Test
    public void theSaverShowsAfterTheIdleMinutesAndAnyKeyClosesIt() throws Exception {
        SettingHelper.getInstance().setOpenScreenSaverWaitTime(5);
        Activity guide = app.start("stubs/sample-data");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertFalse(app.settle() instanceof ScreenSaverActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(app.settle() instanceof ScreenSaverActivity);

        Activity back = app.press("DPAD_CENTER");
        assertTrue(back == guide);
    }

    @Test
    public void aKeyStartsTheIdleTimeAgain() throws Exception {
        SettingHelper.getInstance().setOpenScreenSaverWaitTime(5);
        app.start("stubs/sample-data");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        app.press("DPAD_LEFT");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertFalse(app.settle() instanceof ScreenSaverActivity);
    }

    @Test
    public void noSaverWhenTheSettingIsOff() throws Exception {
        app.start("stubs/sample-data");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertFalse(app.settle() instanceof ScreenSaverActivity);
    }
}
