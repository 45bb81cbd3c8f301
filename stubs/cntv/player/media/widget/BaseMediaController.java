/* Stand-in for the CNTV media player library (cntv.player.media, not served): base of the app's
 * media controller, members the app calls only. KooVideoView.setMediaController attaches it. */
package cntv.player.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cntv.player.media.player.IMediaPlayer;

public abstract class BaseMediaController extends FrameLayout {
    protected IMediaPlayer mPlayer;
    protected KooVideoView mVideoView;
    protected OnVideoPlayListener mOnVideoPlayListener;
    /** True once the video plays; gestures are ignored before that. */
    protected boolean mIsVideoPlay;
    /** False while a seek runs, so progress updates do not move the bar. */
    protected boolean mIsSeekComplete = true;
    protected boolean mIsFirstPlay = true;

    public BaseMediaController(Context context) {
        super(context);
    }

    public BaseMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract boolean isShowing();

    public abstract void show();

    public abstract void show(int timeout);

    public abstract void hide();

    public abstract void setFileName(String title);

    protected abstract void setAnchorView(ViewGroup view);

    public void setOnVideoPlayListener(OnVideoPlayListener l) {
        mOnVideoPlayListener = l;
    }

    /** Called when the controller is attached to a video view. */
    protected void setPlayerListeners() {
    }

    void attach(KooVideoView view) {
        mVideoView = view;
        mPlayer = view;
        if (view.getParent() instanceof ViewGroup) {
            setAnchorView((ViewGroup) view.getParent());
        }
        setPlayerListeners();
    }

    void onPlayStateChanged(boolean playing, boolean firstPlay) {
        mIsVideoPlay = playing;
        if (playing && firstPlay && mOnVideoPlayListener != null) {
            mOnVideoPlayListener.onVideoPlay();
        }
        if (playing) {
            mIsFirstPlay = false;
        }
    }

    void onSeekComplete() {
        mIsSeekComplete = true;
    }

    /** The library versions differ in these callbacks; each caller implements its own. */
    public interface OnVideoPlayListener {
        default void onVideoLoading() {
        }

        default void onVideoPlay() {
        }

        default void onVideoPlayComplete() {
        }

        default boolean OnVideoSuspend() {
            return false;
        }

        default boolean OnVideoStart() {
            return false;
        }
    }
}
