/* Stand-in for the CNTV media player library (cntv.player.media, not served): the player interface
 * and its callbacks, members the app calls only. The library came in several versions whose
 * surface and play callbacks differ; those callbacks are default methods so each caller
 * implements its own shape. */
package cntv.player.media.player;

import android.view.SurfaceHolder;

public interface IMediaPlayer {
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;

    void start();

    void pause();

    void seekTo(long msec);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    int getBufferPercentage();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den);
    }

    interface OnVideoClickListener {
        void onVideoClick();
    }

    /** slideState: 400 none, 401/402 horizontal, 403 vertical. */
    interface OnSlideListener {
        void onSlideStart(int slideState);

        void onSliding(int slideState, int distance);

        void onSlideEnd(int slideState, int distance);
    }

    interface OnSurfaceListener {
        default void onSurfaceCreate() {
        }

        default void onSurfaceDestroyed() {
        }

        default void onSurfaceCreated(SurfaceHolder holder, int format, int width, int height) {
        }

        default void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        default void onSurfaceDestroyed(SurfaceHolder holder) {
        }

        default void onFirstPlay(IMediaPlayer mp) {
        }

        default void onNotSupport(IMediaPlayer mp) {
        }
    }
}
