package wd.android.app.ui.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.VerticalGridView;

import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

import standin.StandInServer;

import wd.android.app.R;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.sqlite.DBHandler;
import wd.android.app.ui.fragment.dialog.MyBrowserClearAllDialog;
import wd.android.app.UserApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class UserScreensTest {
    private final UserApp app = new UserApp();

    @After
    public void stop() throws Exception {
        app.stop();
    }

    private String requests() {
        return app.server().getRequests().toString();
    }

    private View screen() {
        return app.current().getWindow().getDecorView();
    }

    @Test
    public void searchTypesShowsRelatedWordsThenNewsVideoAndColumnResults() throws Exception {
        Activity home = app.bootToHome(null);
        home.findViewById(R.id.entryView).performClick();
        Activity search = app.settle();
        assertTrue(search instanceof SearchNewActivity);
        assertNotNull(UserApp.withText(screen(), "天气"));
        UserApp.shot(screen(), "search-hotwords");
        // the refresh tile pages on to the next hot words
        assertNull(UserApp.withText(screen(), "冬奥"));
        app.click(screen(), "换一批");
        assertNotNull(UserApp.withText(screen(), "冬奥"));

        // typing on the on-screen keyboard asks for the related words
        search.findViewById(R.id.keybordview_quanjian).performClick();
        ViewGroup keys = search.findViewById(R.id.keybordview_quanjian_grid);
        app.click(keys, "X");
        app.click(keys, "W");
        assertTrue(requests(), requests().contains("search/relate?app=tv&q=XW"));
        assertNotNull(UserApp.withText(screen(), "新闻30分"));
        UserApp.shot(screen(), "search-related");

        // a related word searches the news
        app.click(screen(), "新闻30分");
        assertTrue(requests(), requests().contains("search/news?app=tv&wd=%E6%96%B0%E9%97%BB30%E5%88%86&p=1&n=20&o=1"));
        assertNotNull(UserApp.withText(screen(), "全国各地迎来降温天气"));
        UserApp.shot(screen(), "search-news");

        ((RadioButton) search.findViewById(R.id.rb_drama)).setChecked(true);
        app.settle();
        assertTrue(requests(), requests().contains("search/video?qtext=%E6%96%B0%E9%97%BB30%E5%88%86&page=1&pagesize=20&sort=date&format=json"));
        assertNotNull(UserApp.withText(screen(), "新闻联播 2026-12-16"));
        UserApp.shot(screen(), "search-video");

        ((RadioButton) search.findViewById(R.id.rb_news)).setChecked(true);
        app.settle();
        assertNotNull(UserApp.withText(screen(), "新闻30分"));
        UserApp.shot(screen(), "search-column");
    }

    @Test
    public void aSearchWithoutResultsShowsTheFailureView() throws Exception {
        Activity home = app.bootToHome("search-empty");
        home.findViewById(R.id.entryView).performClick();
        app.settle();
        app.click(screen(), "天气");
        assertTrue(requests(), requests().contains("search/news?app=tv&wd=%E5%A4%A9%E6%B0%94"));
        assertNotNull(UserApp.withText(screen(), "没有找到相关内容"));
        UserApp.shot(screen(), "search-fail");
    }

    @Test
    public void aNewsResultOpensItsDetail() throws Exception {
        Activity home = app.bootToHome(null);
        home.findViewById(R.id.entryView).performClick();
        app.settle();
        app.click(screen(), "天气");
        Activity shown = app.click(screen(), "全国各地迎来降温天气");
        assertTrue(String.valueOf(shown), shown instanceof NewsDetailActivity);
        assertTrue(requests(), requests().contains("content/detail?id=news001"));
    }

    private static String columns(String type) {
        StringBuilder names = new StringBuilder();
        for (WatchTVColumn column : DBHandler.getAllChannelRecord2(type)) {
            names.append(column.getColumnName()).append(';');
        }
        return names.toString();
    }

    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static MyBrowserClearAllDialog confirmDialog(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyBrowserClearAllDialog) {
                return (MyBrowserClearAllDialog) fragment;
            }
            for (Fragment inner : fragment.isAdded() ? fragment.getChildFragmentManager().getFragments() : new java.util.ArrayList<Fragment>()) {
                if (inner instanceof MyBrowserClearAllDialog) {
                    return (MyBrowserClearAllDialog) inner;
                }
            }
        }
        return null;
    }

    private void confirm(Activity activity) throws Exception {
        MyBrowserClearAllDialog dialog = confirmDialog(activity);
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.clear_all_button).performClick();
        app.settle();
    }

    @Test
    public void subscriptionsAddAColumnListItAndCancelItAfterConfirming() throws Exception {
        Activity home = app.bootToHome(null);
        home.findViewById(R.id.my_settings_profile).performClick();
        Activity profile = app.settle();
        assertTrue(profile instanceof MyProfileActivity);
        assertNotNull(UserApp.withText(screen(), "栏目订阅"));
        assertEquals("", columns("0"));

        // the list, not the header's hints, takes the focus: OK opens its 增加更多 tile
        assertTrue(profile.findViewById(R.id.my_channel_book_gridview).hasFocus());
        app.press("DPAD_CENTER");
        assertNotNull(UserApp.withText(screen(), "订阅栏目"));
        UserApp.shot(screen(), "subscribe-add");
        app.click(screen(), "新闻30分");
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新闻30分;", columns("0"));

        app.press("BACK");
        assertNotNull(UserApp.withText(screen(), "新闻30分"));
        UserApp.shot(screen(), "subscribe-list");
        VerticalGridView grid = profile.findViewById(R.id.my_channel_book_gridview);
        grid.requestFocus();
        grid.setSelectedPosition(1);
        app.settle();
        app.press("MENU");
        confirm(profile);
        assertEquals("", columns("0"));
    }

    /** Focuses the settings row titled title and presses OK on it. */
    private Activity pressRow(String title) throws Exception {
        View row = UserApp.withText(screen(), title);
        ((View) row.getParent()).requestFocus();
        return app.press("DPAD_CENTER");
    }

    /** Checks the box of the feedback type whose title view is given. */
    private static void checkType(View type) {
        View item = (View) type.getParent();
        while (item.findViewById(R.id.check_box) == null) {
            item = (View) item.getParent();
        }
        ((android.widget.CheckBox) item.findViewById(R.id.check_box)).setChecked(true);
    }

    @Test
    public void settingsClearTheCacheCheckTheVersionAndOpenFeedbackWhichPostsTheCheckedTypes() throws Exception {
        Activity home = app.bootToHome(null);
        home.findViewById(R.id.my_settings_account).performClick();
        app.settle();
        assertNotNull(UserApp.withText(screen(), "系统设置"));
        assertNotNull(UserApp.withText(screen(), "V1.0.0"));
        UserApp.shot(screen(), "settings");

        Activity settings = pressRow("屏保待机时间");
        wd.android.app.ui.fragment.dialog.MySettingTimeeDiaog times = find(((FragmentActivity) settings).getSupportFragmentManager(),
                wd.android.app.ui.fragment.dialog.MySettingTimeeDiaog.class);
        times.getView().findViewById(R.id.minute5).performClick();
        app.settle();
        assertNotNull(UserApp.withText(screen(), "5分"));
        assertEquals(5, wd.android.app.helper.SettingHelper.getInstance().getOpenScreenSaverWaitTime());
        // the choice keeps the dialog open: BACK closes it
        app.press("BACK");

        pressRow("清理缓存");
        assertEquals("清理缓存完成!", ShadowToast.getTextOfLatestToast());

        int checks = app.server().getRequests().size();
        pressRow("版本更新检测");
        assertTrue(requests(), app.server().getRequests().subList(checks, app.server().getRequests().size()).toString().contains("version/check.json"));
        // OK on 我知道了 closes the notice that the version is the newest
        app.press("DPAD_CENTER");

        Activity feedback = pressRow("意见反馈");
        assertTrue(String.valueOf(feedback), feedback instanceof FeedBackActivity);
        assertTrue(requests(), requests().contains("feedback/types?app=tv&source=9"));
        assertNotNull(((android.widget.ImageView) feedback.findViewById(R.id.qr_image)).getDrawable());
        View type = UserApp.withText(screen(), "内容错误");
        assertNotNull(type);
        UserApp.shot(screen(), "feedback");
        checkType(type);
        feedback.findViewById(R.id.submit_opinion).performClick();
        app.settle();
        String posts = app.server().getPosts().toString();
        assertTrue(posts, posts.contains("feedback/post"));
        assertTrue(posts, posts.contains("typeid"));
    }

    @Test
    public void feedbackTheServerCannotAnswerEndsWithTheLoadingHintHidden() throws Exception {
        Activity home = app.bootToHome(null);
        home.findViewById(R.id.my_settings_account).performClick();
        app.settle();
        // a stand-in on an empty folder answers 404: first the types fail, then the post
        StandInServer empty = new StandInServer(Files.createTempDirectory("no-feedback").toFile());
        empty.useAsProxy();
        Activity feedback = pressRow("意见反馈");
        assertEquals(View.INVISIBLE, feedback.findViewById(R.id.loading_bar).getVisibility());
        app.press("BACK");

        app.server().useAsProxy();
        feedback = pressRow("意见反馈");
        checkType(UserApp.withText(screen(), "内容错误"));
        empty.useAsProxy();
        feedback.findViewById(R.id.submit_opinion).performClick();
        app.settle();
        empty.stop();
        app.server().useAsProxy();
        assertEquals(View.INVISIBLE, feedback.findViewById(R.id.loading_bar).getVisibility());
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        Activity home = app.bootToHome(null);
        home.findViewById(R.id.my_settings).performClick();
        app.settle();
        assertNotNull(UserApp.withText(screen(), "关于"));
        assertNotNull(UserApp.withText(screen(), "当前版本：V1.0.0"));
        UserApp.shot(screen(), "about");
    }

    private static void saveRow(String title, String readerTime, String type) {
        DBHandler.saveBrowserHistory("", "", "http://api.news-app.example/content/detail?id=" + title, "1",
                title, "新闻TV", readerTime.substring(0, 10), readerTime, readerTime, "", type);
    }

    private static int rows(String type) {
        return DBHandler.getAllBrowserHistory(type).size();
    }

    @Test
    public void historyDeletesOneItemThenADayThenEverything() throws Exception {
        Activity home = app.bootToHome(null);
        saveRow("旧闻", "2026-12-15 08:00:00", "1");
        saveRow("旧闻二", "2026-12-15 09:00:00", "1");
        saveRow("午间新闻", "2026-12-16 09:00:00", "1");
        saveRow("早间新闻", "2026-12-16 10:00:00", "1");
        home.findViewById(R.id.my_record_text).performClick();
        Activity record = app.settle();
        assertTrue(record instanceof MyCollectRecordActivity2);
        assertNotNull(UserApp.withText(screen(), "早间新闻"));
        UserApp.shot(screen(), "history");

        // the grid: day 16, 早间新闻, 午间新闻, day 15, 旧闻二, 旧闻; the last item goes (the grid
        // is told of the removal once)
        VerticalGridView grid = record.findViewById(R.id.collect_news_grid);
        grid.requestFocus();
        grid.setSelectedPosition(5);
        app.settle();
        app.press("MENU");
        confirm(record);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, rows("1"));
        assertNull(UserApp.withText(screen(), "旧闻"));

        grid.setSelectedPosition(0);
        app.settle();
        app.press("MENU");
        confirm(record);
        assertEquals(1, rows("1"));
        assertNotNull(UserApp.withText(screen(), "旧闻二"));

        record.findViewById(2131624089).performClick();
        app.settle();
        confirm(record);
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows("1"));
    }

    @Test
    public void downFromTheBackButtonReturnsToTheHistoryItemLeftWithUp() throws Exception {
        Activity home = app.bootToHome(null);
        saveRow("午间新闻", "2026-12-16 09:00:00", "1");
        saveRow("早间新闻", "2026-12-16 10:00:00", "1");
        try {
            home.findViewById(R.id.my_record_text).performClick();
            Activity record = app.settle();
            // the grid: day 16, 早间新闻, 午间新闻; UP from 早间新闻 goes to the back button (top right),
            // whose nearest item below is 午间新闻
            VerticalGridView grid = record.findViewById(R.id.collect_news_grid);
            grid.requestFocus();
            grid.setSelectedPosition(1);
            app.settle();
            app.press("DPAD_UP");
            assertTrue(record.findViewById(2131624089).hasFocus());

            app.press("DPAD_DOWN");
            View focused = screen().findFocus();
            assertNotNull("focus on " + focused, UserApp.withText(focused, "早间新闻"));
        } finally {
            // the rows would outlive the test (DBHandler's helper is static)
            DBHandler.cleanBrowserHistoryDb("1");
        }
    }

    @Test
    public void anEmptiedHistoryLeavesNoHiddenItemToOpen() throws Exception {
        Activity home = app.bootToHome(null);
        saveRow("早间新闻", "2026-12-16 10:00:00", "1");
        home.findViewById(R.id.my_record_text).performClick();
        Activity record = app.settle();
        // OK on the clear button (focused) and on the confirm empties the history
        app.press("DPAD_CENTER");
        app.press("DPAD_CENTER");
        assertNotNull(UserApp.withText(screen(), "暂无观看记录"));

        // LEFT opens the side tabs, MENU closes them, OK finds no item behind the empty screen
        app.press("DPAD_LEFT");
        app.press("MENU");
        assertTrue(app.press("DPAD_CENTER") == record);
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectionsListTheCollectedNewsAndOpenIt() throws Exception {
        Activity home = app.bootToHome(null);
        saveRow("收藏的新闻", "2026-12-16 10:00:00", "0");
        home.findViewById(R.id.my_collect_text).performClick();
        assertTrue(app.settle() instanceof MyCollectRecordActivity2);
        assertNotNull(UserApp.withText(screen(), "收藏的新闻"));
        UserApp.shot(screen(), "collect");
        Activity shown = app.click(screen(), "收藏的新闻");
        assertTrue(String.valueOf(shown), shown instanceof NewsDetailActivity);
    }
}
