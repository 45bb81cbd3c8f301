/*
 * Drives a native playback engine through JNI, loading three shared libraries from a
 * caller-supplied directory and forwarding each Player call to a matching native method.
 * getInstance with a path builds the single instance once. It returns null whenever any library
 * failed to load, while the no-argument getInstance returns whatever instance exists. The library
 * set is picked by scanning /proc/cpuinfo for NEON support. Callers run init with a SurfaceView,
 * then start, and call destroy to tear down the native side and clear the instance.
 */
package com.mellador.media;

import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class WonderPlayer extends Player {
    /**
     * Surface types described for getInstance's surfaceType; init compares its mosaicLevle
     * argument against RENDER_OVERLAY.
     */
    public final static int RENDER_CANVAS = 0;
    public final static int RENDER_OVERLAY = 1;

    private SurfaceHolder surfaceHolder;
    private Surface surface;
    private ArrayList<PlayerEventListener> listeners = new ArrayList<PlayerEventListener>();
    private String libraryPath;

    private static WonderPlayer instance = null;
    /**
     * Static and shared with getInstance: set true just before the constructor runs and cleared by
     * any library that fails to load.
     */
    private static boolean nativeLoaded = true;
    private boolean ready = true;
    /**
     * Up to three leading characters of the release string with dots removed, so "4.1.2" becomes
     * "4.1" and then 41; devices below API 8 get 21.
     */
    private int sdkVersion = Integer.parseInt(Build.VERSION.SDK_INT < 8 ? "21"
            : Build.VERSION.RELEASE.substring(0, Math.min(3, Build.VERSION.RELEASE.length())).replace(".", ""));

    private WonderPlayer(String libraryPath) {
        String[] libNoNeon = new String[]{"libglib-wraps.so",
                "libplayback.so", "libwonderplayer-jni.so"};
        String[] libNeon = new String[]{"libglib-wraps.so",
                "libplayback_neon.so", "libwonderplayer-jni-neon.so"};
        this.libraryPath = libraryPath;
        // A null path skips loading entirely and leaves nativeLoaded true.
        if (this.libraryPath != null) {
            // The slash makes "/data/lib" and "/data/lib/" both produce paths such as
            // "/data/lib/libplayback.so".
            if (!this.libraryPath.endsWith("/")) {
                this.libraryPath += "/";
            }

            // The NEON set swaps in the _neon builds of the playback and JNI libraries; the first
            // library is the same in both sets.
            if (hasNeonInCpuFeatures()) {
                for (String library : libNeon) {
                    try {
                        System.load(this.libraryPath + library);
                    } catch (Throwable efl) {
                        // A failure does not stop the loop; the remaining libraries are still
                        // tried, and this flag alone records that one failed.
                        nativeLoaded = false;
                    }
                }
            } else {
                for (String library : libNoNeon) {
                    try {
                        System.load(this.libraryPath + library);
                    } catch (Throwable efl) {
                        nativeLoaded = false;
                    }
                }
            }
        }
    }

    private native void nAVResume();

    private native void nAVSuspend();

    private native void nDeInit();

    private native void nDestroy();

    private native int nGetBufferPercentage();

    private native int nGetDuration();

    private native int nGetPassedSec();

    private native int nGetPlayerStatus();

    private native int nGetheight();

    private native int nGetwidth();

    private native boolean nInit(String libraryPath, String lic, String options,
                                 Surface surface);

    private native void nPause();

    private native void nPlay();

    private native void nSeekTo(int sec);

    private native void nSetVideoMode(int mode);

    private native void nStart(String url, int startPos);

    private native void nStop();

    private native void nUpdateSurface(int format, int width, int height,
                                       int extra, Surface surface);

    /**
     * get instance of WonderPlayer
     *
     * @return Instance of WonderPlayer. can return null
     */
    public static WonderPlayer getInstance() {
        // Loads nothing, so it is null before the first construction and after destroy. It can
        // also return an instance whose libraries failed to load, which the other overload hides
        // by returning null.
        return instance;
    }

    /**
     * @param playerLibPath path where the dynamic libraries of WonderPlayer is
     *                      located. if there's no mandatory libraries for
     *                      WonderPlayer, this function returns null.
     * @param useNeonSo     not used; Neon support is detected from the CPU
     *                      features instead
     * @param surfaceType   0 for {@link #RENDER_CANVAS} 1 for
     *                      {@link #RENDER_OVERLAY}; not used
     * @return Instance of WonderPlayer. can return null
     */
    public static WonderPlayer getInstance(String playerLibPath,
                                           boolean useNeonSo, int surfaceType) {
        // Only the first call constructs; the arguments of later calls, including a different
        // path, are ignored.
        if (instance == null) {
            nativeLoaded = true;
            instance = new WonderPlayer(playerLibPath);
        }
        // A failed load keeps the instance stored, so every later call also returns null until
        // destroy clears it.
        if (nativeLoaded == false) {
            return null;
        }
        return instance;
    }

    /**
     * Runs cat on /proc/cpuinfo and decides from the first line containing "Features"; no such
     * line, or an IOException while starting or reading the process, gives false.
     */
    public static boolean hasNeonInCpuFeatures() {
        boolean bFeature = false;
        java.lang.Process process = null;
        InputStream in = null;
        try {
            ProcessBuilder cmd;
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            cmd = new ProcessBuilder(args);

            process = cmd.start();
            in = process.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String read_string;
            while ((read_string = reader.readLine()) != null) {
                if (read_string.contains("Features")) {
                    bFeature = read_string.contains("neon");
                    break;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (process != null) {
                // The child process is destroyed whether or not reading succeeded.
                process.destroy();
            }
        }
        return bFeature;
    }

    @Override
    public void addPlayerEventListener(PlayerEventListener playerEventListener) {
        synchronized (this) {
            if (!listeners.contains(playerEventListener)) {
                listeners.add(playerEventListener);
            }
        }
    }

    @Override
    public void close() {
        try {
            // Only Exception is caught; a linkage failure from a missing library is an Error and
            // still propagates.
            nDestroy();
        } catch (Exception e) {
        }
    }

    @Override
    public void destroy() {
        // Unlike close, which calls only nDestroy, this tears down the native engine and clears
        // the static instance. The next getInstance with a path then constructs again.
        nDeInit();
        instance = null;
    }

    @Override
    public int getBufferPercentage() {
        return nGetBufferPercentage();
    }

    @Override
    public int getDuration() {
        return nGetDuration();
    }

    @Override
    public int getPassedSec() {
        return nGetPassedSec();
    }

    @Override
    public int getPlayerStatus() {
        return nGetPlayerStatus();
    }

    @Override
    public int getheight() {
        return nGetheight();
    }

    @Override
    public int getwidth() {
        return nGetwidth();
    }

    @Override
    public boolean init(SurfaceView sv, String url, String options,
                        int preDecBufferCount, int mosaicLevle,
                        int jasmineDSmax, int jasmineVDecMax, int renderType) {
        String model = android.os.Build.MODEL;

        // Only an overlay request is adjusted: on models outside the six listed, "HTC Desire"
        // drops to 0 and any other model stays 1.
        if (mosaicLevle == RENDER_OVERLAY) {
            if (!((model.equalsIgnoreCase("MT810"))
                    || (model.equalsIgnoreCase("A6388"))
                    || (model.equalsIgnoreCase("A9188"))
                    || (model.equalsIgnoreCase("LT15i"))
                    || (model.equalsIgnoreCase("OMAP_SS"))
                    || (model.equalsIgnoreCase("GT-I9008L")))) {
                try {
                    if (model.equalsIgnoreCase("HTC Desire")) {
                        mosaicLevle = 0;
                    } else
                        mosaicLevle = 1;
                } catch (Exception ex) {
                    mosaicLevle = 0;
                }
            }

        }

        // An empty url reaches nInit as null; the holder and surface are kept so updateSurface can
        // replace them later.
        url = "".equals(url) ? null : url;
        surfaceHolder = sv.getHolder();
        surface = surfaceHolder.getSurface();

        // The native result is returned unchanged; the buffer, decoder and render arguments are
        // not passed on.
        return nInit(libraryPath, url, options, surface);
    }

    @Override
    public void pause() {
        // Unlike play, seekTo and the other controls, pause lets a native exception through;
        // setVideoMode and the getters do the same.
        nPause();
    }

    @Override
    public void play() {
        try {
            nPlay();
        } catch (Exception e) {
        }
    }

    @Override
    public void removePlayerEventListener(
            PlayerEventListener playerEventListener) {
        synchronized (this) {
            listeners.remove(playerEventListener);
        }
    }

    @Override
    public void resume() {
        try {
            nAVResume();
        } catch (Exception e) {
        }
    }

    @Override
    public void seekTo(int sec) {
        try {
            nSeekTo(sec);
        } catch (Exception e) {
        }
    }

    @Override
    public void setVideoMode(int mode) {
        nSetVideoMode(mode);
    }

    @Override
    public void start(String url, int startPos) {
        try {
            nStart(url, startPos);
        } catch (Exception e) {
        }
    }

    @Override
    public void stop() {
        try {
            nStop();
        } catch (Exception e) {
        }
    }

    @Override
    public void suspend() {
        try {
            nAVSuspend();
        } catch (Exception e) {
        }
    }

    @Override
    public void updateSurface(SurfaceHolder sh, int format, int width, int height, int extra) {
        if (sh != null) {
            // The new holder replaces the one from init, and the screen is kept on while this
            // surface is shown.
            surfaceHolder = sh;
            surface = surfaceHolder.getSurface();
            sh.setKeepScreenOn(true);
            nUpdateSurface(format, width, height, extra, sh.getSurface());
        }
    }
}
