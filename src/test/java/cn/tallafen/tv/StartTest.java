package cn.tallafen.tv;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.sqlite.DBHandler;
import wd.android.app.ui.activity.GuidActivity;
import wd.android.app.ui.activity.HomeApp;
import wd.android.app.ui.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppRunner app = new AppRunner();

    @After
    public void stop() throws Exception {
        app.stopServer();
    }

    @Test
    public void firstStartShowsTheGuideWithTheColumnsSaved() throws Exception {
        Activity shown = app.boot(new File("stubs/sample-data"));

        assertTrue(shown instanceof GuidActivity);
        List<String> names = new ArrayList<>();
        for (WatchTVColumn column : DBHandler.getAllChannelRecord2("1")) {
            names.add(column.getColumnName());
        }
        assertEquals(3, names.size());
        assertTrue(names.contains("新闻联播"));
        assertTrue(app.server.getRequests().toString().contains("api.news-app.example/version/check.json"));
    }

    @Test
    public void rightTurnsTheGuideToItsLastPageAndOnlyThenOpensTheHome() throws Exception {
        HomeApp.freshHelpers();
        app.boot(new File("stubs/sample-data"));
        app.press("DPAD_RIGHT");
        app.press("DPAD_RIGHT");
        Activity shown = app.press("DPAD_RIGHT");

        assertTrue(String.valueOf(shown), shown instanceof GuidActivity);
        assertEquals(3, ((ViewPager) shown.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(app.press("DPAD_RIGHT") instanceof MainActivity);
    }

    @Test
    public void aConfigThatCannotBeFetchedShowsTheFailureAndEndsTheApp() throws Exception {
        Activity shown = app.boot(new File("src/test/data/no-config"));

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.init_fail), ShadowToast.getTextOfLatestToast());
        assertNull(shown);
    }
}
