package wd.android.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.iflytek.cloud.SpeechSynthesizer;

import java.lang.reflect.Field;
import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.DBNewsSaveInfo;
import wd.android.app.model.HistorySQLModel;
import wd.android.app.ui.utils.StartPageUtils;
import wd.android.custom.view.CustomListenNewsFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class NewsDetailActivityTest {
    private final NewsApp app = new NewsApp();
    private List<BaseNewsInfo> list;

    @Before
    public void start() throws Exception {
        app.start();
        list = NewsApp.items("[{\"itemID\":\"news001\",\"itemTitle\":\"示例新闻一：城市公园开放\",\"itemType\":\"news_flag\",\"pubDate\":\"1765872000000\"},"
                + "{\"itemID\":\"news002\",\"itemTitle\":\"示例新闻二：地铁新线试运行\",\"itemType\":\"news_flag\",\"pubDate\":\"1765872000000\"},"
                + "{\"itemID\":\"news003\",\"itemTitle\":\"示例新闻三：冬季供暖启动\",\"itemType\":\"news_flag\",\"pubDate\":\"1765872000000\"}]");
    }

    @After
    public void stop() throws Exception {
        app.stopServer();
    }

    @Test
    public void showsTheArticleOfTheClickedCard() throws Exception {
        StartPageUtils.startNewsDetailsPage(app.current(), 0, list);
        Activity shown = app.waitForQuiet();

        app.shot("detail");
        assertTrue(shown instanceof NewsDetailActivity);
        assertTrue(app.requested("api.news-app.example/content/detail?id=news001"));
        assertEquals("示例新闻一：城市公园开放", ((TextView) shown.findViewById(R.id.tv_detail_title)).getText().toString());
        ImageView listen = shown.findViewById(R.id.iv_newsinfo_voice);
        assertEquals(View.VISIBLE, listen.getVisibility());
        assertNotNull(listen.getDrawable());
    }

    @Test
    public void downTwiceOpensTheNextArticleAndUpTwiceThePrevious() throws Exception {
        StartPageUtils.startNewsDetailsPage(app.current(), 1, list);
        Activity shown = app.waitForQuiet();
        TextView title = (TextView) shown.findViewById(R.id.tv_detail_title);
        assertEquals("示例新闻二：地铁新线试运行", title.getText().toString());

        app.press("DPAD_DOWN");
        assertEquals("再按一次方向键下键翻到下一篇", ShadowToast.getTextOfLatestToast());
        assertEquals("示例新闻二：地铁新线试运行", title.getText().toString());

        app.press("DPAD_DOWNx2");
        assertEquals("示例新闻三：冬季供暖启动", title.getText().toString());
        assertTrue(app.requested("api.news-app.example/content/detail?id=news003"));

        app.press("DPAD_UPx2");
        assertEquals("示例新闻二：地铁新线试运行", title.getText().toString());
    }

    @Test
    public void theMenuCollectsAndUncollectsTheArticleInMyCollections() throws Exception {
        StartPageUtils.startNewsDetailsPage(app.current(), 0, list);
        app.waitForQuiet();

        app.press("MENU");
        Dialog menu = app.dialog();
        assertNotNull(menu);
        app.shot("detail-menu");
        TextView related = (TextView) menu.findViewById(R.id.item_container).findViewById(R.id.tv_title);
        assertEquals("示例新闻二：地铁新线试运行", related.getText().toString());

        menu.findViewById(R.id.btn_collect).requestFocus();
        app.press("DPAD_CENTER");
        List<DBNewsSaveInfo> collected = new HistorySQLModel().getAllBrowserHistory2("0");
        assertEquals(1, collected.size());
        assertEquals("示例新闻一：城市公园开放", collected.get(0).getNewsBreif());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.collection_add_success), ShadowToast.getTextOfLatestToast());

        app.press("DPAD_CENTER");
        assertEquals(0, new HistorySQLModel().getAllBrowserHistory2("0").size());
    }

    @Test
    public void listenNewsReadsTheArticleAloud() throws Exception {
        StartPageUtils.startNewsDetailsPage(app.current(), 0, list);
        app.waitForQuiet();
        app.press("MENU");
        Dialog menu = app.dialog();

        menu.findViewById(R.id.btn_next).requestFocus();
        app.press("DPAD_CENTER");
        app.shot("detail-listen");
        View listen = menu.findViewById(R.id.listen_news_layout);
        assertEquals(View.VISIBLE, listen.getVisibility());
        assertEquals(View.VISIBLE, listen.findViewById(R.id.liwushuo_news_pause_text).getVisibility());

        assertTrue(((SpeechSynthesizer) field(listen, "mTts")).isSpeaking());
        String read = field(listen, "mStringContent").toString();
        assertTrue(read, read.contains("城市新建的中心公园今天正式向市民开放"));
    }

    private static int logo(ViewGroup options, int index) {
        return Shadows.shadowOf(options.getChildAt(index).findViewById(R.id.vote_logo).getBackground()).getCreatedFromResId();
    }

    private static Object field(View listen, String name) throws Exception {
        Field field = CustomListenNewsFrameLayout.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(listen);
    }

    @Test
    public void aPollCardShowsTheVoteAndPostsTheChosenOption() throws Exception {
        StartPageUtils.startNewsDetailsPage(app.current(), 0, NewsApp.items(
                "[{\"itemID\":\"poll001\",\"itemTitle\":\"示例投票：你最期待的城市设施\",\"itemType\":\"poll_flag\",\"pubDate\":\"1765872000000\"}]"));
        app.waitForQuiet();
        assertTrue(app.requested("votes.example/v2/NewsVote/votedetail?voteid=poll001"));
        Dialog vote = app.dialog();
        assertNotNull(vote);
        app.shot("poll");
        String text = NewsApp.texts(vote);
        assertTrue(text, text.contains("你最期待哪一项？"));
        assertTrue(text, text.contains("地铁新线"));
        // every option shows its unchecked box before the focus reaches it; OK checks the focused one
        ViewGroup options = vote.findViewById(R.id.option_container);
        assertEquals(R.drawable.vote_radio_no_select_focus, logo(options, 1));

        // the page number reads on the poll's light page
        TextView page = app.current().findViewById(R.id.page_hint);
        assertEquals("1/1", page.getText().toString());
        View back = page;
        while (!(back.getBackground() instanceof ColorDrawable)) {
            back = (View) back.getParent();
        }
        double contrast = ColorUtils.calculateContrast(page.getCurrentTextColor(), ((ColorDrawable) back.getBackground()).getColor());
        assertTrue(String.valueOf(contrast), contrast > 4.5);

        app.press("DPAD_CENTER");
        assertEquals(R.drawable.vote_radio_select, logo(options, 0));
        assertEquals(R.drawable.vote_radio_no_select_focus, logo(options, 1));
        vote.findViewById(R.id.bottom_layout).requestFocus();
        app.press("DPAD_CENTER");

        assertTrue(app.server().getPosts().toString(),
                app.requested("api.vote.example/v2/news/newsVote/post?voteid=poll001&questionid=q1&optioned[]=o1"));
        // the detail fetched again shows each option's share of the reply's votes: 70 and 50 of 120
        app.waitForQuiet();
        String results = NewsApp.texts(app.current());
        assertTrue(results, results.contains("58%") && results.contains("41%"));

        // the vote markers in the page are no pictures: OK opens no album
        Activity shown = app.press("DPAD_CENTER");
        assertTrue(String.valueOf(shown), shown instanceof NewsDetailActivity);
    }

    @Test
    public void aMultipleChoicePollAtItsLimitLetsTheUserUncheckAnOption() throws Exception {
        StartPageUtils.startNewsDetailsPage(app.current(), 0, NewsApp.items(
                "[{\"itemID\":\"poll002\",\"itemTitle\":\"示例多选投票：周末活动\",\"itemType\":\"poll_flag\",\"pubDate\":\"1765872000000\"}]"));
        app.waitForQuiet();
        Dialog vote = app.dialog();
        ViewGroup options = vote.findViewById(R.id.option_container);
        app.press("DPAD_CENTER");
        app.press("DPAD_DOWN");
        app.press("DPAD_CENTER");
        // both of the two allowed are checked; OK again unchecks the focused second one
        app.press("DPAD_CENTER");
        assertEquals(R.drawable.vote_radio_no_select_focus, logo(options, 1));

        vote.findViewById(R.id.bottom_layout).requestFocus();
        app.press("DPAD_CENTER");
        assertTrue(app.server().getPosts().toString(),
                app.requested("api.vote.example/v2/news/newsVote/post?voteid=poll002&questionid=q2&optioned[]=o1&"));
    }
}
