/* Stand-in for the CNTV media player library (cntv.player.media, not served): the video view,
 * playing through android.media.MediaPlayer on its own surface. Members the app calls only.
 * A path set before the surface exists opens once the surface is created; playback starts by
 * itself once prepared. Layouts: 0 original, 1 scale, 2 fit XY, 3 16:9, 4 4:3. */
package cntv.player.media.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import cntv.player.media.player.IMediaPlayer;

public class KooVideoView extends SurfaceView implements IMediaPlayer {
    private static final String TAG = "KooVideoView";

    private MediaPlayer mMediaPlayer;
    private SurfaceHolder mSurfaceHolder;
    private String mPath;
    private boolean mPrepared;
    private boolean mStarted;
    private int mBufferPercent;
    private long mSeekWhenPrepared;
    private int mLayout;
    private int mVideoWidth;
    private int mVideoHeight;
    private boolean mAdPlaying;
    private boolean mSurfaceReported;

    private BaseMediaController mMediaController;
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener mOnErrorListener;
    private OnInfoListener mOnInfoListener;
    private OnBufferingUpdateListener mOnBufferingUpdateListener;
    private OnSurfaceListener mOnSurfaceListener;
    private OnSlideListener mOnSlideListener;
    private OnVideoClickListener mOnVideoClickListener;
    private OnVideoSizeChangedListener mOnVideoSizeChangedListener;

    public KooVideoView(Context context) {
        this(context, null);
    }

    public KooVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KooVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getHolder().addCallback(mSHCallback);
    }

    private final SurfaceHolder.Callback mSHCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            mSurfaceHolder = holder;
            mSurfaceReported = false;
            if (mOnSurfaceListener != null) {
                mOnSurfaceListener.onSurfaceCreate();
            }
            if (mMediaPlayer == null && mPath != null) {
                openVideo();
            } else if (mMediaPlayer != null) {
                mMediaPlayer.setDisplay(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (mOnSurfaceListener != null) {
                if (!mSurfaceReported) {
                    mSurfaceReported = true;
                    mOnSurfaceListener.onSurfaceCreated(holder, format, width, height);
                }
                mOnSurfaceListener.onSurfaceChanged(holder, format, width, height);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            mSurfaceHolder = null;
            if (mOnSurfaceListener != null) {
                mOnSurfaceListener.onSurfaceDestroyed();
                mOnSurfaceListener.onSurfaceDestroyed(holder);
            }
            release();
        }
    };

    public void setVideoPath(String path) {
        mPath = path;
        mSeekWhenPrepared = 0;
        release();
        if (mSurfaceHolder != null) {
            openVideo();
        }
    }

    private void openVideo() {
        mPrepared = false;
        mStarted = false;
        mBufferPercent = 0;
        MediaPlayer mp = new MediaPlayer();
        mMediaPlayer = mp;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer p) {
                mPrepared = true;
                mVideoWidth = p.getVideoWidth();
                mVideoHeight = p.getVideoHeight();
                if (mSeekWhenPrepared > 0) {
                    p.seekTo((int) mSeekWhenPrepared);
                    mSeekWhenPrepared = 0;
                }
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared(KooVideoView.this);
                }
                if (!isPlaying()) {
                    start();
                }
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer p) {
                mStarted = false;
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion(KooVideoView.this);
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer p, int what, int extra) {
                Log.w(TAG, "error " + what + "," + extra + " " + mPath);
                mStarted = false;
                if (what == MediaPlayer.MEDIA_ERROR_UNSUPPORTED && mOnSurfaceListener != null) {
                    mOnSurfaceListener.onNotSupport(KooVideoView.this);
                }
                return mOnErrorListener != null && mOnErrorListener.onError(KooVideoView.this, what, extra);
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer p, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && mOnSurfaceListener != null) {
                    mOnSurfaceListener.onFirstPlay(KooVideoView.this);
                }
                return mOnInfoListener != null && mOnInfoListener.onInfo(KooVideoView.this, what, extra);
            }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer p, int percent) {
                mBufferPercent = percent;
                if (mOnBufferingUpdateListener != null) {
                    mOnBufferingUpdateListener.onBufferingUpdate(KooVideoView.this, percent);
                }
            }
        });
        mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer p) {
                if (mMediaController != null) {
                    mMediaController.onSeekComplete();
                }
            }
        });
        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer p, int width, int height) {
                mVideoWidth = width;
                mVideoHeight = height;
                requestLayout();
                if (mOnVideoSizeChangedListener != null) {
                    mOnVideoSizeChangedListener.onVideoSizeChanged(KooVideoView.this, width, height, 1, 1);
                }
            }
        });
        try {
            mp.setDataSource(mPath);
            mp.setDisplay(mSurfaceHolder);
            mp.setScreenOnWhilePlaying(true);
            mp.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "open failed " + mPath, e);
            mp.release();
            mMediaPlayer = null;
            if (mOnErrorListener != null) {
                mOnErrorListener.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
        mStarted = false;
    }

    @Override
    public void start() {
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.start();
            boolean first = !mStarted;
            mStarted = true;
            if (mMediaController != null) {
                mMediaController.onPlayStateChanged(true, first);
            }
        }
    }

    @Override
    public void pause() {
        if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void stopPlayback() {
        mPath = null;
        release();
        if (mMediaController != null) {
            mMediaController.onPlayStateChanged(false, false);
        }
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mMediaPlayer != null && mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mMediaPlayer != null && mPrepared ? mMediaPlayer.getDuration() : -1;
    }

    @Override
    public void seekTo(long msec) {
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.seekTo((int) msec);
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    @Override
    public int getBufferPercentage() {
        return mMediaPlayer != null ? mBufferPercent : 0;
    }

    public void setVideoLayout(int layout) {
        mLayout = layout;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        float ratio;
        switch (mLayout) {
            case 3:
                ratio = 16f / 9f;
                break;
            case 4:
                ratio = 4f / 3f;
                break;
            case 0:
            case 1:
                ratio = mVideoWidth > 0 && mVideoHeight > 0 ? (float) mVideoWidth / mVideoHeight : 0;
                break;
            default:
                ratio = 0;
                break;
        }
        if (mLayout == 0 && mVideoWidth > 0 && mVideoWidth < width && mVideoHeight < height) {
            width = mVideoWidth;
            height = mVideoHeight;
        } else if (ratio > 0 && width > 0 && height > 0) {
            if (width > height * ratio) {
                width = (int) (height * ratio);
            } else {
                height = (int) (width / ratio);
            }
        }
        setMeasuredDimension(width, height);
    }

    public void setMediaController(BaseMediaController controller) {
        mMediaController = controller;
        if (controller != null) {
            controller.attach(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mOnVideoClickListener != null) {
                mOnVideoClickListener.onVideoClick();
            }
            if (mMediaController != null && !mAdPlaying) {
                if (mMediaController.isShowing()) {
                    mMediaController.hide();
                } else {
                    mMediaController.show();
                }
            }
        }
        return true;
    }

    public void setAdPlaying(boolean adPlaying) {
        mAdPlaying = adPlaying;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        mOnInfoListener = l;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {
        mOnBufferingUpdateListener = l;
    }

    public void setOnSurfaceListener(OnSurfaceListener l) {
        mOnSurfaceListener = l;
    }

    public void setOnSlideListener(OnSlideListener l) {
        mOnSlideListener = l;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        mOnVideoSizeChangedListener = l;
    }

    public void setOnVideoClickListener(OnVideoClickListener l) {
        mOnVideoClickListener = l;
    }
}
