package wd.android.app.ui.fragment.dialog;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.ixtato.player.entity.PlayMode;
import wd.android.app.R;
import wd.android.framework.ui.FragmentHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WatchTvSettingDialog2Test {

    @Test
    public void withPlayModesTheRowsAreVolumeQualityRatioAndCollect() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlayMode standard = new PlayMode();
        standard.setTitle("标清");
        PlayMode high = new PlayMode();
        high.setTitle("高清");
        WatchTvSettingDialog2 dialog = new WatchTvSettingDialog2(activity, null, true, true, true, 0, 15, 5, false,
                false, true, false, Arrays.asList(standard, high), 0, new WatchTvSettingDialog2.simplePlayerCustomerListerner());

        new FragmentHelper(activity.getSupportFragmentManager()).showDialog(null, dialog);
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup rows = dialog.getView().findViewById(R.id.watch_tv_setting);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.itemKey)).getText().toString());
        }
        assertEquals(Arrays.asList("音量", "清晰度", "画幅比", "收藏"), titles);
        // the ratio row shows the stored ratio, not the decode setting that has no row here
        assertEquals("4:3", ((TextView) rows.getChildAt(2).findViewById(R.id.itemValue)).getText().toString());
    }

    @Test
    public void leftStepsAQualityThatIsNotOfferedToTheLastLevelAndTheDecoderToTheOneShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<String> sent = new ArrayList<>();
        // no standard definition: the default 标清 is not among the levels
        WatchTvSettingDialog2 dialog = new WatchTvSettingDialog2(activity, null, true, false, true, 0, 15, 5, false,
                false, false, true, null, 0, new WatchTvSettingDialog2.simplePlayerCustomerListerner() {
                    @Override
                    public void setVideoPlayMode(int playMode, int stream, PlayMode videoplayMode) {
                        sent.add("quality " + playMode);
                    }

                    @Override
                    public void setSurfaceCodecType(int codecType) {
                        sent.add("codec " + codecType);
                    }
                });
        new FragmentHelper(activity.getSupportFragmentManager()).showDialog(null, dialog);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = dialog.getView().findViewById(R.id.watch_tv_setting);
        KeyEvent left = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);

        rows.getChildAt(1).findViewById(R.id.container).requestFocus();
        dialog.onKey(dialog.getDialog(), KeyEvent.KEYCODE_DPAD_LEFT, left);
        assertEquals("流畅", ((TextView) rows.getChildAt(1).findViewById(R.id.itemValue)).getText().toString());

        rows.getChildAt(2).findViewById(R.id.container).requestFocus();
        dialog.onKey(dialog.getDialog(), KeyEvent.KEYCODE_DPAD_LEFT, left);
        assertEquals("硬解码", ((TextView) rows.getChildAt(2).findViewById(R.id.itemValue)).getText().toString());
        // the player is told 流畅 (2) and the hard decoder (1) that the rows now show
        assertEquals(Arrays.asList("quality 2", "codec 1"), sent);
    }
}
