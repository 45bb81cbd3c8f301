package cn.tallafen.tv;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Set;
import java.util.WeakHashMap;

import standin.StandInServer;
import wd.android.util.util.EnvironmentInfo;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as a person uses it here: starts the stand-in server on a data folder (-Ddata=, default
 * the sample), boots the app from its manifest, then presses each key of -Dkeys= (e.g.
 * "DPAD_DOWN DPAD_CENTER MENU BACK"; a name ending in x2, e.g. BACKx2, is pressed twice quickly) on the screen shown, printing that screen and writing its PNG
 * under target/screens/ after the start and after each key. As on a device, a key goes to the
 * dialog shown over the screen if there is one, a shown SurfaceView gets its surface, and a media
 * address plays (as a 60 s stream: MediaPlayer is Robolectric's shadow).
 * Run: mvn test -Dtest=AppRunner -Dkeys="DPAD_RIGHT DPAD_CENTER"
 * Tests use it to drive the app the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class AppRunner {
    protected StandInServer server;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final Set<SurfaceView> surfaces = Collections.newSetFromMap(new WeakHashMap<SurfaceView, Boolean>());
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** The screens put in the background by one started over them. */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

    @Test
    public void run() throws Exception {
        if (System.getProperty("boot") != null) {
            // the TV powering up before the app is opened: BOOT_COMPLETED reaches the manifest's receivers
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        }
        boot(new File(System.getProperty("data", "stubs/sample-data")));
        show("start");
        for (String key : System.getProperty("keys", "").trim().split("\\s+")) {
            if (!key.isEmpty() && current() != null) {
                press(key);
                show(key);
            }
        }
        for (StandInServer.Request request : server.getRequests()) {
            System.out.println("[stand-in] " + request.method + " " + request.url);
        }
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the stand-in on the data folder and launches the manifest's launcher activity. */
    public Activity boot(File data) throws Exception {
        server = new StandInServer(data);
        server.useAsProxy();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // a TV has no touch screen: its windows start out of touch mode, with a view focused
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // a device's free space on the app's storage (4 GB in 4 KB blocks)
        File storage = EnvironmentInfo.getDataStorageDirectory(RuntimeEnvironment.getApplication());
        ShadowStatFs.registerStats(storage, 1 << 20, 1 << 20, 1 << 20);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        return settle();
    }

    /**
     * Runs the main looper (its clock 20 ms a step, about as fast as real time, so a screen times out as on a device) until for 1.5 s of real time no screen was
     * started and no request reached the server, following started screens.
     */
    public Activity settle() throws Exception {
        Activity shown = quiet();
        while (shown != null && createSurfaces(shown.getWindow().getDecorView())) {
            shown = quiet();
        }
        return shown;
    }

    private Activity quiet() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 30000;
        int requests = server.getRequests().size();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                quietSince = System.currentTimeMillis();
            }
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null && service.getComponent() != null) {
                startService(service);
                quietSince = System.currentTimeMillis();
            }
            if (closeFinished()) {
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

    /**
     * As the system does, ends the screens that finished, and brings back the one under a screen
     * that finished on top. Says whether one ended.
     */
    private boolean closeFinished() {
        boolean closed = false;
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                screen.close();
                stopped.remove(screen);
                closed = true;
            }
        }
        if (closed) {
            Activity top = current();
            for (ActivityController<? extends Activity> screen : screens) {
                if (screen.get() == top && stopped.remove(screen)) {
                    screen.restart().resume();
                }
            }
        }
        return closed;
    }

    /** As the window system does, tells each newly shown SurfaceView that its surface exists. */
    private boolean createSurfaces(View view) {
        boolean created = false;
        if (view instanceof SurfaceView && view.isShown() && surfaces.add((SurfaceView) view)) {
            ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
            }
            created = true;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                created |= createSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
        return created;
    }

    /** The dialog shown last over the given activity, or null. */
    protected Dialog dialog(Activity activity) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == activity) {
                return dialog;
            }
        }
        return null;
    }

    /** The activity on top, or null once every screen has finished. */
    public Activity current() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity activity = screens.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** Presses and releases a key (KeyEvent name without KEYCODE_) on the screen shown, then settles. */
    public Activity press(String key) throws Exception {
        if (key.endsWith("x2")) {
            // pressed twice in quick succession (a double press), the screen settling after the second
            key = key.substring(0, key.length() - 2);
            tap(key);
        }
        tap(key);
        return settle();
    }

    private void tap(String key) throws Exception {
        int code = KeyEvent.class.getField("KEYCODE_" + key).getInt(null);
        Activity activity = current();
        Dialog dialog = dialog(activity);
        Window window = dialog != null ? dialog.getWindow() : activity.getWindow();
        boolean used = dialog != null ? dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code))
                : activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        if (!used) {
            moveFocus(window, code);
        }
        if (dialog != null) {
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        } else {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the window does with a D-pad key no view used: focus moves to the next view that way. */
    private static void moveFocus(Window window, int code) {
        int direction = code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT
                : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT
                : code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP
                : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : 0;
        View focused = window.getDecorView().findFocus();
        if (direction != 0 && focused != null) {
            View next = focused.focusSearch(direction);
            if (next != null && next != focused) {
                next.requestFocus(direction);
            }
        }
    }

    /** As the system does: a started service is created once, and each start reaches its onStartCommand. */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> service = services.get(name);
        if (service == null) {
            service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
            services.put(name, service);
        }
        service.withIntent(intent).startCommand(0, services.size());
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Activity top = current();
        if (top != null) {
            for (ActivityController<? extends Activity> screen : screens) {
                if (screen.get() == top) {
                    screen.pause().stop();
                    stopped.add(screen);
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
        Dialog dialog = dialog(activity);
        for (int frame = 0; frame < 40; frame++) {
            draw(canvas, root, dialog);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        draw(canvas, root, dialog);
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", dir.list().length, step));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        View focused = (dialog != null ? dialog.getWindow().getDecorView() : root).findFocus();
        System.out.println("    screen: " + png.getPath() + ", focus: " + (focused == null ? "none"
                : focused.getClass().getSimpleName() + (focused.getId() > 0 ? " " + activity.getResources().getResourceEntryName(focused.getId()) : ""))
                + (dialog != null ? " (in " + dialog.getClass().getSimpleName() + ")" : ""));
    }

    /** Writes a PNG of the screen shown, with its dialog, under target/screens/NAME.png (to look at). */
    public void shot(String name) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap), root, dialog(current()));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public StandInServer server() {
        return server;
    }

    /** Whether a request whose URL holds url reached the stand-in. */
    public boolean requested(String url) {
        for (StandInServer.Request request : server.getRequests()) {
            if (request.url.contains(url)) {
                return true;
            }
        }
        return false;
    }

    /** The screen, and the dialog over it placed and dimmed as its window asks. */
    private static void draw(Canvas canvas, View root, Dialog dialog) {
        root.draw(canvas);
        if (dialog == null) {
            return;
        }
        WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
            canvas.drawColor(Math.round(attrs.dimAmount * 255) << 24);
        }
        View decor = dialog.getWindow().getDecorView();
        Rect frame = new Rect();
        Gravity.apply(attrs.gravity == 0 ? Gravity.CENTER : attrs.gravity, decor.getWidth(), decor.getHeight(),
                new Rect(0, 0, root.getWidth(), root.getHeight()), attrs.x, attrs.y, frame);
        canvas.save();
        canvas.translate(frame.left, frame.top);
        decor.draw(canvas);
        canvas.restore();
    }
}
