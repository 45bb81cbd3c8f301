package wd.android.app.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.model.ChannelRecordSQLModel;
import wd.android.app.sqlite.DBHandler;
import wd.android.app.ui.fragment.dialog.DataSelectorDialog;
import wd.android.app.ui.utils.StartPageUtils;
import wd.android.custom.view.CustomVerticalGridView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class WatchTVChannelDetialActivity2Test {
    private final TvApp app = new TvApp();
    private WatchTVColumn column;

    @Before
    public void start() throws Exception {
        app.start();
        for (WatchTVColumn saved : DBHandler.getAllChannelRecord2("1")) {
            if ("COLUMN001".equals(saved.getColumnID())) {
                column = saved;
            }
        }
        StartPageUtils.openWatchTVChannelDetial(app.current(), column);
        app.settle();
    }

    @After
    public void stop() throws Exception {
        app.stopServer();
    }

    @Test
    public void showsTheColumnAndItsVideoList() throws Exception {
        Activity shown = app.current();

        app.shot("column");
        assertTrue(shown instanceof WatchTVChannelDetialActivity2);
        assertEquals("新闻联播", text(shown, R.id.title));
        assertEquals("播出时间：每日 19:00", text(shown, R.id.time_text));
        assertTrue(app.requested("api.news-app.example/column/videolist.json?app=tv&id=COLUMN001&mode=2&p=1&n=20"));
        assertEquals("新闻联播 12月16日", text(shown, R.id.play_text));
        assertEquals(3, ((WatchTVChannelDetialActivity2) shown).videoList.size());
    }

    @Test
    public void subscribeThenUnsubscribeWritesTheChannelTable() throws Exception {
        Activity shown = app.current();

        shown.findViewById(R.id.subscribe_focus_view).performClick();
        app.settle();
        assertTrue(subscribed());
        assertEquals("已订阅", text(shown, R.id.subscribe_text));

        shown.findViewById(R.id.subscribe_focus_view).performClick();
        app.settle();
        assertFalse(subscribed());
        assertEquals("订阅", text(shown, R.id.subscribe_text));
    }

    @Test
    public void menuPicksADayAndReloadsTheListForIt() throws Exception {
        FragmentActivity shown = (FragmentActivity) app.press("MENU");
        DataSelectorDialog dialog = null;
        for (Fragment fragment : shown.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DataSelectorDialog) {
                dialog = (DataSelectorDialog) fragment;
            }
        }
        assertNotNull(dialog);
        app.shot("column-date");

        // the keys go to the dialog: UP turns the focused wheel back by one, CENTER takes the date
        app.press("DPAD_UP");
        app.press("DPAD_CENTER");

        String ymd = ((WatchTVChannelDetialActivity2) shown).column.getYMD();
        assertTrue(ymd, ymd.matches("(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])"));
        assertTrue(app.requested("api.news-app.example/column/bydate.json?id=COLUMN001&date=" + ymd + "&mode=2&p=1&n=20"));
        assertTrue(text(shown, R.id.text_count).startsWith("已选定日期："));
    }

    @Test
    public void thePlayButtonPlaysTheListFromItsFirstVideo() throws Exception {
        app.current().findViewById(R.id.subscribe_button).performClick();
        Activity shown = app.settle();

        app.shot("column-play");
        assertTrue(shown instanceof LiveVideoActivity);
        assertEquals("新闻联播 12月16日", ((LiveVideoActivity) shown).playVideoInfo.getTitle());
        assertTrue(app.requested("video-info.example/api/getHttpVideoInfo.do?pid=VIDEO001"));
        assertTrue(app.requested("media.news-app.example/vod/master.m3u8"));
    }

    @Test
    public void aListItemPlaysTheListFromThatItem() throws Exception {
        app.find(CustomVerticalGridView.class).getChildAt(1).performClick();
        Activity shown = app.settle();

        assertTrue(shown instanceof LiveVideoActivity);
        assertEquals("新闻联播 12月15日", ((LiveVideoActivity) shown).playVideoInfo.getTitle());
        assertTrue(app.requested("video-info.example/api/getHttpVideoInfo.do?pid=VIDEO002"));
    }

    private boolean subscribed() {
        List<String> ids = new ArrayList<>();
        for (WatchTVColumn saved : new ChannelRecordSQLModel().getAllChannelRecord("0")) {
            ids.add(saved.getColumnID());
        }
        return ids.contains("COLUMN001");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
