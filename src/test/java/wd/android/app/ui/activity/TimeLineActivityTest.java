package wd.android.app.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.ui.utils.StartPageUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class TimeLineActivityTest {
    private final NewsApp app = new NewsApp();

    @Before
    public void start() throws Exception {
        app.start();
    }

    @After
    public void stop() throws Exception {
        app.stopServer();
    }

    @Test
    public void showsTheTimelineAndTheSelectedRowsArticle() throws Exception {
        BaseNewsInfo row = NewsApp.items("[{\"itemID\":\"news002\",\"itemTitle\":\"示例新闻二：地铁新线试运行\",\"itemType\":\"news_flag\",\"pubDate\":\"1765875600000\"}]").get(0);
        StartPageUtils.startTimeLinePage(app.current(), row);
        Activity shown = app.waitForQuiet();
        app.shot("timeline");

        assertTrue(shown instanceof TimeLineActivity);
        assertTrue(app.requested("news.example/index.php?controller=list&action=scrollList&n=20&p=1"));
        assertTrue(app.requested("api.news-app.example/content/detail?id=news002"));
        String text = NewsApp.texts(shown);
        assertTrue(text, text.contains("示例新闻三：冬季供暖启动"));
        assertEquals("示例新闻二：地铁新线试运行", ((TextView) shown.findViewById(R.id.news_detail_title_text)).getText().toString());

        // the focus frame stands over the selected row
        app.press("DPAD_DOWN");
        View selected = ((ListView) shown.findViewById(R.id.newlist_list)).getSelectedView().findViewById(R.id.ll_list_item_root);
        View frame = shown.findViewById(R.id.cctv_news_focus_view);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(selected.getHeight(), frame.getHeight());
        assertEquals("示例新闻一：城市公园开放", ((TextView) shown.findViewById(R.id.news_detail_title_text)).getText().toString());

        app.press("MENU");
        assertTrue(app.dialog() != null);
        app.shot("timeline-menu");
        app.press("BACK");

        Activity album = app.press("DPAD_CENTER");
        assertTrue(String.valueOf(album), album instanceof PicCheckAlterActivity);
        assertEquals("/1", ((TextView) album.findViewById(R.id.pic_check_total)).getText().toString());
    }
}
