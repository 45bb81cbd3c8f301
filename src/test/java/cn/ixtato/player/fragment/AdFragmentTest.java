package cn.ixtato.player.fragment;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.ixtato.player.R;
import cn.ixtato.player.entity.AdInfo;
import cntv.player.media.widget.KooVideoView;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The VOD pre-roll: ad list from the config, each section's address fetched and played in turn. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class AdFragmentTest {
    private StandInServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = new StandInServer(new File("stubs/sample-data"));
        server.useAsProxy();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    private boolean requested(String part) {
        for (StandInServer.Request request : server.getRequests()) {
            if (request.url.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds (replies come from the server's thread). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Shows a VOD pre-roll for the random value in a host activity, with its surface created, and
     * records the listener's events (the start events only when asked).
     */
    private KooVideoView startVodPreRoll(String random, boolean recordStarts) {
        AdInfo info = new AdInfo();
        info.setCategory(500);
        info.setFlag(100);
        info.setAdProject("news");
        info.setRandom(random);
        info.setVideoId("v1");
        AdFragment ad = AdFragment.newInstance(info);
        ad.setOnAdListener(new AdFragment.OnAdListener() {
            public void onAdPhotoLoadSuccess(Bitmap bitmap) { events.add("photo"); }
            public void onAdError(int type, String error) { events.add("error " + type); }
            public void onAdCompletion() { events.add("completion"); }
            public void onAdSectionCompletion() { events.add("section"); }
            public void onAdStartPlay(int category) { if (recordStarts) events.add("start " + category); }
            public void onAdPhotoClose() { events.add("close"); }
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ad).commitNow();
        KooVideoView video = (KooVideoView) ad.getView().findViewById(R.id.cmv_surfaceView_ad);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(video)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return video;
    }

    @Test
    public void vodPreRollPlaysEachSectionThenCompletes() throws Exception {
        KooVideoView video = startVodPreRoll("42", true);

        // the first section's template filled from the AdInfo, then its video plays
        await(() -> requested("ads.example/vod/preroll1?project=news&c=42&vid=v1"));
        await(video::isPlaying);
        assertTrue(requested("config.example/nettv/adp/online/adlist_android.js"));

        // at its end the second section is fetched and played
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        await(() -> requested("ads.example/vod/preroll2?project=news&c=42"));
        await(video::isPlaying);
        assertEquals("section", events.get(0));

        // after the last section the ad reports completion and leaves
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        await(() -> events.contains("completion"));
        assertEquals(Arrays.asList("section", "completion"), events);
        assertFalse(video.isPlaying());
    }

    @Test
    public void secondSectionWithoutDurationPlaysToItsEnd() throws Exception {
        // a real player reports the picture size as it starts (the shadow does not); that starts the countdown
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(5000, 0);
            media.scheduleEventAtOffset(1, (mp, shadow) -> ReflectionHelpers
                    .<MediaPlayer.OnVideoSizeChangedListener>getField(mp, "mOnVideoSizeChangedListener")
                    .onVideoSizeChanged(mp, 1280, 720));
            return media;
        });
        // the replies for random 7 give no duration: each countdown is the video's 5 s plus 2 s
        KooVideoView video = startVodPreRoll("7", false);
        await(() -> requested("ads.example/vod/preroll1?project=news&c=7&vid=v1"));
        await(video::isPlaying);

        // the first section ends and the second starts while the first's countdown has 2 s left
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        await(() -> requested("ads.example/vod/preroll2?project=news&c=7"));
        await(video::isPlaying);

        // 3 s in, the second section still plays; the ad completes at its end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(Arrays.asList("section"), events);
        assertTrue(video.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(Arrays.asList("section", "completion"), events);
    }
}
