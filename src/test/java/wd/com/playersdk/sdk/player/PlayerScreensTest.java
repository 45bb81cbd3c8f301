package wd.com.playersdk.sdk.player;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import wd.android.playersdk.R;
import wd.com.playersdk.sdk.manager.PlayerManager;
import wd.com.playersdk.sdk.model.IntentValue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wd.com.playersdk player screens open from their intents and play the given address. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class PlayerScreensTest {
    private static final String URL = "http://video.example/clip/1.mp4";

    @Before
    public void media() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** What the system does once the player's surface exists. */
    static void createSurface(Activity activity) {
        SurfaceView surface = (SurfaceView) activity.findViewById(R.id.player_surface_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(surface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    /** Writes a PNG of the screen under target/screens/players-NAME.png. */
    static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "players-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** WonderPlayerActivity started on the clip as a net VOD for the system player, its surface made. */
    private static Activity playClipInWonderPlayer() {
        IntentValue value = new IntentValue();
        value.setVideoUrl(URL);
        value.setTittle("Clip");
        value.setMediaType(BasePlayer.VIDEO_TYPE_NET_VOD);
        value.setPlayerMode(BasePlayer.SYSTEM_PLAYER);
        Intent intent = new Intent().putExtra(WonderPlayerActivity.INTENT_VALUE, value);
        Activity activity = Robolectric.buildActivity(WonderPlayerActivity.class, intent).setup().get();
        run(100);
        createSurface(activity);
        run(1000);
        return activity;
    }

    @Test
    public void wonderPlayerActivityPlaysTheIntentValueAddress() throws Exception {
        Activity activity = playClipInWonderPlayer();

        shot(activity, "wonder");
        assertTrue(PlayerManager.getPlayer() instanceof SystemPlayer);
        assertTrue(PlayerManager.isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_pre_loaded_bg).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wonderPlayerButtonFollowsPauseAndResumeByState() throws Exception {
        Activity activity = playClipInWonderPlayer();
        ImageButton button = (ImageButton) activity.findViewById(R.id.img_btn_ott_play_pause);

        PlayerManager.playOrPause(false);
        assertFalse(PlayerManager.isPlaying());
        assertEquals(R.drawable.player_play_default, shadowOf(button.getDrawable()).getCreatedFromResId());
        PlayerManager.playOrPause(true);
        assertTrue(PlayerManager.isPlaying());
        assertEquals(R.drawable.player_pause_default, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void phonePlayerActivityPlaysThePlayUrlExtra() throws Exception {
        Intent intent = new Intent()
                .putExtra(PhonePlayerActivity.paramPlayUrl, URL)
                .putExtra(PhonePlayerActivity.paramPlayerTittle, "Clip")
                .putExtra(PhonePlayerActivity.PLAYERMODE, BasePlayer.SYSTEM_PLAYER);
        Activity activity = Robolectric.buildActivity(PhonePlayerActivity.class, intent).setup().get();
        run(100);
        createSurface(activity);
        run(1000);

        assertTrue(PlayerManager.getPlayer() instanceof SystemPlayer);
        assertTrue(PlayerManager.isPlaying());
        shot(activity, "phone");
        assertEquals(View.GONE, activity.findViewById(R.id.layout_buffering).getVisibility());
        assertEquals("Clip", ((TextView) activity.findViewById(R.id.player_title)).getText().toString());
    }

    @Test
    public void phonePlayerActivityWithoutAddressCloses() {
        Activity activity = Robolectric.buildActivity(PhonePlayerActivity.class, new Intent()).create().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phonePlayerActivityWithoutAddressStartsNoPlayer() {
        Activity activity = Robolectric.buildActivity(PhonePlayerActivity.class, new Intent()).create().get();
        activity.getFragmentManager().executePendingTransactions();
        assertNull(activity.getFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void wonderAutoViewPlayActivityPlaysThePlayUrlExtra() {
        Intent intent = new Intent()
                .putExtra("playUrl", URL)
                .putExtra("playerTittle", "Clip")
                .putExtra("playerMode", BasePlayer.SYSTEM_PLAYER);
        Activity activity = Robolectric.buildActivity(WonderAutoViewPlayActivity.class, intent).setup().get();
        run(400);
        createSurface(activity);
        run(1000);

        assertTrue(PlayerManager.getPlayer() instanceof SystemPlayer);
        assertTrue(PlayerManager.isPlaying());
    }

    @Test
    public void wonderAutoViewPlayActivityPlaysOnAfterReturningFromTheBackground() {
        Intent intent = new Intent()
                .putExtra("playUrl", URL)
                .putExtra("playerMode", BasePlayer.SYSTEM_PLAYER);
        ActivityController<WonderAutoViewPlayActivity> controller =
                Robolectric.buildActivity(WonderAutoViewPlayActivity.class, intent).setup();
        run(400);
        createSurface(controller.get());
        run(1000);

        controller.pause();
        run(100);
        controller.stop();
        run(100);
        controller.restart().start().resume();
        run(1000);

        assertTrue("the video plays again on returning", PlayerManager.isPlaying());
    }
}
