package wd.android.app.ui.activity;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.ui.utils.StartPageUtils;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class SpecialNewsActivityTest {
    private final NewsApp app = new NewsApp();

    @Before
    public void start() throws Exception {
        app.start();
    }

    @After
    public void stop() throws Exception {
        app.stopServer();
    }

    /** Opens the class topic's item with the given type tag. */
    private Activity openTheTopic(String type) throws Exception {
        BaseNewsInfo topic = NewsApp.items("[{\"itemID\":\"t1\",\"itemTitle\":\"示例专题：城市更新\",\"itemType\":\"" + type + "\","
                + "\"operate_time\":\"2026-12-16\",\"detailUrl\":\"http://api.news-app.example/topic/class.json\"}]").get(0);
        StartPageUtils.startSpecialNewsPage(app.current(), topic);
        return app.waitForQuiet();
    }

    @Test
    public void aClassTopicShowsItsTitleForumTabsAndTheFirstTabsCards() throws Exception {
        Activity shown = openTheTopic("classtopic_flag");
        app.shot("special");

        assertTrue(shown instanceof SpecialNewsActivity);
        assertTrue(app.requested("api.news-app.example/topic/forum?id=f1"));
        String text = NewsApp.texts(shown);
        assertTrue(text, text.contains("示例专题：城市更新"));
        assertTrue(text, text.contains("示例新闻二：地铁新线试运行"));

        app.press("MENU");
        app.shot("special-menu");
        text = NewsApp.texts(shown);
        assertTrue(text, text.contains("深度观察"));

        // the tabs stand in a column: DOWN reaches the second, OK loads its cards
        app.press("DPAD_DOWN");
        app.press("DPAD_CENTER");
        assertTrue(app.requested("api.news-app.example/topic/forum?id=f2"));
        Activity opened = app.press("DPAD_CENTER");
        assertTrue(String.valueOf(opened), opened instanceof NewsDetailActivity);
        assertTrue(app.requested("api.news-app.example/content/detail?id=news003"));
    }

    @Test
    public void aTopicWithAnEmptyTypeTagStaysOpenWithItsTitle() throws Exception {
        Activity shown = openTheTopic("");

        assertTrue(app.requested("api.news-app.example/topic/class.json"));
        assertTrue(String.valueOf(shown), shown instanceof SpecialNewsActivity && !shown.isFinishing());
        String text = NewsApp.texts(shown);
        assertTrue(text, text.contains("示例专题：城市更新"));
    }
}
