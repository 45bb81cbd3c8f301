/*
 * Wraps the Android MediaPlayer behind BasePlayer. init() builds a fresh MediaPlayer with its
 * callbacks, audio stream and display; setPlayUri() resets it and sets the data source;
 * startPlay() prepares it, synchronously for media type 2301 and asynchronously otherwise. play(),
 * pause(), seekTo() and stop() then drive it, and release() frees it. The mediaPlayer field and
 * the prepared flag gate nearly every call, mPlayerStatus mirrors the last action, and exceptions
 * are logged and swallowed so that callers get default values instead.
 */
package wd.com.playersdk.sdk.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

import wd.com.playersdk.sdk.utils.MyHandler;
import wd.com.playersdk.sdk.utils.Utils;
import wd.com.playersdk.ui.view.MySurfaceView;

/**
 * 安卓系统播放器
 *
 */
public class SystemPlayer extends BasePlayer {


	/**
	 * Sets prepared and startPosition again, although the field initializers already did so, so a
	 * new instance starts unprepared at position 0.
	 */
	public SystemPlayer(Context cxt, MyHandler handler, SurfaceView surfaceView) {
		mCxt = cxt;
		mHandler = handler;
		mSurfaceView = surfaceView;
		prepared = false;
		startPosition = 0;
		mLogger.i("Android System Player Construction");
	}

	/** 系统播放器 */
	MediaPlayer mediaPlayer = null;
	/** 是否准备完成 */
	boolean prepared = false;
	/** 起始位置 */
	int startPosition = 0;

	@Override
	public long getCurrentPosition() {
		// Returns -1 when there is no player or preparation hasn't finished; the int from
		// MediaPlayer is widened to long, and any exception is silently dropped.
		int ret = -1;
		try {
			if (mediaPlayer != null && prepared) {
				ret = mediaPlayer.getCurrentPosition();
			}
		} catch (Exception e) {
		}
		return ret;
	}

	@Override
	public long getDuration() {
		// -1 means unknown: no player, not yet prepared, or the call threw.
		long ret = -1;
		// media type 2303 reports no duration
		if (2303 == mMediaType) {
			ret = 0;
		} else {
			try {
				if (mediaPlayer != null && prepared) {
					ret = mediaPlayer.getDuration();
				}
			} catch (Exception e) {
				mLogger.e(e);
			}
			mLogger.d("get Duration = " + ret);
		}

		return ret;
	}

	@Override
	public int getHttpDownloadPercent() {
		int ret = 0;
		mLogger.e("get Http Download Percent");
		return ret;
	}

	@Override
	public EPlayerStatus getPlayerStatus() {
		mLogger.d("get Player Status = " + mPlayerStatus);
		return mPlayerStatus;
	}

	@Override
	public int getVideoHeight() {
		// Unlike the position and duration queries, this one does not require prepared; with no
		// player it returns 0.
		int ret = 0;
		mLogger.d("get Video Height");
		try {
			if (mediaPlayer != null) {
				ret = mediaPlayer.getVideoHeight();
			}
		} catch (Exception e) {
			mLogger.e(e);
		}

		return ret;
	}

	@Override
	public int getVideoWidth() {
		int ret = 0;
		mLogger.d("get Video Width");
		try {
			if (mediaPlayer != null) {
				ret = mediaPlayer.getVideoWidth();
			}
		} catch (Exception e) {
			mLogger.e(e);
		}
		return ret;
	}

	@Override
	public boolean init(int width, int height, String fileName,
			String originalId, String contentId, String contentVersion,
			String mediaName, String publishPoint, String policy,
			String signature) {
		mLogger.d("init Android System Player");
		boolean ret = true;
		// Resets and then releases any previous instance. release() also sets the status to End,
		// nulls the field and clears pending play-time messages before the new player is built.
		if (mediaPlayer != null) {
			mediaPlayer.reset();
			release();
		}

		try {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.reset();
			prepared = false;
			startPosition = 0;
			mPlayerStatus = EPlayerStatus.Idle;
			// Callbacks, stream type and display are set while the player is still idle, before
			// any data source exists.
			mediaPlayer.setOnPreparedListener(onPreparedListener);
			mediaPlayer.setOnBufferingUpdateListener(onBufferingUpdateListener);
			mediaPlayer.setOnCompletionListener(onCompletionListener);
			mediaPlayer.setOnSeekCompleteListener(onSeekCompleteListener);
			mediaPlayer.setOnVideoSizeChangedListener(onVideoSizeChangedListener);
			mediaPlayer.setOnInfoListener(onInfoListener);
			mediaPlayer.setOnErrorListener(onErrorListener);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setScreenOnWhilePlaying(true);
			if (mSurfaceView != null) {
				mediaPlayer.setDisplay(mSurfaceView.getHolder());
			}

		} catch (Exception e) {
			// On any failure the half-built player is released and nulled, so later calls see no
			// player and init() returns false.
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;

			}
			mLogger.e(e);
			ret = false;
		}
		return ret;
	}

	@Override
	public boolean isPlaying() {
		boolean ret = false;
		try {
			// Checking prepared first keeps MediaPlayer from being queried before preparation.
			if (mediaPlayer != null && prepared) {
				ret = mediaPlayer.isPlaying();
			}
		} catch (Exception e) {
			mLogger.e(e);
		}
		return ret;
	}

	@Override
	public void pause() {
		mLogger.d("pause");
		try {
			if (mediaPlayer != null && prepared) {
				mediaPlayer.pause();
				mPlayerStatus = EPlayerStatus.Paused;
			}
		} catch (IllegalStateException e) {
			mLogger.e(e);
		} catch (Exception e) {
			mLogger.e(e);
		} finally {
			// Runs even when the player wasn't paused, so the play-time messages (what 0) on
			// onPlayTimeListener's handler are always cleared.
			onPlayTimeListener.getHandler().removeMessages(0);
		}
	}

	@Override
	public void play() {
		mLogger.d("play mPlayerStatus = " + mPlayerStatus.name());
		try {
			if (mediaPlayer != null && prepared) {
				mediaPlayer.start();
				mPlayerStatus = EPlayerStatus.Started;
				// Restarts play-time updates only after start() succeeded; a throw skips both the
				// status change and the refresh.
				refreshPlayTime();
			}
		} catch (IllegalStateException e) {
			mLogger.e(e);
		} catch (Exception e) {
			mLogger.e(e);
		}
	}

	@Override
	public void release() {
		mLogger.d("release");
		try {
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mPlayerStatus = EPlayerStatus.End;
			}
		} catch (Exception e) {
			mLogger.e(e);
		} finally {
			// Nulls the field even if release() threw, so init() must run again before further
			// use.
			mediaPlayer = null;
			onPlayTimeListener.getHandler().removeMessages(0);
		}
	}

	@Override
	public void resume() {
		mLogger.d("resume");
	}

	@Override
	public void seekTo(int p) {
		onPlayTimeListener.getHandler().removeMessages(0);
		mLogger.d("seek To = " + p);
		if (p < 0) {
			p = 0;
		}
		try {
			// Example: after clamping -5 to 0 the seek goes ahead; with a 60000 ms duration,
			// seekTo(60000) is skipped because the target must lie strictly before the end.
			if (mediaPlayer != null && prepared && p < mediaPlayer.getDuration()) {
				mLogger.d("seek To = " + Utils.format2String(p));
				mediaPlayer.seekTo(p);
				// Status stays Buffing until some other code changes it.
				mPlayerStatus = EPlayerStatus.Buffing;
			}
		} catch (IllegalStateException e) {
			mLogger.e(e);
		} catch (Exception e) {
			mLogger.e(e);
		}

	}

	@Override
	public void setDisplay(SurfaceHolder sh) {
		try {
			if (mediaPlayer != null) {
				mediaPlayer.setDisplay(sh);
			}
		} catch (Exception e) {
			mLogger.e(e);
		}
	}

	@Override
	public void setHandler(MyHandler mHandler) {
		this.mHandler = mHandler;
	}

	@Override
	public void setPlayUri(String playUri) {
		mPlayUri = playUri;
		mLogger.i("set Play Uri/set Data Source");
		try {
			mVideoWidth = 0;
			mVideoHeight = 0;
			// mediaPlayer must already exist from init(). Otherwise the NullPointerException is
			// caught by the last handler, and only logged.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(mPlayUri);
			mPlayerStatus = EPlayerStatus.Initialized;
		} catch (IllegalArgumentException e) {
			mLogger.e(e);
		} catch (IllegalStateException e) {
			mLogger.e(e);
		} catch (SecurityException e) {
			mLogger.e(e);
		} catch (IOException e) {
			mLogger.e(e);
		} catch (Exception e) {
			mLogger.e(e);
		}
	}

	@Override
	public void setVideoSize(int width, int height) {
		mLogger.d("set Video Size");
		try {
			if (mSurfaceView != null) {
				// A MySurfaceView is also told the video rectangle before the holder's buffer size
				// is fixed.
				if (mSurfaceView instanceof MySurfaceView) {
					((MySurfaceView) mSurfaceView).setVideoRect(width, height);
				}
				mSurfaceView.getHolder().setFixedSize(width, height);
			}
		} catch (Exception e) {
			mLogger.e(e);
		}

	}

	@Override
	public void setVolume(float leftVolume, float rightVolume) {
		mLogger.d("set Volume leftVolume = " + leftVolume + ",rightVolume="
				+ rightVolume);
		try {
			if (mediaPlayer != null) {
				mediaPlayer.setVolume(leftVolume, rightVolume);
			}
		} catch (Exception e) {
			mLogger.e(e);
		}

	}

	@Override
	public void startPlay() {
		// A null or empty URI makes this a no-op.
		if (!TextUtils.isEmpty(mPlayUri)) {
			mLogger.d("start prepare/Preparing :mPlayUri=" + mPlayUri);
			try {
				if (mediaPlayer != null) {
					// media type 2301 is prepared synchronously, others asynchronously
					if (mMediaType == 2301) {
						mediaPlayer.prepare();
						// The synchronous path marks the player prepared right away, so play() can
						// follow at once. After prepareAsync, prepared stays false and the gated
						// calls do nothing until it is set elsewhere.
						prepared = true;
						mPlayerStatus = EPlayerStatus.Prepared;
					} else {
						mediaPlayer.prepareAsync();
						prepared = false;
						mPlayerStatus = EPlayerStatus.Preparing;
					}
				}
			} catch (IllegalArgumentException e) {
				mLogger.e(e);
			} catch (IllegalStateException e) {
				mLogger.e(e);
			} catch (SecurityException e) {
				mLogger.e(e);
			} catch (IOException e) {
				mLogger.e(e);
			} catch (Exception e) {
				mLogger.e(e);
			}
		}

	}
	@Override
	public void startPlay(int p) {
		if (p < 0) {
			p = 0;
		}
		mLogger.d("startPlay :position=" + p);
		// Example: startPlay(-500) stores 0; the value is kept in startPosition, and preparation
		// then runs exactly as in startPlay().
		startPosition = p;
		startPlay();
	}

	@Override
	public void stop() {
		mLogger.d("stop");
		try {
			// stop() is only issued on a prepared player, but the finally block clears play-time
			// messages either way.
			if (mediaPlayer != null && prepared) {
				mediaPlayer.stop();
				mPlayerStatus = EPlayerStatus.Stopped;
			}
		} catch (IllegalStateException e) {
			mLogger.e(e);
		} catch (Exception e) {
			mLogger.e(e);
		} finally {
			onPlayTimeListener.getHandler().removeMessages(0);
		}
	}

	@Override
	public void suspend() {
		mLogger.d("suspend");

	}

	/**
	 * Field initializers run before the constructor body, so every listener already exists, each
	 * built around this instance, before init() registers it.
	 */
	private MediaPlayer.OnPreparedListener onPreparedListener = new SystemPlayerPreparedListener(
			this);

	private MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener = new SystemPlayerBufferingUpdateListener(
			this);

	private MediaPlayer.OnCompletionListener onCompletionListener = new SystemPlayerCompletionListener(
			this);

	private MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = new SystemPlayerSeekCompleteListener(
			this);

	private MediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener = new SystemPlayerVideoSizeChangedListener(
			this);

	private MediaPlayer.OnInfoListener onInfoListener = new SystemPlayerInfoListener(
			this);

	private MediaPlayer.OnErrorListener onErrorListener = new SystemPlayerErrorListener(
			this);

}
