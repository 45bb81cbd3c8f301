package com.prineria.mediaEngine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import wd.android.playersdk.R;
import wd.com.playersdk.sdk.model.IntentValue;
import wd.com.playersdk.sdk.player.view.YYFragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The YY screens open from an IntentValue and play its address through the media engine. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class YYActivityTest {
    private static final String URL = "http://video.example/clip/2.mp4";

    @Before
    public void media() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    private static Intent intent() {
        IntentValue value = new IntentValue();
        value.setVideoUrl(URL);
        value.setTittle("Clip");
        return new Intent().putExtra(YYActivity.INTENT_VALUES, value);
    }

    private static YYFragment player(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return (YYFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void yyActivityPlaysTheIntentValueAddress() {
        Activity activity = Robolectric.buildActivity(YYActivity.class, intent()).setup().get();
        assertTrue(player(activity).isPlaying());
    }

    @Test
    public void yyActivity2PlaysTheIntentValueAddressInItsPlayerView() {
        Activity activity = Robolectric.buildActivity(YYActivity2.class, intent()).setup().get();
        assertTrue(player(activity).isPlaying());
    }
}
