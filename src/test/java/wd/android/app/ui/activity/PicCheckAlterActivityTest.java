package wd.android.app.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import wd.android.app.R;
import wd.android.app.ui.utils.StartPageUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class PicCheckAlterActivityTest {
    private final NewsApp app = new NewsApp();

    @Before
    public void start() throws Exception {
        app.start();
    }

    @After
    public void stop() throws Exception {
        app.stopServer();
    }

    private static String text(Activity shown, int id) {
        return ((TextView) shown.findViewById(id)).getText().toString();
    }

    @Test
    public void byItemIdFetchesTheAlbumAndPagesThroughItsPhotos() throws Exception {
        StartPageUtils.startPicCheckActivity(app.current(), "示例图集：初雪", "album001");
        Activity shown = app.waitForQuiet();
        app.shot("album-itemid");

        assertTrue(shown instanceof PicCheckAlterActivity);
        assertTrue(app.requested("api.news-app.example/content/detail?id=album001"));
        assertEquals("清晨的初雪覆盖了老城区的屋顶。", text(shown, R.id.pic_check_text));
        assertEquals("1", text(shown, R.id.pic_check_index));
        assertEquals("/3", text(shown, R.id.pic_check_total));
        assertEquals(View.GONE, shown.findViewById(R.id.image_play).getVisibility());

        app.press("DPAD_RIGHT");
        assertEquals("市民在公园里堆雪人。", text(shown, R.id.pic_check_text));
        assertEquals("2", text(shown, R.id.pic_check_index));
    }

    @Test
    public void byPhotoListShowsTheArticlesPicturesWithThePlayIconOfItsVideo() throws Exception {
        StartPageUtils.startNewsDetailsPage(app.current(), 0, NewsApp.items(
                "[{\"itemID\":\"news002\",\"itemTitle\":\"示例新闻二：地铁新线试运行\",\"itemType\":\"news_flag\",\"pubDate\":\"1765872000000\"}]"));
        app.waitForQuiet();
        Activity shown = app.press("DPAD_CENTER");
        app.shot("album-guid");

        assertTrue(shown instanceof PicCheckAlterActivity);
        assertEquals("/1", text(shown, R.id.pic_check_total));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.image_play).getVisibility());
    }

    @Test
    public void byUrlFetchesTheAlbumAtThatUrl() throws Exception {
        StartPageUtils.startPicCheckActivity(app.current(), "示例图集：初雪", "http://api.news-app.example/content/detail?id=album001",
                PicCheckAlterActivity.TYPE_SQL);
        Activity shown = app.waitForQuiet();

        assertTrue(shown instanceof PicCheckAlterActivity);
        assertEquals("清晨的初雪覆盖了老城区的屋顶。", text(shown, R.id.pic_check_text));
        assertEquals("/3", text(shown, R.id.pic_check_total));
    }
}
