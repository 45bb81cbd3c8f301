package wd.android.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.tallafen.tv.AppRunner;
import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.play.bean.PlayVideoInfo;
import wd.android.app.ui.fragment.dialog.TotalNewsLeftTabDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.Starts.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class MainActivityTest {
    private static final String DATA = "stubs/sample-data";
    private static final String TIMELINE = "http://feed.example/index.php?controller=list&action=scrollList&n=20&p=";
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
    public void recommendTabShowsSixHotNewsTheTimelineAndTheLiveWindow() throws Exception {
        MainActivity main = app.home(DATA);

        assertEquals(0, main.pager.getCurrentItem());
        List<String> cards = texts(main.findViewById(R.id.layout_tuijian_gird_container), R.id.news_title);
        assertEquals(6, cards.size());
        assertEquals("示例新闻一：城市公园开放", cards.get(0));
        assertFalse(cards.contains("示例新闻三：第七条不显示"));
        assertTrue(texts(main.findViewById(R.id.layout_tuijian_timeline_container), R.id.news_title).contains("时间线一：城市公园开放"));
        // zb_enable "1": the small window is handed the live channel
        assertTrue(texts(main.findViewById(R.id.video_layout), R.id.tv_title).contains("Channel13"));
        assertTrue(main.findViewById(R.id.layout_tuijian_bigpic).isFocused());
    }

    @Test
    public void okOnTheLiveWindowGoesFullScreenAndTwoBacksReturnToTheTab() throws Exception {
        MainActivity main = app.home(DATA);

        app.press("DPAD_CENTER");
        assertEquals(View.GONE, main.findViewById(R.id.tabContainer).getVisibility());
        assertEquals(main.getWindow().getDecorView().getWidth(), main.findViewById(R.id.layout_tuijian_bigpic_video_container).getLayoutParams().width);

        back(main);
        assertEquals("再次点击退出全屏播放", ShadowToast.getTextOfLatestToast());
        back(main);
        app.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tabContainer).getVisibility());
        assertTrue(main.findViewById(R.id.layout_tuijian_bigpic_video_container).getLayoutParams().width < main.getWindow().getDecorView().getWidth());
    }

    @Test
    public void theTimelineIsFetchedAgainSixtySecondsAfterItsData() throws Exception {
        app.home(DATA);
        int fetched = app.count(TIMELINE);
        assertTrue(fetched >= 1);

        // the data came within the last settle (under 4 s of the looper's clock): no fetch in the
        // next 45 s, one by 60 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        app.settle();
        assertEquals(fetched, app.count(TIMELINE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        app.settle();
        assertTrue(app.count(TIMELINE) > fetched);
    }

    @Test
    public void recommendCardsOpenTheScreenOfTheirType() throws Exception {
        MainActivity main = app.home(DATA);
        List<View> cards = new ArrayList<>();
        tagged(main.findViewById(R.id.layout_tuijian_gird_container), cards);
        HomeApp.started();

        Intent news = click(cards, "news001");
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        HashMap<?, ?> page = (HashMap<?, ?>) news.getSerializableExtra("intent_page");
        List<?> list = (List<?>) page.get("news_list");
        assertEquals("news001", ((BaseNewsInfo) list.get((Integer) page.get("index"))).getNewsID());

        Intent album = click(cards, "album001");
        assertEquals(PicCheckAlterActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("album001", ((HashMap<?, ?>) album.getSerializableExtra("intent_page")).get("picId"));

        Intent topic = click(cards, "topic001");
        assertEquals(SpecialNewsActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("topic001", ((BaseNewsInfo) topic.getSerializableExtra("intent_page")).getNewsID());

        Intent video = click(cards, "video001");
        assertEquals(LiveVideoActivity.class.getName(), video.getComponent().getClassName());
        PlayVideoInfo play = (PlayVideoInfo) ((List<?>) video.getSerializableExtra("intent_page")).get(0);
        assertEquals(100, play.getFlag());
        assertEquals("vid001", play.getVodID());

        Intent it = click(cards, "it001");
        assertEquals(InteractionCommentActivity.class.getName(), it.getComponent().getClassName());

        List<View> rows = new ArrayList<>();
        tagged(main.findViewById(R.id.layout_tuijian_timeline_container), rows);
        Intent timeline = click(rows, "news001");
        assertEquals(TimeLineActivity.class.getName(), timeline.getComponent().getClassName());
    }

    @Test
    public void newsTabShowsTheFirstCategoryItsMenuAndLoadsMorePages() throws Exception {
        MainActivity main = app.home(DATA);
        main.tabNews.requestFocus();
        app.settle();
        assertEquals(1, main.pager.getCurrentItem());
        RecyclerView grid = main.findViewById(R.id.newsGrid);
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("国内", ((TextView) main.findViewById(R.id.titleView)).getText().toString());

        // a card opens the screen of its type, a plain news card the detail at its place
        HomeApp.started();
        grid.getLayoutManager().findViewByPosition(1).performClick();
        Intent news = HomeApp.started();
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        HashMap<?, ?> page = (HashMap<?, ?>) news.getSerializableExtra("intent_page");
        assertEquals("news002", ((BaseNewsInfo) ((List<?>) page.get("news_list")).get((Integer) page.get("index"))).getNewsID());
        grid.getLayoutManager().findViewByPosition(3).performClick();
        assertEquals(PicCheckAlterActivity.class.getName(), HomeApp.started().getComponent().getClassName());
        grid.getLayoutManager().findViewByPosition(4).performClick();
        Intent video = HomeApp.started();
        assertEquals(LiveVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("vid001", ((PlayVideoInfo) ((List<?>) video.getSerializableExtra("intent_page")).get(0)).getVodID());

        app.press("MENU");
        Object menu = shownDialog(main.fragments.get(1));
        assertTrue(menu instanceof TotalNewsLeftTabDialog);
        ((TotalNewsLeftTabDialog) menu).dismiss();
        app.settle();

        grid.getChildAt(0).requestFocus();
        app.press("DPAD_DOWN");
        assertTrue(app.urls().contains("http://api.news-app.example/news/more.json?c=gn&n=20&p=1"));
        assertEquals(8, grid.getAdapter().getItemCount());

        grid.getLayoutManager().findViewByPosition(0).requestFocus();
        app.press("DPAD_DOWN");
        assertTrue(app.urls().contains("http://api.news-app.example/news/more.json?c=gn&n=20&p=2"));
        assertEquals(8, grid.getAdapter().getItemCount());

        // the categories stand in a column: DOWN reaches the second, OK loads it
        app.press("MENU");
        app.press("DPAD_DOWN");
        app.press("DPAD_CENTER");
        assertTrue(app.urls().contains("http://api.news-app.example/news/list.json?c=tp"));
    }

    @Test
    public void theCategoryMenuReachesEveryCategoryAndAFailedListKeepsTheShownOne() throws Exception {
        MainActivity main = homeWith("api.news-app.example/news/category.json", "{\"data\": ["
                + "{\"title\": \"国内\", \"itemType\": \"news_flag\", \"url\": \"http://api.news-app.example/news/list.json?c=gn\"},"
                + "{\"title\": \"图片\", \"itemType\": \"imgnews_flag\", \"url\": \"http://api.news-app.example/news/list.json?c=tp\"},"
                + "{\"title\": \"投票\", \"itemType\": \"poll_flag\", \"url\": \"http://api.news-app.example/news/poll.json\"},"
                + "{\"title\": \"失败\", \"itemType\": \"news_flag\", \"url\": \"http://api.news-app.example/news/list.json?c=fail\"}]}");
        main.tabNews.requestFocus();
        app.settle();

        app.press("DPAD_DOWN");
        app.press("MENU");
        app.press("DPAD_DOWN");
        app.press("DPAD_DOWN");
        app.press("DPAD_DOWN");
        app.press("DPAD_CENTER");
        assertTrue(app.urls().contains("http://api.news-app.example/news/list.json?c=fail"));
        assertEquals("失败", ((TextView) main.findViewById(R.id.titleView)).getText().toString());
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.newsGrid)).getAdapter().getItemCount());
    }

    @Test
    public void anEarthquakeFirstCategoryLeavesNoLoadingViewUp() throws Exception {
        MainActivity main = homeWith("api.news-app.example/news/category.json", "{\"data\": ["
                + "{\"title\": \"地震\", \"itemType\": \"eq_flag\", \"url\": \"http://api.news-app.example/news/list.json?c=dz\"},"
                + "{\"title\": \"国内\", \"itemType\": \"news_flag\", \"url\": \"http://api.news-app.example/news/list.json?c=gn\"}]}");
        main.tabNews.requestFocus();
        app.settle();

        assertEquals("地震", ((TextView) main.findViewById(R.id.titleView)).getText().toString());
        ViewGroup page = (ViewGroup) main.fragments.get(1).getView();
        assertTrue(page.getChildAt(page.getChildCount() - 1).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aCategoryWithoutATitleIsPassedOverInTheMenu() throws Exception {
        MainActivity main = homeWith("api.news-app.example/news/category.json", "{\"data\": ["
                + "{\"title\": \"国内\", \"itemType\": \"news_flag\", \"url\": \"http://api.news-app.example/news/list.json?c=gn\"},"
                + "{\"itemType\": \"video_flag\", \"url\": \"http://api.news-app.example/news/list.json?c=sp\"}]}");
        main.tabNews.requestFocus();
        app.settle();

        app.press("DPAD_DOWN");
        app.press("MENU");
        app.press("DPAD_DOWN");
        app.press("DPAD_CENTER");
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.newsGrid)).getAdapter().getItemCount());
    }

    @Test
    public void watchTvTabShowsTheLiveTileThenTheSavedColumns() throws Exception {
        MainActivity main = app.home(DATA);
        main.tabWatchTv.requestFocus();
        app.settle();

        assertEquals(2, main.pager.getCurrentItem());
        List<String> tiles = texts(main.findViewById(R.id.watchtv_gridview), 0);
        assertEquals("正在播放：新闻直播间", tiles.get(0));
        assertTrue(tiles.contains("新闻联播"));
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.watchtv_gridview)).getAdapter().getItemCount());
    }

    @Test
    public void upFromTheWatchTvTabsFirstRowAfterTheSecondGoesToItsTab() throws Exception {
        // seven tiles: the live tile and six columns, in two rows of four
        StringBuilder columns = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            columns.append(i > 1 ? "," : "").append("{\"columnID\":\"COLUMN00").append(i).append("\",\"columnName\":\"栏目")
                    .append(i).append("\",\"columnVideoUrl\":\"http://api.news-app.example/column/videos.json?id=COLUMN00").append(i).append("\"}");
        }
        MainActivity main = homeWith("api.news-app.example/lm/list.json", "{\"data\":{\"columnList\":[" + columns + "]}}");
        main.tabWatchTv.requestFocus();
        app.settle();
        RecyclerView grid = main.findViewById(R.id.watchtv_gridview);
        assertEquals(7, grid.getAdapter().getItemCount());

        grid.getLayoutManager().findViewByPosition(5).requestFocus();
        app.settle();
        app.press("DPAD_UP");
        assertTrue(grid.getLayoutManager().findViewByPosition(1).hasFocus());
        app.press("DPAD_UP");
        assertTrue(main.tabWatchTv.hasFocus());
        assertEquals(2, main.pager.getCurrentItem());
    }

    @Test
    public void myTabShowsTheLoggedOutViewAndItsEntries() throws Exception {
        MainActivity main = app.home(DATA);
        main.tabMy.requestFocus();
        app.settle();

        assertEquals(3, main.pager.getCurrentItem());
        assertEquals("新用户注册", ((TextView) main.findViewById(R.id.my_regist_title)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_click_login).getVisibility());
        HomeApp.started();
        main.findViewById(R.id.my_settings).performClick();
        assertEquals(MyProfileActivity.class.getName(), HomeApp.started().getComponent().getClassName());
        main.findViewById(R.id.my_collect_text).performClick();
        assertEquals(MyCollectRecordActivity2.class.getName(), HomeApp.started().getComponent().getClassName());
    }

    @Test
    public void aLoginOnTheMyTabShowsOnTheNextStartAndItsIdGoesToTheCollector() throws Exception {
        // logs in on the my tab, then the TV is switched off and on, and the my tab is opened
        MainActivity main = (MainActivity) app.run(new File(DATA), "DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT BACK DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT"
                + " DPAD_DOWN DPAD_CENTER 1 3 8 0 0 1 3 8 0 0 0 DPAD_DOWN S E C R E T 1 DPAD_DOWN DPAD_CENTER RESTART BACK DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT");

        assertEquals("退出账户", ((TextView) main.findViewById(R.id.my_regist_title)).getText().toString());
        assertEquals("电视观众", ((TextView) main.findViewById(R.id.my_userId)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_userId).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.my_click_login).getVisibility());
        assertTrue(app.server().getRequests().toString().contains("\"UniqueId\":\"1001\""));
    }

    @Test
    public void searchEntryTabKeysAndADoubleBackThatExits() throws Exception {
        MainActivity main = app.home(DATA);
        // from the recommend tab's content, BACK takes the focus to the tab bar
        app.press("BACK");
        assertTrue(main.tabRecommend.hasFocus());
        app.press("DPAD_RIGHT");
        assertEquals(1, main.pager.getCurrentItem());
        app.press("DPAD_RIGHT");
        assertEquals(2, main.pager.getCurrentItem());
        app.press("DPAD_LEFT");
        assertEquals(1, main.pager.getCurrentItem());

        HomeApp.started();
        main.findViewById(R.id.entryView).performClick();
        assertEquals(SearchNewActivity.class.getName(), HomeApp.started().getComponent().getClassName());

        app.press("BACK");
        assertTrue(main.tabRecommend.hasFocus());
        app.press("BACK");
        assertEquals(main.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // two presses within 1.5 s: the second ends the app
        back(main);
        back(main);
        assertNull(app.settle());
    }

    /** The home on a copy of the sample data whose file at path holds json. */
    private MainActivity homeWith(String path, String json) throws Exception {
        Path data = Files.createTempDirectory("home");
        AppRunner.copy(new File(DATA).toPath(), data);
        Files.write(data.resolve(path), json.getBytes(StandardCharsets.UTF_8));
        return app.home(data.toString());
    }

    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    }

    private static Intent click(List<View> views, String id) {
        for (View v : views) {
            if (id.equals(((BaseNewsInfo) v.getTag()).getNewsID())) {
                v.performClick();
                return HomeApp.started();
            }
        }
        throw new AssertionError("no card " + id);
    }

    private static Object shownDialog(Fragment page) {
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.isAdded()) {
                return f;
            }
        }
        return null;
    }

    private static void tagged(View v, List<View> out) {
        if (v.getTag() instanceof BaseNewsInfo) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                tagged(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Texts of the text views under v with that id (0: any), in layout order. */
    private static List<String> texts(View v, int id) {
        List<String> out = new ArrayList<>();
        collect(v, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v instanceof TextView && (id == 0 || v.getId() == id) && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }
}
