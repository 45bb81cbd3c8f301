package wd.android.app.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;

import standin.StandInServer;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.model.HistorySQLModel;
import wd.android.app.ui.utils.StartPageUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class InteractionCommentActivityTest {
    private final NewsApp app = new NewsApp();

    @Before
    public void start() throws Exception {
        app.start();
    }

    @After
    public void stop() throws Exception {
        app.stopServer();
    }

    private Activity openTheInteraction() throws Exception {
        BaseNewsInfo item = NewsApp.items("[{\"itemID\":\"it001\",\"itemTitle\":\"示例互动：跨年晚会筹备\",\"itemType\":\"it_flag\","
                + "\"operate_time\":\"2026-12-16\"}]").get(0);
        StartPageUtils.openInterAction(app.current(), item);
        return app.waitForQuiet();
    }

    @Test
    public void showsTheMessagesTheTitlePanelAndTheCommentsAndMenuCollects() throws Exception {
        Activity shown = openTheInteraction();
        app.shot("interaction");

        assertTrue(shown instanceof InteractionCommentActivity);
        assertTrue(app.requested("api.news-app.example/it/messages?id=it001&isfromapp=1&page=1&pageSize=20"));
        assertTrue(app.requested("api.news-app.example/comment/list?app=news&itemid=it001&itemtype=0&prepage=20&nature=1&page=1"));
        String text = NewsApp.texts(shown);
        assertTrue(text, text.contains("舞台搭建已完成八成。"));
        assertTrue(text, text.contains("示例互动：跨年晚会筹备"));
        assertTrue(text, text.contains("期待今年的晚会！"));
        assertTrue(shown.findViewById(R.id.interaction_discuss_zyw).getHeight() > 0);

        app.press("MENU");
        assertEquals(1, new HistorySQLModel().getAllBrowserHistory2("0").size());
        app.press("MENU");
        assertEquals(0, new HistorySQLModel().getAllBrowserHistory2("0").size());

        ((InteractionCommentActivity) shown).gridView.setSelectedPosition(2);
        app.waitForQuiet();
        Activity album = app.press("DPAD_CENTER");
        assertTrue(String.valueOf(album), album instanceof PicCheckAlterActivity);
        assertEquals("/1", ((TextView) album.findViewById(R.id.pic_check_total)).getText().toString());
    }

    @Test
    public void aFailedUpRefreshOnTheFirstCommentStopsItsSpinner() throws Exception {
        Activity shown = openTheInteraction();
        SwipeRefreshLayout spinner = shown.findViewById(R.id.interface_refresh_layout);
        ((RecyclerView) shown.findViewById(R.id.interaction_discuss_zyw)).getLayoutManager().findViewByPosition(0).requestFocus();

        // the refresh finds no server data: a stand-in on an empty folder answers 404
        StandInServer empty = new StandInServer(Files.createTempDirectory("no-comments").toFile());
        empty.useAsProxy();
        app.press("DPAD_UP");
        empty.stop();
        app.server().useAsProxy();
        assertEquals("获取评论信息失败！", ((TextView) shown.findViewById(R.id.interaction_discuss_hint_zyw)).getText().toString());
        assertFalse("the refresh spinner still turns", spinner.isRefreshing());
    }
}
