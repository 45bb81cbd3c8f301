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
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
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
 * address plays (as a 60 s stream: MediaPlayer is Robolectric's shadow). Host steps stand among the
 * keys (see {@link #step}), and the toasts of each step are printed.
 * Run: mvn test -Dtest=AppRunner -Dkeys="DPAD_RIGHT DPAD_CENTER"
 * Tests use it to drive the app the same way.
 */
@RunWith(AppRunner.Starts.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class AppRunner {
    /** System properties that carry a restart to the next start: starts so far, and the storage left. */
    private static final String RESTARTS = "apprunner.restarts";
    private static final String STORAGE = "apprunner.storage";
    protected StandInServer server;
    private File data;
    /** The toasts already printed. */
    private int toasts;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final Set<SurfaceView> surfaces = Collections.newSetFromMap(new WeakHashMap<SurfaceView, Boolean>());
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** The screens put in the background by one started over them. */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

    @Test
    public void run() throws Exception {
        run(new File(System.getProperty("data", "stubs/sample-data")), System.getProperty("keys", ""));
        requests();
    }

    /**
     * Boots on the data folder and takes the steps of keys, printing the screen and the toasts after
     * each; after a RESTART (see {@link Starts}) the next start goes on with the steps after it.
     */
    public Activity run(File data, String keys) throws Exception {
        restore();
        if (System.getProperty("boot") != null) {
            // the TV powering up before the app is opened: BOOT_COMPLETED reaches the manifest's receivers
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        }
        boot(data);
        show("start");
        int restarts = Integer.getInteger(RESTARTS, 0);
        for (String key : keys.trim().split("\\s+")) {
            if (restarts > 0) {
                // a step an earlier start took
                restarts -= key.equals("RESTART") ? 1 : 0;
            } else if (!key.isEmpty() && current() != null) {
                if (key.equals("RESTART")) {
                    requests();
                }
                step(key);
                show(key);
            }
        }
        return current();
    }

    private void requests() {
        for (StandInServer.Request request : server.getRequests()) {
            System.out.println("[stand-in] " + request);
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
        restore();
        this.data = data;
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
            if (follow()) {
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

    /** As the system does, opens a started screen, starts a started service, ends finished screens. Says whether it did. */
    private boolean follow() throws ClassNotFoundException {
        boolean followed = false;
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            open(next);
            followed = true;
        }
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service != null && service.getComponent() != null) {
            startService(service);
            followed = true;
        }
        return closeFinished() || followed;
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

    /**
     * Takes one step of -Dkeys, then settles: a host step (WAITn lets n minutes pass, RESTART
     * switches the TV off and on, PUSH:FILE delivers a push message of the data folder) or a key.
     */
    public Activity step(String word) throws Exception {
        if (word.matches("WAIT\\d+")) {
            return pass(Integer.parseInt(word.substring(4)));
        } else if (word.equals("RESTART")) {
            restart();
        } else if (word.startsWith("PUSH:")) {
            push(new File(data, word.substring(5)));
            return settle();
        }
        return press(word);
    }

    /**
     * Lets minutes pass as on a TV left alone: the main looper's clock runs on a minute at a time,
     * and after each minute the system's ACTION_TIME_TICK reaches the receivers registered for it.
     */
    public Activity pass(int minutes) throws Exception {
        for (int minute = 0; minute < minutes; minute++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            shadowOf(Looper.getMainLooper()).idle();
            follow();
        }
        return settle();
    }

    /**
     * As the Umeng push service delivers a custom message: the body of a JSON message file
     * ({"body":{"custom":...}}) reaches the app's handler on the service's own thread.
     */
    public void push(File message) throws Exception {
        JSONObject body = new JSONObject(new String(Files.readAllBytes(message.toPath()), StandardCharsets.UTF_8)).getJSONObject("body");
        UMessage received = new UMessage();
        received.title = body.optString("title", null);
        received.custom = body.optString("custom", null);
        Context app = RuntimeEnvironment.getApplication();
        Thread service = new Thread(() -> PushAgent.getInstance(app).deliverCustomMessage(app, received));
        service.start();
        service.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Switches the TV off: the screens stop, and the app's storage (preferences, databases, files)
     * is kept for the next start, which {@link Starts} runs in a new sandbox (a new process).
     */
    public void restart() throws Exception {
        for (ActivityController<? extends Activity> screen : screens) {
            if (!screen.get().isDestroyed() && !stopped.contains(screen)) {
                screen.pause().stop();
            }
        }
        // what the system waits for when a screen stops: the preferences' pending writes
        ReflectionHelpers.callStaticMethod(Class.forName("android.app.QueuedWork"), "waitToFinish");
        Path storage = Files.createTempDirectory("storage");
        copy(storage(), storage);
        System.setProperty(STORAGE, storage.toString());
        throw new Restart();
    }

    /** After a restart, before the app is created: puts back the storage the last start left. */
    private static void restore() throws IOException {
        String storage = System.getProperty(STORAGE);
        if (storage != null) {
            copy(new File(storage).toPath(), storage());
            System.clearProperty(STORAGE);
        }
    }

    /** Where this sandbox keeps the app's storage: its data and user folders. */
    private static Path storage() {
        return RuntimeEnvironment.getTempDirectory().createIfNotExists("userDataDir").getParent();
    }

    /** Copies the files under from to the same places under to. */
    public static void copy(Path from, Path to) throws IOException {
        Files.walkFileTree(from, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
                Files.createDirectories(to.resolve(from.relativize(dir).toString()));
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                try {
                    Files.copy(file, to.resolve(from.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
                } catch (NoSuchFileException gone) {
                    // removed by the app while it was copied (a preference file's backup)
                }
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFileFailed(Path file, IOException gone) {
                return FileVisitResult.CONTINUE;
            }
        });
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
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (Toast toast : shown.subList(toasts, shown.size())) {
            System.out.println("    [toast] " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        toasts = shown.size();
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
        File png = new File(dir, String.format("%02d-%s.png", dir.list().length, step.replace('/', '_')));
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

    /** Ends a start for a restart: {@link Starts} runs the test again from its beginning. */
    public static class Restart extends Error {
    }

    /**
     * Runs a test as often as it restarts, each start in a new sandbox (new classes, so fresh
     * statics, as in a new process) with the application created only when the test first asks
     * for it (@LazyApplication), after the storage of the start before is put back.
     */
    public static class Starts extends RobolectricTestRunner {
        private int restarts;

        public Starts(Class<?> test) throws InitializationError {
            super(test);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            InstrumentationConfiguration config = super.createClassLoaderConfig(method);
            // a configuration of its own for each restart, so a sandbox of its own
            return restarts == 0 ? config : new InstrumentationConfiguration.Builder(config).doNotAcquireClass("restart" + restarts).build();
        }

        @Override
        protected Statement methodBlock(FrameworkMethod method) {
            Statement start = super.methodBlock(method);
            return new Statement() {
                @Override
                public void evaluate() throws Throwable {
                    try {
                        for (restarts = 0; ; restarts++) {
                            System.setProperty(RESTARTS, String.valueOf(restarts));
                            try {
                                start.evaluate();
                                return;
                            } catch (Throwable e) {
                                if (!e.getClass().getName().equals(Restart.class.getName())) {
                                    throw e;
                                }
                            }
                        }
                    } finally {
                        restarts = 0;
                        System.clearProperty(RESTARTS);
                        System.clearProperty(STORAGE);
                    }
                }
            };
        }
    }
}
