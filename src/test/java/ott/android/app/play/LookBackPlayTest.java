package ott.android.app.play;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import wd.android.app.global.UrlData;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.ui.activity.LiveVideoActivity;
import wd.android.app.ui.activity.TvApp;
import wd.android.app.ui.utils.StartPageUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Look-back (flag 103): yesterday's stream of the live channel between a start and an end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class LookBackPlayTest {
    private final TvApp app = new TvApp();

    @Before
    public void start() throws Exception {
        app.start();
        // the addresses an earlier test may have cached
        UrlData.videoLivePlayUrl = null;
        UrlData.videoBackFlvUrl = null;
    }

    @After
    public void stop() throws Exception {
        app.stopServer();
    }

    @Test
    public void lookBackPlaysTheFlvAddressWithItsStartAndEnd() throws Exception {
        StartPageUtils.openLiveVideoActivity(app.current(), PlayVideoInfoHelper.getBack("新闻联播", 1765882800L, 1765884600L, 1800L));
        assertTrue(app.settle() instanceof LiveVideoActivity);

        OTTVideoView view = app.find(OTTVideoView.class);
        assertTrue(app.requested("api.news-app.example/live/cctv13.json"));
        assertEquals("http://media.news-app.example/back/cctv13.flv?c=cctv13&start=1765882800&end=1765884600", view.currentPath);
        assertTrue(view.player.isVideoPlaying());
    }
}
