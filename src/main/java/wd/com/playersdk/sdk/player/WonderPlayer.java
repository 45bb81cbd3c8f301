/*
 * Adapts a Player obtained from PlayerFactory to the BasePlayer contract and turns its native
 * status events into messages on mHandler. The constructor creates the Player, init attaches the
 * event listener and positions the surface, then setPlayUri and startPlay open a stream. release
 * closes it and nulls the reference, after which the null-guarded control calls do nothing.
 * Stopping, pausing and releasing also clear pending message 0 on onPlayTimeListener's handler.
 */
package wd.com.playersdk.sdk.player;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.HashMap;

import com.mellador.media.Player;
import com.mellador.media.PlayerEventListener;
import com.mellador.media.PlayerFactory;

import wd.com.playersdk.sdk.utils.MyHandler;
import wd.com.playersdk.ui.view.MySurfaceView;

/**
 * Bridges BasePlayer to com.mellador.media.Player. Positions are milliseconds here but whole seconds
 * at Player. mPlayerStatus is updated both by these calls and by the event listener.
 */
public class WonderPlayer extends BasePlayer {
	Player player = null;
	/**
	 * Last requested volumes, kept so the Starting event can reapply them to each new stream.
	 */
	float mCurrentLeftVolume = 1f, mCurrentRightVolume = 1f;

	/**
	 * Expects the width in arg1 and the height in arg2.
	 */
	public final MyHandler mChangeVideoSizeHandler = new MyHandler() {
		// Resizes the surface to the size carried in the message
		public void handleMessage(Message msg) {
			setVideoSize(msg.arg1, msg.arg2);
		}
	};

	public WonderPlayer(Context mCxt, MyHandler mHandler, SurfaceView mSurfaceView) {
		this.mCxt = mCxt;
		this.mHandler = mHandler;
		this.mSurfaceView = mSurfaceView;
		try {
			String workspace = mCxt.getApplicationInfo().nativeLibraryDir;
			mLogger.e("workspace = " + workspace);
			// The native library directory is passed as the player's workspace. If creation
			// throws, player stays null, and init later ends in the Error status.
			player = PlayerFactory.getPlayerInstance(mCxt, workspace, false, 0, false);
		} catch (Exception e) {
			mLogger.e(e);
		}
	}
	
	@Override
	public long getCurrentPosition() {
		// -1 marks an absent player or a failed query; otherwise whole seconds become
		// milliseconds, so 12 passed seconds reads as 12000.
		long position = -1;
		try {
			if (player != null) {
				position =player.getPassedSec()*1000;
			}
		} catch (Exception e) {
			mLogger.e(e);
		}
		return position;
	}

	@Override
	public long getDuration() {
		// live streams have no duration
		if(2303 == mMediaType){
			return 0;
		}
		long duration = -1;
		try {
			if (player != null) {
				// Same unit change as getCurrentPosition, so a 95 second stream reports 95000 and
				// a missing player reports -1.
				duration = player.getDuration()*1000;
			}
		} catch (Exception e) {
			mLogger.e(e);
		}
		mLogger.d("get Duration = " + duration);
		return duration;
	}

	@Override
	public int getHttpDownloadPercent() {
		mLogger.e("get Http Download Percent");
		return 0;
	}

	@Override
	public EPlayerStatus getPlayerStatus() {
		mLogger.d("get Player Status = " + mPlayerStatus);
		return this.mPlayerStatus;
	}

	@Override
	public int getVideoHeight() {
		mLogger.d("get Video Height");
		return this.mVideoHeight;
	}

	@Override
	public int getVideoWidth() {
		mLogger.d("get Video Width");
		return this.mVideoWidth;
	}

	@Override
	public boolean init(int mVideoWidth, int mVideoHeight, String cachePath, String packageName, String trackId, String ip, String port, String userAgent,
			String cookie, String proxy) {
		mLogger.d("init WonderTek Player Player");
		
		boolean tmp = true;
		
		// Returns false without touching mPlayerStatus or the player when no surface was given.
		if (mSurfaceView == null)
			return false;
		try {
			mPlayerStatus = EPlayerStatus.Idle;
			player.addPlayerEventListener(eventListener);
			player.init(mSurfaceView, null,null,Build.VERSION.SDK_INT, 1, 4, 0, 23);
			// 在此处获取mSurfaceView的绝对位置，根据这个位置设置WonderTek播放器的SurfaceView的位置，
			// 从而确保输出位置的正确性。
			Rect rect = new Rect();
			mSurfaceView.getGlobalVisibleRect(rect);
			// The output origin is the view's own left and top offsets plus the origin of its
			// global visible rect, and the size comes from the layout params rather than the
			// measured size.
			player.updateSurface(mSurfaceView.getHolder(),mSurfaceView.getLeft()+rect.left,mSurfaceView.getTop()+rect.top,mSurfaceView.getLayoutParams().width,mSurfaceView.getLayoutParams().height);

			// The requested video size is stored only after the native setup has succeeded.
			this.mVideoWidth = mVideoWidth;
			this.mVideoHeight = mVideoHeight;
			mLogger.e("mVideoWidth " + mVideoWidth + "__mVideoHeigth " + mVideoHeight);
		} catch (Exception e) {
			// Any failure, including a player that was never created, sets status Error, closes
			// and drops the player, and returns false.
			mPlayerStatus = EPlayerStatus.Error;
			if (player != null) {
				player.close();
				player = null;
			}
			mLogger.e(e);
			tmp = false;
		}
		return tmp;
	}

	@Override
	public boolean isPlaying() {
		boolean tmp = false;
		// Only native status code 10 counts as playing; every other code, or a missing player,
		// returns false.
		if (player != null)
			switch (player.getPlayerStatus()) {
			case 10:
				tmp = true;
			}
		return tmp;
	}

	@Override
	public void pause() {
		mLogger.d("pause");
		try {
			if (player != null) {
				player.pause();
				this.mPlayerStatus = EPlayerStatus.Paused;
			}
		} catch (Exception e) {
			mLogger.e(e);
		} finally {
			// The finally clears the pending play-time message even when the player is null or
			// pause throws.
			onPlayTimeListener.getHandler().removeMessages(0);
		}
		mLogger.d("pause end");
	}

	@Override
	public void play() {
		mLogger.d("play mPlayerStatus = " + mPlayerStatus.name());
		try {
			if (player != null) {
				// If already Started, play only refreshes the play time. From Prepared, Paused or
				// PlaybackCompleted it calls player.play first, and any other status, such as
				// Idle, Preparing, Buffing or Stopped, is ignored.
				if (mPlayerStatus == EPlayerStatus.Started) {
					refreshPlayTime();
				} else if (mPlayerStatus == EPlayerStatus.Prepared || mPlayerStatus == EPlayerStatus.Paused
						|| mPlayerStatus == EPlayerStatus.PlaybackCompleted) {
					player.play();
					this.mPlayerStatus = EPlayerStatus.Started;
					refreshPlayTime();
				}
			}

		} catch (Exception e) {
			mLogger.e(e);
		}
	}

	@Override
	public void release() {
		mLogger.d("release");
		try {
			if (player != null) {
				// Close runs before the listener is removed, and status becomes End only if both
				// succeed; the finally always drops the player and the play-time message.
				player.close();
				player.removePlayerEventListener(eventListener);
				this.mPlayerStatus = EPlayerStatus.End;
			}
		} catch (Exception e) {
			mLogger.e(e);
		} finally {
			player = null;
			onPlayTimeListener.getHandler().removeMessages(0);
		}
	}

	@Override
	public void resume() {
		mLogger.d("resume");
		try {
			if (player != null) {
				// Unlike pause, resume leaves mPlayerStatus unchanged, so only a later event
				// updates it.
				player.resume();
			}
		} catch (Exception e) {
			mLogger.e(e);
		}
	}

	@Override
	public void seekTo(int position) {
		mLogger.d("seek To = " + position);
		// Negative positions clamp to 0, and integer division drops sub-second parts, so 4500 ms
		// seeks to second 4 and 999 ms to second 0.
		if (position < 0) {
			position = 0;
		}
		try {
			if (player != null)
				player.seekTo(position/1000);
		} catch (IllegalStateException e) {
			mLogger.e(e);
		} catch (Exception e) {
			mLogger.e(e);
		}
	}

	@Override
	public void setDisplay(SurfaceHolder holder) {
		if (mSurfaceView != null && player != null) {
			int [] location = new int [2];
			mSurfaceView.getLocationInWindow(location); //获取在当前窗口内的绝对坐标 
			// Unlike init, this places the surface at its window coordinates and uses its current
			// measured width and height.
			player.updateSurface(holder,location[0],location[1],mSurfaceView.getWidth(),mSurfaceView.getHeight());
		}
	}

	@Override
	public void setHandler(MyHandler mhandle) {
		this.mHandler = mhandle;
	}

	@Override
	public void setPlayUri(String playUri) {
		this.mPlayUri = playUri;
		// Only stores the URI and marks Initialized; nothing is opened until startPlay.
		this.mPlayerStatus = EPlayerStatus.Initialized;
	}

	@Override
	public void setVideoSize(int width, int height) {
		mLogger.d("set Video Size");
		try {

			if (mSurfaceView != null) {
				// A MySurfaceView also receives the rect, while the holder's fixed buffer size is
				// set for any surface.
				if (mSurfaceView instanceof MySurfaceView)
					((MySurfaceView) mSurfaceView).setVideoRect(width, height);
				mSurfaceView.getHolder().setFixedSize(width, height);
			}
			if (player != null && mSurfaceView != null) {
			}

			// The stored fields change even when there is no surface, so the getters report the
			// last requested size.
			mVideoWidth = width;
			mVideoHeight = height;
		} catch (Exception e) {
			mLogger.e(e);
		}
	}

	@Override
	public void setVolume(float leftVolume, float rightVolume) {
		mLogger.d("set Volume leftVolume = " + leftVolume + ",rightVolume=" + rightVolume);
		mCurrentLeftVolume = leftVolume;
		mCurrentRightVolume = rightVolume;
		try {
			if (player != null)
				player.setVolume(leftVolume, rightVolume);
		} catch (Exception e) {
			mLogger.e(e);
		}
	}

	@Override
	public void startPlay() {
		// An empty or null URI does nothing; otherwise the stream opens at second 0 and
		// mPlayerStatus is left as it was.
		if (!TextUtils.isEmpty(this.mPlayUri)) {
			mLogger.d("start :mPlayUri=" + this.mPlayUri);
			try {
				if (player != null) {
					int start =0;
					player.start(mPlayUri, start);
				}
			} catch (Exception e) {
				mLogger.e(e);
			}
		}
	}

	@Override
	public void startPlay(int position) {
		if (position < 0) {
			position = 0;
		}
		mLogger.d("startPlay :mPlayUri=" + this.mPlayUri);
		mLogger.d("startPlay :position=" + position);
		try {
			// The status is chosen before the null check, so it changes even without a player;
			// media type 2301 is marked Prepared at once and every other type Preparing.
			if (this.mMediaType == 2301) {
				this.mPlayerStatus = EPlayerStatus.Prepared;
			} else {
				this.mPlayerStatus = EPlayerStatus.Preparing;
			}

			if (player != null) {
				// Milliseconds become whole seconds as in seekTo, so 61500 starts at second 61.
				player.start(mPlayUri, position/1000);
			}
		} catch (Exception e) {
			mLogger.e(e);
		}
	}

	@Override
	public void stop() {
		mLogger.d("stop");
		try {
			if (player != null) {
				player.stop();
				this.mPlayerStatus = EPlayerStatus.Stopped;
			}
		} catch (IllegalStateException e) {
			mLogger.e(e);
		} catch (Exception e) {
			mLogger.e(e);
		} finally {
			// As in pause, the play-time message is cleared whatever happened above.
			onPlayTimeListener.getHandler().removeMessages(0);
		}
	}

	@Override
	public void suspend() {
		mLogger.d("suspend");
		try {
			if (player != null)
				player.suspend();
		} catch (Exception e) {
			mLogger.e(e);
		}
	}

	/**
	 * Handles every native status event. mHandler must be non-null, since each message-sending
	 * case dereferences it without a check.
	 */
	private PlayerEventListener eventListener = new PlayerEventListener() {
		public void playerStatus(int status, Object info) {
			mLogger.d("status = " + status + ",streamInfo=" + info);
			switch (status) {
			case Player.Event_Status_Starting: {// 播放开始 start
				mLogger.i("EVENT_PLAY_STARTING");
				if (player != null)
					player.setVolume(mCurrentLeftVolume, mCurrentRightVolume);
				mPlayerStatus = EPlayerStatus.Preparing;
				mHandler.getHandler().sendEmptyMessage(MSG_PLAYER_Prepared);
				break;
			}
			case Player.Event_Status_Loading: {// 缓存中 caching
				// Loading events alternate: the first marks Buffing and the next marks Started
				// again, so a pair of events brackets one buffering spell.
				if (mPlayerStatus == EPlayerStatus.Buffing) {
					mPlayerStatus = EPlayerStatus.Started;
					mLogger.i("caching done");
				} else {
					mPlayerStatus = EPlayerStatus.Buffing;
				}
				break;
			}
			case Player.Event_Status_Liveing: {
				refreshPlayTime();
				mPlayerStatus = EPlayerStatus.Started;
				break;
			}
			case Player.Event_Status_Pasued: {
				refreshPlayTime();
				mPlayerStatus = EPlayerStatus.Paused;
				break;
			}case Player.Event_Status_Suspend: {
				mLogger.i("pause successful!");
				mPlayerStatus = EPlayerStatus.Paused;
				mHandler.getHandler().removeMessages(MSG_PLAYER_PLAYING_TIME);
				mHandler.getHandler().sendEmptyMessage(MSG_PLAYER_PAUSED);
				break;
			}
			case Player.Event_Status_Stoping: {
				mLogger.d("EVENT_PLAY_STOPED");
				// Stoping reports completion to the handler, while the later Stoped event only
				// records the status.
				mPlayerStatus = EPlayerStatus.Stopped;
				mHandler.getHandler().removeMessages(MSG_PLAYER_PLAYING_TIME);
				mHandler.getHandler().sendEmptyMessage(MSG_PLAYER_COMPLETION);
				break;
			}
			case Player.Event_Status_Stoped: {
				mLogger.d("EVENT_PLAY_STOPED");
				mPlayerStatus = EPlayerStatus.Stopped;
				break;
			}
			case Player.Event_Status_Seeking: {
				mLogger.i("EVENT_PLAY_TIMESHIFT_START");
				// A seek in progress is treated as Preparing; SeekOver below only notifies and
				// leaves the status for a later event to set.
				mPlayerStatus = EPlayerStatus.Preparing;
				mHandler.getHandler().sendEmptyMessage(MSG_PLAYER_TO_SEEK);
				break;
			}
			case Player.Event_Status_SeekOver: {
				mHandler.getHandler().sendEmptyMessage(MSG_PLAYER_SEEK_COMPLETE);				
				break;
			}
			case Player.Event_Status_Av_Started: {
				mLogger.i("EVENT_PLAY_FIRST_AV_START");
				mPlayerStatus = EPlayerStatus.Started;
				if (VIDEO_TYPE_NET_LIVEBACK == mMediaType) {
					mPlayerStatus = EPlayerStatus.Started;
				} else {
					if (VIDEO_TYPE_NET_LIVE == mMediaType) {
						mPlayerStatus = EPlayerStatus.Started;
					}
				}
				refreshPlayTime();
				mHandler.getHandler().sendEmptyMessage(MSG_PLAYER_PLAYING);
				break;
			}
			case Player.Event_Status_Failed: {
				// info must be a String here. Removing any queued error first keeps only the
				// newest error message pending.
				String updateStatus = (String) info;
				mLogger.e("streamInfo = " + updateStatus);
				mHandler.getHandler().removeMessages(MSG_PLAYER_ERROR);
				Message msg = mHandler.getHandler().obtainMessage();
				msg.what = MSG_PLAYER_ERROR;
				msg.obj = updateStatus;
				msg.sendToTarget();
				break;
			}
			case Player.Event_Status_BufferingUpdate: {
				@SuppressWarnings("unchecked")
				HashMap<Object, Object> map = (HashMap<Object, Object>) info;
				// All six keys must be present, since toString is called on each value.
				String fps = map.get("fps").toString();
				String bitrate = map.get("bitrate").toString();
				String audLength = map.get("audLength").toString();
				String vidLength = map.get("vidLength").toString();
				String bufSec = map.get("bufSec").toString();
				String passedSec = map.get("passedSec").toString();
				// Packs bitrate, fps and buffered seconds, so bitrate 800, fps 25 and bufSec 3
				// become "800@25|3"; only the latest such message stays queued.
				String division = bitrate + "@" + fps + "|" + bufSec;
				mLogger.e("BufferingUpDate, fps=" + fps + ",bitrate=" + bitrate + ",audLength=" + audLength + ",vidLength=" + vidLength + ",bufSec=" + bufSec
						+ ",passedSec=" + passedSec);
				mHandler.getHandler().removeMessages(MSG_PLAYER_INFO);
				Message msg = mHandler.getHandler().obtainMessage();
				msg.what = MSG_PLAYER_INFO;
				msg.obj = division;
				msg.sendToTarget();
				break;
			}
			case Player.Event_Status_LNP_Status: {
				@SuppressWarnings("unchecked")
				HashMap<Object, Object> map = (HashMap<Object, Object>) info;
				// The cast unboxes, so status must be a non-null Integer; 1 is logged at info
				// level and any other value at error level.
				int status2 = (int) map.get("status");
				if(status2 == 1){
					mLogger.i("[Player.Event_Status_LNP_Status] status to："+status2);
				}else{
					mLogger.e("[Player.Event_Status_LNP_Status] status to："+status2);
				}
				mHandler.getHandler().removeMessages(MSG_PLAYER_CONNECTING);
				Message msg = mHandler.getHandler().obtainMessage();
				msg.what = MSG_PLAYER_CONNECTING;
				msg.obj = status2;
				msg.sendToTarget();
				break;
			}
			case Player.Event_Status_LNP_Ip_Error: {
				// Reported through the same error message as Failed, but with fixed text instead
				// of the player's info.
				String updateStatus = "IP无法连接到服务器";
				mLogger.e("streamInfo = " + updateStatus);
				mHandler.getHandler().removeMessages(MSG_PLAYER_ERROR);
				Message msg = mHandler.getHandler().obtainMessage();
				msg.what = MSG_PLAYER_ERROR;
				msg.obj = updateStatus;
				msg.sendToTarget();
				break;
			}case Player.Event_Status_VOD_Stop: {
				mLogger.e("VOD Player Closed");
				// PlaybackCompleted lets a later play() restart the stream through player.play.
				mPlayerStatus = EPlayerStatus.PlaybackCompleted;
				mHandler.getHandler().removeMessages(MSG_PLAYER_PLAYING_TIME);
				mHandler.getHandler().sendEmptyMessage(MSG_PLAYER_COMPLETION);
				break;
			}
			default:
				break;
			}
		}
	};
}
