package cn.tallafen.tv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as a person uses it here: starts the stand-in server on a data folder (-Ddata=, default
 * the sample), boots the app from its manifest, then presses each key of -Dkeys= (e.g.
 * "DPAD_DOWN DPAD_CENTER MENU BACK") on the screen shown, printing that screen and writing its PNG
 * under target/screens/ after the start and after each key.
 * Run: mvn test -Dtest=AppRunner -Dkeys="DPAD_RIGHT DPAD_CENTER"
 * Tests use it to drive the app the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class AppRunner {
    protected StandInServer server;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Test
    public void run() throws Exception {
        boot(new File(System.getProperty("data", "stubs/sample-data")));
        show("start");
        for (String key : System.getProperty("keys", "").trim().split("\\s+")) {
            if (!key.isEmpty()) {
                press(key);
                show(key);
            }
        }
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the stand-in on the data folder and launches the manifest's launcher activity. */
    protected Activity boot(File data) throws Exception {
        server = new StandInServer(data);
        server.useAsProxy();
        // a TV has no touch screen: its windows start out of touch mode, with a view focused
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        return settle();
    }

    /**
     * Runs the main looper (its clock 50 ms a step) until for 1.5 s of real time no screen was
     * started and no request reached the server, following started screens.
     */
    protected Activity settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 30000;
        int requests = server.getRequests().size();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                quietSince = System.currentTimeMillis();
            }
            if (server.getRequests().size() != requests) {
                requests = server.getRequests().size();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
        return current();
    }

    /** The activity on top, or null once every screen has finished. */
    protected Activity current() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity activity = screens.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** Presses and releases a key (KeyEvent name without KEYCODE_) on the screen shown, then settles. */
    protected Activity press(String key) throws Exception {
        int code = KeyEvent.class.getField("KEYCODE_" + key).getInt(null);
        Activity activity = current();
        if (!activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code))) {
            moveFocus(activity, code);
        }
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        return settle();
    }

    /** What the window does with a D-pad key no view used: focus moves to the next view that way. */
    private static void moveFocus(Activity activity, int code) {
        int direction = code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT
                : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT
                : code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP
                : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : 0;
        View focused = activity.getWindow().getDecorView().findFocus();
        if (direction != 0 && focused != null) {
            View next = focused.focusSearch(direction);
            if (next != null && next != focused) {
                next.requestFocus(direction);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Activity top = current();
        if (top != null) {
            for (ActivityController<? extends Activity> screen : screens) {
                if (screen.get() == top) {
                    screen.pause().stop();
                }
            }
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        screens.add(Robolectric.buildActivity(type, intent).setup());
    }

    private void show(String step) throws Exception {
        Activity activity = current();
        System.out.println("[" + step + "] " + (activity == null ? "(the app has ended)" : activity.getClass().getName()));
        if (activity == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // frames, as a screen shows them: a scroll or animation advances on each draw
        for (int frame = 0; frame < 40; frame++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        root.draw(canvas);
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", dir.list().length, step));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    screen: " + png.getPath());
    }
}
