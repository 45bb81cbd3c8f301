package wd.android.app.receiver;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import cn.tallafen.tv.R;
import wd.android.app.helper.SettingHelper;
import wd.android.app.helper.YuYueHelper;
import wd.android.app.ui.activity.LiveVideoActivity;
import wd.android.app.ui.activity.MainActivity;
import wd.android.app.ui.activity.YuYueNotifyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimeReceiverTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * A reminder for this minute, saved under the minute's start as a program's time is; the tick
     * that follows comes some seconds into the minute, not on its first second.
     */
    private static void remindNow(String title) throws InterruptedException {
        while (System.currentTimeMillis() / 1000 % 60 == 0 || System.currentTimeMillis() / 1000 % 60 > 55) {
            Thread.sleep(200);
        }
        int minute = (int) (System.currentTimeMillis() / 60000 * 60);
        YuYueHelper.getInstance().addYuYueTime("" + minute, title);
    }

    /** The device's top task, as ActivityManager reports it. */
    private void onTop(Class<?> screen) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(context, screen);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    private void tick() {
        // MainApp registered the TimeReceiver at the start
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTickAtAReminderOpensTheReminderScreen() throws Exception {
        remindNow("新闻联播");
        onTop(MainActivity.class);

        tick();

        Intent shown = shadowOf(context).getNextStartedActivity();
        assertEquals(YuYueNotifyActivity.class.getName(), shown.getComponent().getClassName());
        YuYueNotifyActivity screen = Robolectric.buildActivity(YuYueNotifyActivity.class, shown).setup().get();
        assertEquals("您预约的新闻联播时间到了",
                ((TextView) screen.findViewById(R.id.message_text)).getText().toString());
    }

    @Test
    public void noReminderInterruptsLivePlayback() throws Exception {
        remindNow("新闻联播");
        onTop(LiveVideoActivity.class);

        tick();

        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @After
    public void powerUpOff() {
        // the settings' helper outlives the test
        SettingHelper.getInstance().setPoweredUp(false);
    }

    @Test
    public void bootStartsThePushServiceAndWithPowerUpOnTheApp() {
        SettingHelper.getInstance().setPoweredUp(true);

        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("wd.android.app.push.CctvNewsPlayerPushService",
                shadowOf(context).getNextStartedService().getComponent().getClassName());
        assertEquals(cn.tallafen.tv.StartActivity.class.getName(),
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }
}
