package wd.android.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import standin.StandInServer;
import wd.android.app.R;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.global.UrlData;
import wd.android.app.sqlite.DBHandler;
import wd.android.app.tool.Utility;
import wd.android.app.ui.fragment.RegistFragment;
import wd.android.common.http.HttpUtil;
import wd.android.framework.util.MyIntent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The other-version screens, each opened from the intent its code reads, on the sample data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class LegacyScreensTest {
    private final NewsApp app = new NewsApp();

    @Before
    public void start() throws Exception {
        app.start();
        // the old screens' loopj client is static and took the proxy of the first test's server
        HttpUtil.setProxy(System.getProperty("http.proxyHost"), Integer.parseInt(System.getProperty("http.proxyPort")));
    }

    @After
    public void stop() throws Exception {
        app.stopServer();
        // the history database stays open across tests: leave it without the rows made here
        DBHandler.cleanBrowserHistoryDb();
    }

    private Activity open(Class<? extends Activity> screen, Object data) throws Exception {
        Intent intent = new Intent(app.current(), screen);
        if (data != null) {
            intent.putExtras(MyIntent.setData(new Bundle(), data));
        }
        return open(intent);
    }

    private Activity open(Intent intent) throws Exception {
        app.current().startActivity(intent);
        Activity shown = app.waitForQuiet();
        screenshot(shown, intent.getComponent().getShortClassName());
        return shown;
    }

    private static Map<String, Object> newsItem() {
        Map<String, Object> item = new HashMap<>();
        item.put("itemID", "news001");
        item.put("itemTitle", "示例新闻一：城市公园开放");
        item.put("browserNewsFromHistory", false);
        return item;
    }

    @Test
    public void dialogActivityShowsTheMessageOfItsIntent() throws Exception {
        Activity shown = open(new Intent(app.current(), DialogActivity.class).putExtra("custom", "新闻推送：地铁新线试运行"));

        assertTrue(shown instanceof DialogActivity);
        assertEquals("新闻推送：地铁新线试运行", text(shown, R.id.dialog_message));
    }

    @Test
    public void searchActivityShowsTheHotWordsOfTheServer() throws Exception {
        Activity shown = open(SearchActivity.class, null);

        assertTrue(shown instanceof SearchActivity);
        assertTrue(app.requested("api.news-app.example/search/hotword.json"));
        assertTrue(texts(shown.findViewById(R.id.search_hot_word)).contains("天气"));
    }

    @Test
    public void loginActivityShowsTheWeixinPageOrTheRegisterForm() throws Exception {
        Activity shown = open(new Intent(app.current(), LoginActivity.class).putExtra("intent_page", false));

        assertTrue(shown instanceof LoginActivity);
        assertTrue(((CheckBox) shown.findViewById(R.id.weixinCheckBox)).isChecked());
        WebView web = shown.findViewById(R.id.login_web_view);
        assertEquals("http://m.news-app.example/login/weixin", shadowOf(web).getLastLoadedUrl());
        assertEquals(UrlData.login_weixin_qr_url, shadowOf(web).getLastLoadedUrl());

        Activity regist = open(new Intent(app.current(), LoginActivity.class).putExtra("intent_page", true));
        boolean registShown = false;
        for (Fragment fragment : ((LoginActivity) regist).getSupportFragmentManager().getFragments()) {
            registShown |= fragment instanceof RegistFragment;
        }
        assertTrue(registShown);
    }

    @Test
    public void theLoginPageShowsItsLoadingBarNotTheErrorPageWhileLoading() throws Exception {
        Activity shown = open(new Intent(app.current(), LoginActivity.class).putExtra("intent_page", false));
        WebView web = shown.findViewById(R.id.login_web_view);
        View page = (View) web.getParent();

        // Robolectric's WebView reports no progress: report a mid-load step as a WebView does
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);

        assertFalse("error page shown", page.findViewById(R.id.error_page).isShown());
        assertTrue(page.findViewById(R.id.web_load_progressbar).isShown());
    }

    @Test
    public void watchTvChannelDetailShowsTheColumnAndItsProgrammes() throws Exception {
        WatchTVColumn column = new WatchTVColumn();
        column.setColumnID("col001");
        column.setColumnName("新闻联播");
        column.setChannelTime("19:00");
        Activity shown = open(new Intent(app.current(), WatchTVChannelDetialActivity.class).putExtra("intent_page", column));

        assertTrue(shown instanceof WatchTVChannelDetialActivity);
        assertTrue(app.requested("api.news-app.example/column/videolist.json?app=tv&id=col001"));
        assertEquals("新闻联播", text(shown, R.id.watchtv_channel_detial_column_name_text));
        assertTrue(texts(shown.getWindow().getDecorView()).contains("新闻联播 12月16日"));
    }

    @Test
    public void picScreenShowsTheSaverPicturesInTurn() throws Exception {
        Activity shown = open(PicScreenActivity.class, null);

        assertTrue(shown instanceof PicScreenActivity);
        android.widget.ImageView image = shown.findViewById(R.id.pic_screen_image);
        assertEquals(R.drawable.screen_saver_way1, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void newsDetailCentralAskAndEarthQuickOpenAndHandOutTheirFragments() throws Exception {
        Activity ask = open(NewsDetailCentralAskActivity.class, null);
        assertTrue(ask instanceof NewsDetailCentralAskActivity);
        assertNotNull(((NewsDetailCentralAskActivity) ask).getContentFragment(null));

        Activity quake = open(NewsDetailEarthQuickActivity.class, null);
        assertTrue(quake instanceof NewsDetailEarthQuickActivity);
        assertNotNull(((NewsDetailEarthQuickActivity) quake).getContentFragment(null));
    }

    @Test
    public void ebookPageDetailShowsTheArticleOfItsItem() throws Exception {
        Activity shown = open(Ebook2PageStyleDetailActivity.class, newsItem());

        assertTrue(shown instanceof Ebook2PageStyleDetailActivity);
        assertTrue(app.requested("api.news-app.example/content/detail?id=news001"));
        assertEquals("示例新闻一：城市公园开放", text(shown, R.id.cas_details_content_big_textview));
        assertEquals("示例频道", text(shown, R.id.cas_details_content_source_textview));
        assertTrue(texts(shown.findViewById(R.id.view_pager)).contains("公园全天开放"));
    }

    @Test
    public void ebookPageDetailFetchesTheTopicOfAFocusNewsItem() throws Exception {
        Map<String, Object> item = newsItem();
        item.put("itemID", "TDATfocus7");
        item.put("isFocusNews", true);
        open(Ebook2PageStyleDetailActivity.class, item);

        assertTrue(app.requested("getHandDataInfoNew&handdata_id=TDATfocus7&n1=0"));
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    public void ebookPageTextKeepsItsPixelSizeOnADenserScreen() throws Exception {
        Activity shown = open(Ebook2PageStyleDetailActivity.class, newsItem());

        TextView row = withText(shown.findViewById(R.id.view_pager), "公园全天开放");
        assertEquals(shown.getResources().getDimension(R.dimen.wdf_text_size_mid), row.getTextSize(), 0f);
    }

    @Test
    public void theArticlesPicturesOpenInTheOldPhotoViewer() throws Exception {
        open(Ebook2PageStyleDetailActivity.class, newsItem());

        Activity shown = app.press("DPAD_CENTER");
        screenshot(shown, "PicCheckActivity");

        assertTrue(shown instanceof PicCheckActivity);
        assertEquals("/1", text(shown, R.id.pic_check_total));
    }

    @Test
    public void aCollectedArticleShowsInTheOldCollectionScreen() throws Exception {
        Activity detail = open(Ebook2PageStyleDetailActivity.class, newsItem());
        detail.findViewById(R.id.cas_details_collect_button).performClick();

        Activity shown = open(MyCollectRecordActivity.class, MyCollectRecordActivity.CollectRecordType.Collect);

        assertTrue(shown instanceof MyCollectRecordActivity);
        assertTrue(texts(shown.getWindow().getDecorView()).contains("示例新闻一：城市公园开放"));
    }

    @Test
    public void menuUncollectsTheFocusedArticleOrVideoInTheOldCollectionScreen() throws Exception {
        open(Ebook2PageStyleDetailActivity.class, newsItem()).findViewById(R.id.cas_details_collect_button).performClick();
        Utility.saveBrowserHistory("", "", "video001", "video_flag", "视频一：雪后长城", "", "", "", "", "2");
        Utility.saveBrowserHistory("", "", "video002", "video_flag", "视频二：冬日湖面", "", "", "", "", "2");
        MyCollectRecordActivity shown = (MyCollectRecordActivity) open(MyCollectRecordActivity.class, MyCollectRecordActivity.CollectRecordType.Collect);

        uncollectWithMenu(shown.fragments.get(0), 0);
        String news = NewsApp.texts(shown);
        assertFalse(news, news.contains("示例新闻一：城市公园开放"));

        shown.findViewById(R.id.tab_record_rb).performClick();
        app.waitForQuiet();
        // the newest is listed first: the second row is the first video collected
        uncollectWithMenu(shown.fragments.get(1), 1);
        screenshot(shown, "MyCollectRecordActivity-uncollected");
        String videos = NewsApp.texts(shown);
        assertFalse(videos, videos.contains("视频一：雪后长城"));
        assertTrue(videos, videos.contains("视频二：冬日湖面"));
    }

    /** Focuses the row of the page's grid, presses MENU and confirms the dialog. */
    private void uncollectWithMenu(Fragment page, int row) throws Exception {
        ViewGroup grid = page.getView().findViewById(R.id.btn_my_news_history_gridview);
        grid.getChildAt(row).requestFocus();
        app.press("MENU");
        app.dialog().findViewById(R.id.clear_all_button).performClick();
        app.waitForQuiet();
    }

    @Test
    public void theOldVotePostsTheChosenOptionAndShowsTheResults() throws Exception {
        Map<String, Object> item = new HashMap<>();
        item.put("itemID", "vote001");
        item.put("detailItemType", "vote_flag");
        Activity shown = open(Ebook2PageStyleDetailActivity.class, item);
        assertTrue(app.requested("api.news-app.example/vote/detail?voteid=vote001"));
        Ebook2PageStyleDetailActivity reader = (Ebook2PageStyleDetailActivity) shown;
        View dialog = reader.voteDialog.getDialog().getWindow().getDecorView();
        screenshot(dialog, "VoteDialog");
        assertEquals("您最常用的出行方式是？", text(dialog, R.id.voteTitle).replaceFirst("^1\\.  ", ""));

        ViewGroup options = dialog.findViewById(R.id.vote_option_list_layout);
        options.getChildAt(1).findViewById(R.id.selectLogo).performClick();
        dialog.findViewById(R.id.vote_dialog_ok_rl).performClick();
        app.waitForQuiet();

        StandInServer.Request post = app.server().getPosts().get(app.server().getPosts().size() - 1);
        assertEquals("http://api.news-app.example/vote/post?voteid=vote001", post.url);
        assertTrue(post.body, post.body.contains("questionid=q1"));
        assertTrue(post.body, post.body.contains("o2"));
        screenshot(reader, "VoteResults");
        assertTrue(texts(reader.findViewById(R.id.view_pager)).contains("公交"));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The first text view under the view whose text holds the words. */
    private static TextView withText(View view, String words) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown under the view, one string. */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        if (activity != null) {
            screenshot(activity.getWindow().getDecorView(), name);
        }
    }

    private static void screenshot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "legacy-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
