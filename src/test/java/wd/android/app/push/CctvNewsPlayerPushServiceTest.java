package wd.android.app.push;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.tallafen.tv.R;
import standin.StandInServer;
import wd.android.app.tool.MyPreference;
import wd.android.app.ui.activity.PushMessageNotifyActiviy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CctvNewsPlayerPushServiceTest {
    private StandInServer server;
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    private static List<PushModule> messages(String msgId) {
        PushModule message = new PushModule();
        message.setMsgId(msgId);
        message.setTitle("title " + msgId);
        message.setContent("content");
        List<PushModule> list = new ArrayList<>();
        list.add(message);
        return list;
    }

    @Test
    public void afterBootTheServicePollsThePushServerAndShowsTheMessage() throws Exception {
        server = new StandInServer(new File("stubs/sample-data"));
        server.useAsProxy();

        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(context).getNextStartedService();
        assertEquals(CctvNewsPlayerPushService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(CctvNewsPlayerPushService.class, start).create().startCommand(0, 1);
        // the first poll comes 2 s after the start; its answer comes back to the main looper
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent shown = null;
        for (int i = 0; i < 400 && shown == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(context).getNextStartedActivity();
            if (shown != null && !shown.getComponent().getClassName().equals(PushMessageNotifyActiviy.class.getName())) {
                shown = null;
            }
        }

        assertEquals("[POST http://203.0.113.10:8088/getpushmessageforreponse?api=api"
                + "&nodeId=d9c5c504a4c84197a6afd26065d3eab4&page=0]", server.getPosts().toString());
        Robolectric.buildActivity(PushMessageNotifyActiviy.class, shown).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("今日要闻", ((TextView) notice.findViewById(R.id.dialog_notice_msg_title)).getText().toString());
        assertEquals("1001", new MyPreference(context).getPushMessageId());
    }

    @Test
    public void aMessageIsShownOnlyOnce() throws Exception {
        CctvNewsPlayerPushService service = Robolectric.buildService(CctvNewsPlayerPushService.class).create().get();
        new MyPreference(context).setPushMessageId("7");

        service.handler.handleMessage(service.handler.getHandler().obtainMessage(4008, messages("7")));
        assertNull(shadowOf(context).getNextStartedActivity());

        service.handler.handleMessage(service.handler.getHandler().obtainMessage(4008, messages("8")));
        Intent shown = shadowOf(context).getNextStartedActivity();
        assertEquals(PushMessageNotifyActiviy.class.getName(), shown.getComponent().getClassName());
        assertEquals("8", new MyPreference(context).getPushMessageId());
    }
}
