package com.alnonia.mobiledissector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alnonia.mobiledissector.collector.CreateThread;
import com.alnonia.mobiledissector.collector.ErrorThread;
import com.alnonia.mobiledissector.collector.SessionManager;
import com.alnonia.mobiledissector.sender.sendmethod.ExceptionSender;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import cn.tallafen.tv.AppRunner;
import standin.StandInServer;
import wd.android.app.helper.MobileAppTrackerHelper;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.activity.PushMessageNotifyActiviy;
import wd.android.framework.util.MyIntent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MobileAppTrackerTest {
    private final AppRunner app = new AppRunner();
    private StandInServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Before
    public void newProcess() throws Exception {
        // the collector's session state lives as long as the process; each test is a new one
        Field instance = SessionManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stop() throws Exception {
        app.stopServer();
        if (server != null) {
            server.stop();
        }
    }

    private void collectorAt(File dataDir) throws Exception {
        server = new StandInServer(dataDir);
        server.useAsProxy();
    }

    /** The body of the first post to url that contains every text, waiting up to 20 s for the sender's threads. */
    static String postWith(StandInServer server, String url, String... texts) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            for (StandInServer.Request post : server.getPosts()) {
                boolean all = post.url.equals(url);
                for (String text : texts) {
                    all &= post.body.contains(text);
                }
                if (all) {
                    return post.body;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static String recordWith(StandInServer server, String... texts) throws InterruptedException {
        return postWith(server, "http://recv.analytics.example/", texts);
    }

    @Test
    public void theStartSendsTheLaunchRecord() throws Exception {
        app.boot(new File("stubs/sample-data"));

        String launch = recordWith(app.server(), "launch:entity", "\"AppKey\":\"tv-ott-app\"");
        assertNotNull(launch);
        assertTrue(launch, launch.startsWith("v=1.3.0.0&json={\"header\":"));
    }

    @Test
    public void anEventOfTheSettingsIsSent() throws Exception {
        collectorAt(new File("stubs/sample-data"));

        MobileAppTrackerHelper.trackEventSetting("开", "开机启动", context);

        assertNotNull(recordWith(server, "event:entity", "\"Action\":\"开\"", "\"Category\":\"开机启动\"",
                "\"Label\":\"设置中心\""));
    }

    @Test
    public void aScreenThatIsLeftSendsItsPageView() throws Exception {
        collectorAt(new File("stubs/sample-data"));
        Map<String, Object> message = new HashMap<>();
        message.put("title", "t");
        Intent intent = MyIntent.getActivityIntent(context, PushMessageNotifyActiviy.class, message, false);

        Robolectric.buildActivity(PushMessageNotifyActiviy.class, intent).setup().pause();

        assertNotNull(recordWith(server, "pv:entity", "\"Title\":\"" + PushMessageNotifyActiviy.class.getName() + "\""));
    }

    @Test
    public void theUserIdGoesWithTheLaunchRecord() throws Exception {
        collectorAt(new File("stubs/sample-data"));
        MobileAppTracker.onResume(context);
        assertNotNull(recordWith(server, "launch:entity"));

        TrackerHelper.setTrackerUserId("user42");

        assertNotNull(recordWith(server, "launch:entity", "\"UniqueId\":\"user42\""));
    }

    @Test
    public void aCrashIsReportedWithTheNextStartsFirstRecord() throws Exception {
        collectorAt(new File("stubs/sample-data"));
        // what the crash handler runs before the process ends
        new ErrorThread(context, "boom", new IllegalStateException("boom"), 0).run();

        new CreateThread(context).run();
        MobileAppTracker.trackEvent("after", "c", "l", 1, context);

        assertNotNull(recordWith(server, "java.lang.IllegalStateException", "\"Action\":\"after\""));
    }

    @Test
    public void theCollectorsOwnErrorIsReportedOnce() throws Exception {
        collectorAt(new File("stubs/sample-data"));
        ExceptionSender sender = new ExceptionSender(context);
        Exception error = new IllegalArgumentException("bad");

        sender.handleError("bad", "ERROR", error, context);
        sender.handleError("bad", "ERROR", error, context);

        assertEquals(1, server.getPosts().size());
        assertTrue(server.getPosts().get(0).toString(), server.getPosts().get(0).url.equals("http://debugreport.analytics.example/")
                && server.getPosts().get(0).body.contains("java.lang.IllegalArgumentException"));
    }

    @Test
    public void aSendTheCollectorRefusesIsRepeatedWithTheNextRecord() throws Exception {
        collectorAt(data.getRoot());

        MobileAppTracker.trackEvent("first", "c", "l", 1, context);
        assertNotNull(recordWith(server, "first"));
        File receiver = new File(data.getRoot(), "recv.analytics.example/index");
        receiver.getParentFile().mkdirs();
        Files.write(receiver.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        MobileAppTracker.trackEvent("second", "c", "l", 1, context);

        assertNotNull(recordWith(server, "second", "first"));
    }

    @Test
    public void aNewSessionStartsOnlyAfterMoreThan30MinutesInTheBackground() throws Exception {
        SessionManager sessions = SessionManager.getInstance();
        Field pauseTime = SessionManager.class.getDeclaredField("pauseTime");
        pauseTime.setAccessible(true);

        assertTrue(sessions.onPageOpen(context));
        sessions.onPageClose(context);
        pauseTime.set(sessions, new Date(System.currentTimeMillis() - 29 * 60 * 1000));
        assertFalse(sessions.onPageOpen(context));
        sessions.onPageClose(context);
        pauseTime.set(sessions, new Date(System.currentTimeMillis() - 31 * 60 * 1000));
        assertTrue(sessions.onPageOpen(context));
    }
}
