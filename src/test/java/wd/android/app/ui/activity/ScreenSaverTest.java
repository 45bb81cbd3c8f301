package wd.android.app.ui.activity;

import android.app.Activity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wd.android.app.helper.SettingHelper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

        assertFalse(app.pass(4) instanceof ScreenSaverActivity);
        assertTrue(app.pass(1) instanceof ScreenSaverActivity);

        Activity back = app.press("DPAD_CENTER");
        assertTrue(back == guide);
    }

    @Test
    public void theHomeWithItsLiveWindowShowsTheSaverToo() throws Exception {
        SettingHelper.getInstance().setOpenScreenSaverWaitTime(5);
        app.home("stubs/sample-data");

        assertTrue(app.pass(5) instanceof ScreenSaverActivity);
    }

    @Test
    public void aKeyStartsTheIdleTimeAgain() throws Exception {
        SettingHelper.getInstance().setOpenScreenSaverWaitTime(5);
        app.start("stubs/sample-data");

        app.pass(4);
        app.press("DPAD_LEFT");
        assertFalse(app.pass(2) instanceof ScreenSaverActivity);
    }

    @Test
    public void noSaverWhenTheSettingIsOff() throws Exception {
        app.start("stubs/sample-data");

        assertFalse(app.pass(30) instanceof ScreenSaverActivity);
    }
}
