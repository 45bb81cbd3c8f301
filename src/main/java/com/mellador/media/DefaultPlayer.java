/*
 * Wraps Android's MediaPlayer behind the Player interface as a process-wide object obtained
 * through getInstance. The constructor registers this object as every MediaPlayer listener, and
 * those callbacks turn playback changes into PlayerEvent subclasses that dispatchEvent hands to
 * each registered PlayerEventListener. The expected order is init, then updateSurface with a
 * holder, then start. setVideoMode resizes the SurfaceView from two sizes: the video size recorded
 * by onVideoSizeChanged and the surface size captured in init. Most control calls swallow
 * MediaPlayer exceptions, and the getters report -1 when the player throws.
 */
package com.mellador.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * use Android OS's MediaPlayer
 */
public class DefaultPlayer extends Player implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Guarded by synchronized(this) in add, remove and dispatch; add skips a listener already
     * present, so each listener is notified once per event.
     */
    private ArrayList<PlayerEventListener> listeners = new ArrayList<PlayerEventListener>();

    private SurfaceView surfaceView;
    /**
     * Static, so the box captured by the first init with a measured view survives later instances;
     * setVideoMode fits the video inside it.
     */
    private static int surfaceWidth = 0;
    private static int surfaceHeight = 0;

    /**
     * Filled by onVideoSizeChanged; while either value is 0, changeSurfaceSize leaves the view
     * untouched.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;

    /**
     * Overwritten on every getInstance call and cleared by close.
     */
    private static DefaultPlayer instance = null;
    private MediaPlayer mediaPlayer = null;

    private DefaultPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    private void dispatchEvent(PlayerEvent event) {
        ArrayList<PlayerEventListener> copiedlistenerList;
        // Only the copy is taken under the lock, so a listener may add or remove listeners from
        // inside postPlayerEvent without disturbing this loop, and callbacks run without holding
        // the lock.
        synchronized (this) {
            copiedlistenerList = (ArrayList<PlayerEventListener>) listeners
                    .clone();
        }
        for (int i = 0; i < copiedlistenerList.size(); i++) {
            copiedlistenerList.get(i).postPlayerEvent(event);
        }
    }

    /**
     * Every call builds a new player with a fresh MediaPlayer and replaces the static instance;
     * none of the three arguments is read.
     */
    public static DefaultPlayer getInstance(String playerLibPath,
                                            boolean useNeonSo, int surfaceType) {
        instance = new DefaultPlayer();
        return instance;
    }

    @Override
    public void addPlayerEventListener(PlayerEventListener playerEventListener) {
        synchronized (this) {
            if (!listeners.contains(playerEventListener)) {
                listeners.add(playerEventListener);
            }
        }
    }

    /**
     * Mode 2 uses the video's own pixel size and mode 1 keeps the video aspect. Modes 3, 4 and 5
     * force 4:3, 16:9 and 16:10, and any other mode keeps the stored surface box.
     */
    protected void changeSurfaceSize(SurfaceView mSurfaceView, int mode) {
        int sw = surfaceWidth;
        int sh = surfaceHeight;
        int vw = videoWidth;
        int vh = videoHeight;
        int aw = -1;
        int ah = -1;
        if (vw > 0 && vh > 0) {
            // setFixedSize makes the drawing buffer match the video; the layout size set below
            // only scales how the view is shown.
            mSurfaceView.getHolder().setFixedSize(vw, vh);
            switch (mode) {
                case 2:
                    aw = -1;
                    ah = -1;
                    // Example: mode 2 with a 640x360 video gives a 640x360 view whatever the box
                    // is; aw stays -1, so no fitting follows.
                    sw = vw;
                    sh = vh;
                    break;
                case 1:
                    aw = vw;
                    ah = vh;
                    break;
                case 3:
                    aw = 4;
                    ah = 3;
                    break;
                case 4:
                    aw = 16;
                    ah = 9;
                    break;
                case 5:
                    aw = 16;
                    ah = 10;
                    break;
                default:
                    aw = -1;
                    ah = -1;
            }

            if (aw > 0 && ah > 0) {
                // Whichever side is relatively too long is shrunk so aw:ah fits inside sw x sh,
                // with integer division truncating. Example: a 1280x720 box with mode 3 compares
                // 1.78 > 1.33, so sw becomes 720*4/3 = 960 and the view is 960x720.
                if (((double) sw) / ((double) sh) > ((double) aw) / ((double) ah)) {
                    sw = sh * aw / ah;
                } else {
                    sh = sw * ah / aw;
                }
            }
            ViewGroup.LayoutParams lp = mSurfaceView
                    .getLayoutParams();
            lp.width = sw;
            lp.height = sh;
            mSurfaceView.setLayoutParams(lp);
            mSurfaceView.invalidate();
        }
    }

    /**
     * The released MediaPlayer is not recreated here; playing again needs a new getInstance call.
     */
    @Override
    public void close() {
        try {
            mediaPlayer.setDisplay(null);
            mediaPlayer.release();
        } catch (Exception e) {
        }
        instance = null;
    }

    @Override
    public void destroy() {
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public int getDuration() {
        try {
            // MediaPlayer reports milliseconds; integer division truncates to whole seconds, so
            // 90500 ms gives 90. Any exception yields -1.
            return mediaPlayer.getDuration() / 1000;
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public int getPassedSec() {
        try {
            return mediaPlayer.getCurrentPosition() / 1000;
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public int getPlayerStatus() {
        return 0;
    }

    @Override
    public int getheight() {
        try {
            return mediaPlayer.getVideoHeight();
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public int getwidth() {
        try {
            return mediaPlayer.getVideoWidth();
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public boolean init(SurfaceView sv, String lic, String options, int vW,
                        int vH, int jasmineDSmax, int jasmineVDecMax,
                        int renderType) {
        try {
            surfaceView = sv;
            // The static box is read from the view only while still 0. A view not yet measured
            // reports 0, so a later init tries again.
            surfaceWidth = surfaceWidth == 0 ? sv.getWidth() : surfaceWidth;
            surfaceHeight = surfaceHeight == 0 ? sv.getHeight() : surfaceHeight;
            // reset returns the MediaPlayer to its idle state so that start can set a new data
            // source.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
        }
        // Returns false in every case, whether or not the setup above threw; the license, options
        // and size arguments are not read.
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        dispatchEvent(new PlayerBufferPercentEvent(
                PlayerEvent.PLAYER_EVENT_BUFFER, percent));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        dispatchEvent(new PlayerStatusEvent(PlayerEvent.PLAYER_EVENT_STATUS,
                12));
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        dispatchEvent(new PlayerStatusEvent(PlayerEvent.PLAYER_EVENT_ERROR, 0));
        // Returning false tells MediaPlayer the error was not handled, so it then calls
        // onCompletion and listeners also receive the completion status event.
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        dispatchEvent(new PlayerStatusEvent(PlayerStatusEvent.PLAYER_EVENT_PREPARE,
                0));
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Stored before dispatch so that a listener calling setVideoMode in response sizes the
        // view with the new values.
        videoWidth = width;
        videoHeight = height;
        dispatchEvent(new PlayerVideoSizeEvent(PlayerEvent.PLAYER_EVENT_SIZE,
                videoWidth, videoHeight));
    }

    @Override
    public void pause() {
        try {
            mediaPlayer.pause();
        } catch (Exception e) {
        }
    }

    @Override
    public void play() {
        try {
            mediaPlayer.start();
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
    }

    @Override
    public void seekTo(int sec) {
        try {
            // Seconds from the Player interface become milliseconds for MediaPlayer.
            mediaPlayer.seekTo(sec * 1000);
        } catch (Exception e) {
        }
    }

    @Override
    public void setVideoMode(int mode) {
        changeSurfaceSize(surfaceView, mode);
    }

    @Override
    public void start(String url, int startPos) {
        try {
            mediaPlayer.setDataSource(url);
            // prepare is synchronous, so this call blocks its thread until the source can play,
            // which for a network url may take a while.
            mediaPlayer.prepare();
            mediaPlayer.start();
            // The seek runs after start, so playback begins at 0 and then jumps; startPos is in
            // seconds, converted as in seekTo.
            if (startPos != 0)
                mediaPlayer.seekTo(startPos * 1000);
        } catch (Exception e) {
            // Any failure in the sequence reaches listeners as an error event instead of being
            // thrown. One example is a bad url; another is a second start without init resetting
            // the player.
            dispatchEvent(new PlayerStatusEvent(PlayerEvent.PLAYER_EVENT_ERROR, 0));
        }
    }

    @Override
    public void stop() {
        try {
            mediaPlayer.stop();
        } catch (Exception e) {
        }
    }

    @Override
    public void suspend() {
    }

    @Override
    public void updateSurface(SurfaceHolder sh, int format, int width,
                              int height, int extra) {
        // A null holder is ignored; format, size and extra are not read.
        if (sh != null) {
            try {
                mediaPlayer.setDisplay(sh);
            } catch (Exception e) {

            }
        }
    }
}
