package wd.android.app.ui.activity;

import android.app.Activity;

import cntv.player.media.widget.KooVideoView;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import wd.android.app.R;
import wd.android.app.global.UrlData;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.ui.fragment.dialog.LiveVideoLeftOptionDialog;
import wd.android.app.ui.utils.StartPageUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class LiveVideoActivityTest {
    private final TvApp app = new TvApp();

    @Before
    public void start() throws Exception {
        app.start();
    }

    @After
    public void stop() throws Exception {
        app.stopServer();
    }

    @Test
    public void livePlaysTheHlsAddressOfTheLivePath() throws Exception {
        UrlData.videoLivePlayUrl = null; // the live address cached by an earlier test
        StartPageUtils.openLiveVideoActivity(app.current(), PlayVideoInfoHelper.getLive());
        Activity shown = app.settle();

        app.shot("live");
        assertTrue(shown instanceof LiveVideoActivity);
        assertTrue(app.requested("api.news-app.example/live/path.json"));
        assertTrue(app.requested("api.news-app.example/live/cctv13.json"));
        KooVideoView video = app.find(KooVideoView.class);
        assertTrue(video.isPlaying());
    }

    @Test
    public void upDuringLiveOpensTheLiveMenuOnTheLiveCardWithYesterdaysEpg() throws Exception {
        StartPageUtils.openLiveVideoActivity(app.current(), PlayVideoInfoHelper.getLive());
        FragmentActivity shown = (FragmentActivity) app.settle();

        app.press("DPAD_UP");

        LiveVideoLeftOptionDialog menu = null;
        for (Fragment fragment : shown.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveVideoLeftOptionDialog && fragment.isAdded()) {
                menu = (LiveVideoLeftOptionDialog) fragment;
            }
        }
        assertNotNull(menu);
        // the focus is on the first entry ("直播"), whose card shows yesterday's programmes
        View focused = menu.getDialog().getWindow().getDecorView().findFocus();
        assertEquals(R.id.live_video_type_list_itemL, focused.getId());
        assertEquals(1, ((ViewGroup) menu.getDialog().findViewById(R.id.frame_layout)).getChildCount());
        assertTrue(app.requested("api.news-app.example/live/epg.json?c=cctv13&d="));
    }
}
