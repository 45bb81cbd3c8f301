package cn.ixtato.player.fragment;

import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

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

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.ixtato.player.R;
import cn.ixtato.player.entity.VideoInfo;
import cn.ixtato.player.util.DateUtil;
import cn.ixtato.player.view.KooMediaController;
import cntv.player.media.widget.KooVideoView;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cn.ixtato player fragment plays a live channel from the live info, and its time-shift ruler. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class MediaPlayFragmentTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer(new File("stubs/sample-data"));
        server.useAsProxy();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private MediaPlayFragment playLive() throws Exception {
        VideoInfo info = new VideoInfo();
        info.setFlag(101);
        info.setChannelId("cctv1");
        info.setTitle("CCTV-1");
        info.setRate(205);
        MediaPlayFragment fragment = MediaPlayFragment.newInstance(info);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        KooVideoView video = fragment.mVideoView;
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(video)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 1920, 1080);
        }
        await(video::isPlaying);
        return fragment;
    }

    @Test
    public void livePlaysTheHlsAddressOfTheLiveInfo() throws Exception {
        MediaPlayFragment fragment = playLive();
        assertEquals("http://video.example/live/cctv1/auto.m3u8", fragment.finalVideoUrl);
    }

    @Test
    public void liveControllerShowsAgainAfterBeingHidden() throws Exception {
        MediaPlayFragment fragment = playLive();
        KooMediaController controller = fragment.mMediaController;
        View top = controller.getControllerView().findViewById(R.id.rl_top);
        controller.show();
        assertTrue(top.isShown());
        controller.hide();
        assertFalse(top.isShown());

        controller.show();
        assertTrue(controller.isShowing());
        assertTrue(top.isShown());
    }

    @Test
    public void timeShiftRulerPutsTheThumbOnNowAndSnapsLaterPositionsBack() throws Exception {
        MediaPlayFragment fragment = playLive();
        // this version switches time shift off in getPlayInfo; the ruler is built as the EPG reply does
        fragment.videoInfo.setTimeShift(true);
        fragment.initTimeShift();

        // scale 300: one day from midnight, one step per dpToDate (5) seconds
        long now = System.currentTimeMillis();
        assertEquals(DateUtil.getDayStartMilliseconds(now), fragment.mTimeShiftBeginTime);
        assertEquals(86400 / 5, fragment.mSeekBarTimeShift.getMax());
        int live = (int) ((now - fragment.mTimeShiftBeginTime) / 5000);
        assertTrue(Math.abs(fragment.mSeekBarTimeShift.getSecondaryProgress() - live) <= 1);
        assertEquals(fragment.mSeekBarTimeShift.getSecondaryProgress(), fragment.mSeekBarTimeShift.getProgress());

        // a position after now goes back to the live edge
        fragment.mSeekBarTimeShift.setProgress(fragment.mSeekBarTimeShift.getMax());
        shadowOf(fragment.mSeekBarTimeShift).getOnSeekBarChangeListener().onStopTrackingTouch(fragment.mSeekBarTimeShift);
        assertEquals(fragment.mTimeShiftSeekSecondaryProgress, fragment.mSeekBarTimeShift.getProgress());
    }
}
