/*
 * Abstract base for the SDK's media players: subclasses implement the lifecycle (init, play,
 * pause, seek, release) while this class holds shared int constants, the surface and video size,
 * and the logic that scales a SurfaceView to a display mode. Message codes, player types, media
 * types and surface modes are plain int constants that getString maps back to names by reflection.
 * The constructor records the device product and model in static fields and logs build details.
 * setVideoMode resizes only after a subclass has stored a positive mVideoWidth and mVideoHeight,
 * and refreshPlayTime depends on the subclass's isPlaying.
 */
package wd.com.playersdk.sdk.player;

import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import wd.com.playersdk.sdk.utils.MyHandler;
import wd.com.playersdk.sdk.utils.MyLog;

public abstract class BasePlayer
{
    protected MyLog mLogger = MyLog.getLogger();

    protected Context mCxt = null;

    protected MyHandler mHandler = null;

    /**
     * Fallback view for setVideoMode when the caller passes null.
     */
    protected SurfaceView mSurfaceView = null;

    /**
     * Static, so one value is shared by every player instance; it is the system player until
     * assigned.
     */
    public static int mPlayerType = BasePlayer.SYSTEM_PLAYER;

    /**
     * Also static and shared by all instances; it starts as a local video.
     */
    public static int mMediaType = BasePlayer.VIDEO_TYPE_LOCAL;

    protected String mPlayUri = "";

    /**
     * Native video size. Both stay 0 here, and changeSurfaceSize returns without resizing until a
     * subclass sets both above 0.
     */
    protected int mVideoWidth = 0;

    protected int mVideoHeight = 0;

    /**
     * Static and overwritten with Build.PRODUCT by every constructor call; mModel is overwritten
     * with Build.MODEL the same way.
     */
    public static String mProduct = "";

    public static String mModel = "";

    /**
     * Player event codes run from 2401 to 2424, apart from the 2501 to 2508 UI action codes below,
     * so getString can name each one unambiguously.
     */
    public static final int MSG_PLAYER_PLAYING = 2401;

    public static final int MSG_PLAYER_BUFFERING = 2402;

    public static final int MSG_PLAYER_SEEK_COMPLETE = 2403;

    public static final int MSG_PLAYER_SEEK_ERROR = 2404;

    public static final int MSG_PLAYER_COMPLETION = 2405;

    public static final int MSG_PLAYER_ERROR = 2406;

    public static final int MSG_PLAYER_INFO = 2407;

    public static final int MSG_PLAYER_VIDEO_SIZE_CHANGED = 2408;

    public static final int MSG_PLAYER_START = 2409;

    public static final int MSG_PLAYER_CONNECTING = 2410;

    public static final int MSG_PLAYER_DURATION = 2411;

    public static final int MSG_PLAYER_PAUSING = 2412;

    public static final int MSG_PLAYER_PAUSED = 2413;

    public static final int MSG_PLAYER_STOPPED = 2414;

    public static final int MSG_PLAYER_PLAYING_TIME = 2415;

    public static final int MSG_PLAYER_VOLUME_CHANGED = 2416;

    public static final int MSG_PLAYER_VOLUME_MUTE = 2417;

    public static final int MSG_PLAYER_REW = 2418;

    public static final int MSG_PLAYER_FFWD = 2419;

    public static final int MSG_PLAYER_SWITCH_TO_PLAY_OR_PAUSE = 2420;

    public static final int MSG_PLAYER_HIDE_PLAY_CTRL = 2421;

    public static final int MSG_PLAYER_SHOW_PLAY_CTRL = 2422;

    public static final int MSG_PLAYER_TO_SEEK = 2423;

    public static final int MSG_PLAYER_CLOSE_BG = 2424;

    public static final int MSG_PLAYER_ON_PLAYER_CLICK = 2501;

    public static final int MSG_PLAYER_ON_RETURN = 2502;

    public static final int MSG_PLAYER_ON_SHARE = 2503;

    public static final int MSG_PLAYER_ON_PREVIOUS = 2504;

    public static final int MSG_PLAYER_ON_NEXT = 2505;

    public static final int MSG_PLAYER_SHOW_VOLUMN = 2506;

    public static final int MSG_PLAYER_HIDE_VOLUMN = 2507;

    public static final int MSG_PLAYER_Prepared = 2508;

    /**
     * Player kinds use 2201 to 2206, media kinds 2301 to 2305 and surface modes 1501 to 1508. None
     * of these ranges overlap the message codes, so no two final int constants share a value.
     */
    public static final int SYSTEM_PLAYER = 2201;

    public static final int WONDER_PLAYER = 2202;

    public static final int HUAWEI_PLAYER = 2203;

    public static final int ISOFT_PLAYER = 2204;

    public static final int TEMOBI_PLAYER = 2205;

    public static final int VOOS_PLAYER = 2206;

    public static final int VIDEO_TYPE_LOCAL = 2301;

    public static final int VIDEO_TYPE_NET_VOD = 2302;

    public static final int VIDEO_TYPE_NET_LIVE = 2303;

    public static final int VIDEO_TYPE_NET_LIVEBACK = 2304;

    public static final int VIDEO_TYPE_NET_SERIES = 2305;

    public static final String PRODUCT_HUAWEI = "HUAWEI";

    public static final String PRODUCT_COOLPAD = "CoolPad";

    public static final String PRODUCT_HTC = "Htc";

    public static final String PRODUCT_MOTOROLA = "Motorola";

    public static final String PRODUCT_LENOVO = "Lenovo";

    public static final String PRODUCT_SAMSUNG = "Samsung";

    public static final String MODEL_I339 = "I339";

    /**
     * Playback states; mPlayerStatus begins at Idle and subclasses report it through
     * getPlayerStatus.
     */
    public enum EPlayerStatus
    {
        Idle, Initialized, Preparing, ConnectingServer, Buffing, Prepared, Started, Paused, Stopped, PlaybackCompleted, Error, End
    };

    /**
     * These keys are strings, so getString, which only checks int fields, never returns their
     * names.
     */
    public static String VIDEO_ARGUMENTS = "videoArguments";

    public static String VIDEO_URI = "videoUri";

    public static String VIDEO_NAME = "videoName";

    public static String VIDEO_TYPE = "videoType";

    public static String VIDEO_DURATION = "videoDuration";

    /**
     * Display modes for setVideoMode; changeSurfaceSize treats any other value like SURFACE_NONE.
     */
    public static final int SURFACE_NONE = 1501;

    public static final int SURFACE_FILL = 1502;

    public static final int SURFACE_ORIG = 1503;

    public static final int SURFACE_4_3 = 1504;

    public static final int SURFACE_16_9 = 1505;

    public static final int SURFACE_16_10 = 1506;

    public static final int SURFACE_BEST = 1507;

    public static final int SURFACE_MAX = 1508;

    /**
     * Last display size passed to changeSurfaceSize; nothing else in this class sets them.
     */
    public int screenWidth, screenHeight;

    protected EPlayerStatus mPlayerStatus = EPlayerStatus.Idle;

    /**
     * The handler's only case, MSG_PLAYER_PLAYING_TIME, calls refreshPlayTime; every other code
     * falls to the default and is ignored.
     */
    protected MyHandler onPlayTimeListener = new MyHandler()
    {

        @Override
        protected void onUIHandle(Message msg)
        {
            switch (msg.what)
            {

            case MSG_PLAYER_PLAYING_TIME:
            {
                refreshPlayTime();
            }
                break;
            default:
                break;
            }
        }
    };

    /**
     * Each construction overwrites the shared mProduct and mModel and logs the device build and
     * SDK version details.
     */
    public BasePlayer()
    {
        mPlayUri = "";
        mProduct = Build.PRODUCT;
        mModel = Build.MODEL;
        mLogger.i("Build.BOARD = " + Build.BOARD);
        mLogger.i("Build.BOOTLOADER = " + Build.BOOTLOADER);
        mLogger.i("Build.BRAND = " + Build.BRAND);
        mLogger.i("Build.CPU_ABI = " + Build.CPU_ABI);
        mLogger.i("Build.CPU_ABI2 = " + Build.CPU_ABI2);
        mLogger.i("Build.DEVICE = " + Build.DEVICE);
        mLogger.i("Build.DISPLAY = " + Build.DISPLAY);
        mLogger.i("Build.FINGERPRINT = " + Build.FINGERPRINT);
        mLogger.i("Build.HARDWARE = " + Build.HARDWARE);
        mLogger.i("Build.HOST = " + Build.HOST);
        mLogger.i("Build.ID = " + Build.ID);
        mLogger.i("Build.MANUFACTURER = " + Build.MANUFACTURER);
        mLogger.i("Build.MODEL = " + Build.MODEL);
        mLogger.i("Build.PRODUCT = " + Build.PRODUCT);
        mLogger.i("Build.RADIO = " + Build.RADIO);
        mLogger.i("Build.TAGS = " + Build.TAGS);
        mLogger.i("Build.TIME = " + Build.TIME);
        mLogger.i("Build.TYPE = " + Build.TYPE);
        mLogger.i("Build.UNKNOWN = " + Build.UNKNOWN);
        mLogger.i("Build.USER = " + Build.USER);
        mLogger.i("Build.VERSION.CODENAME = " + Build.VERSION.CODENAME);
        mLogger.i("Build.VERSION.INCREMENTAL = " + Build.VERSION.INCREMENTAL);
        mLogger.i("Build.VERSION.RELEASE = " + Build.VERSION.RELEASE);
        mLogger.i("Build.VERSION.SDK = " + Build.VERSION.SDK);
        mLogger.i("Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
        mLogger.i("Build.VERSION_CODES.BASE = " + Build.VERSION_CODES.BASE);
        mLogger.i("Build.VERSION_CODES.BASE_1_1 = " + Build.VERSION_CODES.BASE_1_1);
        mLogger.i("Build.VERSION_CODES.CUPCAKE = " + Build.VERSION_CODES.CUPCAKE);
        mLogger.i("Build.VERSION_CODES.FROYO = " + Build.VERSION_CODES.FROYO);
    }

    public abstract boolean init(int mediaType, int playerType, String playUri, String argPath,
            String argDefinition, String argPlayUrl, String argVid, String argPid,
            String argAccessToken, String argToken);

    public abstract void release();

    public abstract boolean isPlaying();

    public abstract void startPlay();

    public abstract void startPlay(int msec);

    public abstract void play();

    public abstract void resume();

    public abstract void pause();

    public abstract void stop();

    public abstract void suspend();

    public abstract EPlayerStatus getPlayerStatus();

    public abstract void setPlayUri(String uri);

    public abstract void setVideoSize(int width, int height);

    public abstract void setHandler(MyHandler handler);

    public abstract void setDisplay(SurfaceHolder surfaceHolder);

    public abstract void setVolume(float left, float right);

    public abstract void seekTo(int mSec);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getHttpDownloadPercent();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    protected void refreshPlayTime()
    {
        // Acts only while playing. Removing any queued what-0 message before sending one keeps at
        // most one pending, however often this is called.
        if (isPlaying())
        {
            onPlayTimeListener.getHandler().removeMessages(0);
            onPlayTimeListener.getHandler().sendEmptyMessage(0);
        }
    }

    /**
     * setVideoMode 设置播放器视频模式
     */
    public void setVideoMode(SurfaceView sf, int mode, int width, int height)
    {
        // A null view falls back to mSurfaceView, which may itself still be null;
        // changeSurfaceSize then does nothing.
        if (null==sf)
        {
            sf = mSurfaceView;
        }
        changeSurfaceSize(sf, mode, width, height);
    }

    private void changeSurfaceSize(SurfaceView sf, int mode, int displayWidth, int displayHeight)
    {
        // Without a view or a positive native size there is no aspect ratio to work from, and the
        // SURFACE_BEST divisions by the video width and height need both positive.
        if (sf == null || !(mVideoWidth > 0) || !(mVideoHeight > 0))
        {
            return;
        }

        mLogger.d("BasePlayer == changeSurfaceSize mode=" + mode + " displayWidth=" + displayWidth
                + " displayHeight=" + displayHeight);
        mLogger.d("BasePlayer == changeSurfaceSize mode=" + mode + " mVideoWidth=" + mVideoWidth
                + " mVideoHeight=" + mVideoHeight);

        // 得到当前屏幕的尺寸
        screenWidth = displayWidth;
        screenHeight = displayHeight;

        // 设置surfaceView的尺寸
        int surfaceWidth = mVideoWidth;
        int surfaceHeight = mVideoHeight;
        // The surface buffer always gets the video's native size; only the layout params computed
        // below change the on-screen size.
        sf.getHolder().setFixedSize(surfaceWidth, surfaceHeight);

        int videoWidth = surfaceWidth;
        int videoHeight = surfaceHeight;
        int mPic_height = 0;
        int mPic_width = 0;

        // Each mode picks a starting box (the screen or the native size) and a target aspect
        // mPic_width:mPic_height. A non-positive aspect means the box is used as it is.
        switch (mode)
        {
        // Stretches to the full display with no aspect correction; the default branch does the
        // same for unknown modes.
        case SURFACE_NONE:
            videoWidth = screenWidth;
            videoHeight = screenHeight;
            mPic_width = -1;
            mPic_height = -1;
            break;

        // The target aspect equals the screen's, so the correction step keeps the full display.
        // For example, on 1920x1080 the ratios are equal, the else branch computes 1920*1080/1920
        // = 1080, and the size stays 1920x1080.
        case SURFACE_FILL:
            // 全屏大小
            videoWidth = screenWidth;
            videoHeight = screenHeight;
            mPic_width = screenWidth;
            mPic_height = screenHeight;
            break;

        // Keeps the box at the native video size, for example a 640x480 view for a 640x480 video.
        case SURFACE_ORIG:
            // 原始大小
            mPic_width = -1;
            mPic_height = -1;
            break;

        // Fixed aspects are fitted inside the screen. On 1920x1080 with 4:3, 1.78 > 1.33, so the
        // width shrinks to 1080*4/3 = 1440, giving 1440x1080.
        case SURFACE_4_3:
            // 4:3
            videoWidth = screenWidth;
            videoHeight = screenHeight;
            mPic_width = 4;
            mPic_height = 3;
            break;

        case SURFACE_16_9:
            // 16:9
            videoWidth = screenWidth;
            videoHeight = screenHeight;
            mPic_width = 16;
            mPic_height = 9;
            break;

        case SURFACE_16_10:
            // 16:10
            videoWidth = screenWidth;
            videoHeight = screenHeight;
            mPic_width = 16;
            mPic_height = 10;
            break;

        // Fits the video's own aspect inside the screen. For a 1920x1080 screen (r 1.78) and a
        // 640x480 video (1.33), the video is not wider, so the target becomes 1920x1440; the
        // correction step then sets the width to 1080*1920/1440 = 1440, giving 1440x1080.
        case SURFACE_BEST:
            // 最适合大小
            double r = ((double) screenWidth) / screenHeight;
            if (((double) videoWidth) / videoHeight > r)
            {
                mPic_width = screenHeight * videoWidth / videoHeight;
                mPic_height = screenHeight;
            }
            else
            {
                mPic_width = screenWidth;
                mPic_height = screenWidth * videoHeight / videoWidth;
            }
            videoWidth = screenWidth;
            videoHeight = screenHeight;
            break;

        // Fills the display; mPic stays 0, so no aspect correction follows.
        case SURFACE_MAX:
            videoWidth = screenWidth;
            videoHeight = screenHeight;
            break;

        default:
            videoWidth = screenWidth;
            videoHeight = screenHeight;
            mPic_width = -1;
            mPic_height = -1;
            break;
        }

        // Shrinks whichever side of the box is too long for the target aspect, with integer
        // truncation. For 16:9 on 1280x800, 1.6 is not above 1.78, so the height becomes 1280*9/16
        // = 720, giving 1280x720.
        if (mPic_width > 0 && mPic_height > 0)
        {
            double vidoriginWH = ((double) videoWidth) / videoHeight;
            double picViedoWH = ((double) mPic_width) / mPic_height;

            if ((vidoriginWH > picViedoWH))
            {
                videoWidth = videoHeight * mPic_width / mPic_height;
            }
            else
            {
                videoHeight = videoWidth * mPic_height / mPic_width;
            }
        }

        mLogger.d("BasePlayer == changeSurfaceSize displayWidth=" + videoWidth + " displayHeight="
                + videoHeight);

        // Only the width and height of the existing layout params change; setting them back makes
        // the parent lay the view out again.
        ViewGroup.LayoutParams lp = sf.getLayoutParams();
        lp.width = videoWidth;
        lp.height = videoHeight;
        sf.setLayoutParams(lp);
        sf.invalidate();

    }

    /**
     * Looks up the name of the int constant declared here with the given value.
     */
    public static String getString(int code)
    {
        // Returns the name of the first final int field whose static value equals code.
        // getDeclaredFields has no guaranteed order. Non-final fields such as mPlayerType are skipped.
        // Instance int fields throw on getInt and are skipped by the catch.
        Field fields[] = BasePlayer.class.getDeclaredFields();
        for (int i = 0; i < fields.length; i++)
        {
            try
            {
                if (fields[i].getType() == Integer.TYPE
                        && Modifier.isFinal(fields[i].getModifiers())
                        && fields[i].getInt(BasePlayer.class) == code)
                {
                    return fields[i].getName();
                }
            }
            catch (IllegalAccessException e)
            {
            }
            catch (Exception e)
            {
            }
        }

        // Reached for any code outside the constant ranges, such as 0.
        return "Unknown Event Type";
    }

    public static void main(String[] args)
    {
    }
}
