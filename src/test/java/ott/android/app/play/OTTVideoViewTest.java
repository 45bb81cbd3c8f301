package ott.android.app.play;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSON;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.model.HistorySQLModel;
import wd.android.app.play.bean.PlayMode;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.ui.activity.LiveVideoActivity;
import wd.android.app.ui.activity.TvApp;
import wd.android.app.ui.utils.GridViewNewsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VOD play in LiveVideoActivity: the list of a column's videos as the app sends it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class OTTVideoViewTest {
    private final TvApp app = new TvApp();
    private OTTVideoView view;

    @Before
    public void start() throws Exception {
        app.start();
        List<TvVideoInfo> list = JSON.parseArray("[{\"videoTitle\":\"新闻联播 12月16日\",\"videoPlayID\":\"VIDEO001\",\"videoImage\":\"http://img.news-app.example/video/1.png\",\"pubDate\":\"2025-12-16 19:00\"},"
                + "{\"videoTitle\":\"新闻联播 12月15日\",\"videoPlayID\":\"VIDEO002\",\"videoImage\":\"http://img.news-app.example/video/2.png\",\"pubDate\":\"2025-12-15 19:00\"}]", TvVideoInfo.class);
        GridViewNewsHelper.startPlayVideoInfoList(app.current(), list, 0);
        Activity shown = app.settle();
        assertTrue(shown instanceof LiveVideoActivity);
        view = app.find(OTTVideoView.class);
    }

    @After
    public void stop() throws Exception {
        app.stopServer();
    }

    @Test
    public void vodPlaysTheTierChosenFromTheMasterPlaylist() throws Exception {
        app.shot("vod");
        assertTrue(app.requested("video-info.example/api/getHttpVideoInfo.do?pid=VIDEO001"));
        assertTrue(app.requested("media.news-app.example/vod/master.m3u8"));
        // tiers 200, 850 and 1200 from the playlist; no 450, so the 850 tier plays
        List<Integer> rates = new ArrayList<>();
        for (PlayMode mode : view.getModeList()) {
            rates.add(mode.getRate());
        }
        assertTrue(rates.containsAll(java.util.Arrays.asList(200, 850, 1200)));
        assertEquals("http://media.news-app.example/vod/850.m3u8", view.currentPath);
        assertTrue(view.player.isVideoPlaying());
    }

    @Test
    public void theNextItemIsHintedThenPlayed() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));

        assertEquals(View.VISIBLE, view.controller.hintText.getVisibility());
        assertEquals("即将播放：新闻联播 12月15日", view.controller.hintText.getText().toString());
        app.shot("vod-next-hint");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        LiveVideoActivity shown = (LiveVideoActivity) app.settle();
        assertTrue(app.requested("video-info.example/api/getHttpVideoInfo.do?pid=VIDEO002"));
        assertEquals(1, view.currentIndex);
        assertTrue(view.player.isVideoPlaying());
    }

    @Test
    public void okPausesAndResumesAndLeftShowsTheSeekBar() throws Exception {
        app.press("DPAD_CENTER");
        assertFalse(view.player.isVideoPlaying());
        assertFalse(view.controller.seekBar.getVideoPlayState()); // the play icon shows
        app.press("DPAD_CENTER");
        assertTrue(view.player.isVideoPlaying());

        tap(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(view.controller.seekBar.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        app.shot("vod-seekbar");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(view.controller.seekBar.isShown());
    }

    @Test
    public void rightOnTheSeekBarSeeksForwardInTheSameVideo() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        tap(KeyEvent.KEYCODE_DPAD_RIGHT); // shows the seek bar at the position played
        tap(KeyEvent.KEYCODE_DPAD_RIGHT); // one step (1 s for a 60 s video) on, played from there
        shadowOf(Looper.getMainLooper()).idle();

        long position = ((OTTKooVideoView) view.player).getCurrentPosition();
        assertEquals(0, view.currentIndex);
        assertTrue(String.valueOf(position), position >= 10900 && position <= 12000);
    }

    @Test
    public void menuOpensTheSettingsWhoseCollectBoxSavesAndRemovesTheVideo() throws Exception {
        tap(KeyEvent.KEYCODE_MENU);
        assertTrue(view.controller.settingDialog.isShowing());

        view.controller.settingDialog.collectCheckBox.performClick();
        assertEquals(1, new HistorySQLModel().getAllBrowserHistory2("2").size());
        view.controller.settingDialog.collectCheckBox.performClick();
        assertEquals(0, new HistorySQLModel().getAllBrowserHistory2("2").size());
    }

    @Test
    public void aRateChosenInTheSettingsPlaysThatTier() throws Exception {
        tap(KeyEvent.KEYCODE_MENU);
        VideoSettingDialog dialog = view.controller.settingDialog;
        RadioButton chosen = null;
        for (RadioButton button : new RadioButton[] {dialog.rateButton1, dialog.rateButton2, dialog.rateButton3}) {
            if (button.getTag() != null && ((PlayMode) button.getTag()).getRate() == 1200) {
                chosen = button;
            }
        }
        chosen.performClick();
        app.settle();

        // the activity hears the switch; the player restarts on the chosen tier
        assertEquals("已切换" + ((PlayMode) chosen.getTag()).getTitle(), ShadowToast.getTextOfLatestToast());
        assertTrue(((PlayMode) chosen.getTag()).isChecked());
        assertTrue(view.player.isVideoPlaying());
        java.lang.reflect.Field player = cntv.player.media.widget.KooVideoView.class.getDeclaredField("mMediaPlayer");
        player.setAccessible(true);
        assertEquals(DataSource.toDataSource("http://media.news-app.example/vod/1200.m3u8"),
                shadowOf((MediaPlayer) player.get(view.player)).getDataSource());
        // only the chosen rate shows checked
        for (RadioButton button : new RadioButton[] {dialog.rateButton1, dialog.rateButton2, dialog.rateButton3}) {
            assertEquals(button == chosen, button.isChecked());
        }
    }

    @Test
    public void theItemsCommentsAreFetchedForTheDanmakuWhichTheSettingsTurnOn() throws Exception {
        assertTrue(app.requested("api.news-app.example/comment/list?app=news&itemid=VIDEO001&itemtype=0&prepage=200&nature=1&page=1"));
        VideoDanmaView danma = view.controller.danmaView;
        assertTrue(((android.widget.ImageView) danma.findViewById(wd.android.app.R.id.video_qr)).getDrawable() != null);

        tap(KeyEvent.KEYCODE_MENU);
        view.controller.settingDialog.findViewById(wd.android.app.R.id.rb_dialog_video_setting_danmu_off).performClick();
        assertFalse(danma.isShown());
        view.controller.settingDialog.findViewById(wd.android.app.R.id.rb_dialog_video_setting_danmu_on).performClick();
        assertTrue(danma.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        app.shot("vod-danmaku");
    }

    @Test
    public void theVideoTrackerFollowsThePlay() throws Exception {
        assertEquals("playing", trackerState());
        tap(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("paused", trackerState());
        tap(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("playing", trackerState());
    }

    @Test
    public void aWonderTypedVideoOnAViewWithoutAPlayerGetsOne() throws Exception {
        OTTVideoView fresh = new OTTVideoView(app.current());
        fresh.setVideoInfo(OTTVideoView.PlayerType.WONDER,
                PlayVideoInfoHelper.getVodVideo("新闻联播 12月15日", "VIDEO002", null));
        assertNotNull(fresh.player);
    }

    /** The state the tracker stand-in holds for the current item's on-demand play. */
    private String trackerState() throws Exception {
        java.lang.reflect.Field tracker = OTTVideoView.class.getDeclaredField("tracker");
        tracker.setAccessible(true);
        com.alnonia.videotracker.play.VodPlay play = ((VideoTrackerTool) tracker.get(view)).getnVodPlay();
        java.lang.reflect.Field state = play.getClass().getDeclaredField("state");
        state.setAccessible(true);
        return (String) state.get(play);
    }

    /** Presses a key without running the looper on (the overlays hide themselves after 3 s). */
    private void tap(int code) {
        app.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        app.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }
}
