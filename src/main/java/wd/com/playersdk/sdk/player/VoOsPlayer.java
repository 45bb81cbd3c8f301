/*
 * Drives a VOCommonPlayer engine behind BasePlayer. The constructor copies voVidDec.dat and
 * cap.xml into the app data directory and hands the license bytes to the engine. init() then
 * starts the engine from the native library directory, binds the view and this listener, and loads
 * cap.xml and the license path. startPlay() opens the URI asynchronously; the open-finished event
 * in onVOEvent sets opened, which gates position, duration, isPlaying, pause, play, seek and stop,
 * and applies any pending start position. Progress is reported through mPlayerStatus and through
 * messages to mHandler.
 */
package wd.com.playersdk.sdk.player;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.telvinex.OSMPPlayer.VOCommonPlayer;
import com.telvinex.OSMPPlayer.VOCommonPlayerListener;
import com.telvinex.OSMPPlayer.VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID;
import com.telvinex.OSMPPlayer.VOCommonPlayerListener.VO_OSMP_CB_SYNC_EVENT_ID;
import com.telvinex.OSMPPlayer.VOOSMPInitParam;
import com.telvinex.OSMPPlayer.VOOSMPOpenParam;
import com.telvinex.OSMPPlayer.VOOSMPType;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_RETURN_CODE;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_SRC_FLAG;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_SRC_FORMAT;
import com.telvinex.OSMPPlayerImpl.VOCommonPlayerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import wd.com.playersdk.sdk.utils.MyHandler;
import wd.com.playersdk.sdk.utils.MyLog;
import wd.com.playersdk.sdk.utils.Utils;

public class VoOsPlayer extends BasePlayer implements
		VOCommonPlayerListener {

	private VOCommonPlayer player = null;

	/**
	 * Start position requested through startPlay(int), held until the asynchronous open finishes.
	 */
	private int pendingSeekPosition = 0;

	/**
	 * Set only by a successful open-finished event; cleared by stop() and init().
	 */
	private boolean opened = false;

	private Context context;

	public VoOsPlayer(Context cxt, MyHandler handler, SurfaceView surfaceView) {
		context = cxt;
		mHandler = handler;
		mSurfaceView = surfaceView;
		// Both assets must be copied before init(), which reads cap.xml and the license path from
		// the same data directory.
		copyAsset(context, "voVidDec.dat", "voVidDec.dat");
		copyAsset(context, "cap.xml", "cap.xml");

		player = new VOCommonPlayerImpl();

		// A 32 KB buffer (32768 bytes) is filled from voVidDec.dat by one read and passed to
		// setLicenseContent.
		int licenseSize = 1024 * 32;
		byte[] license = new byte[licenseSize];
		try {
			InputStream is = null;
			is = cxt.getAssets().open("voVidDec.dat");
			is.read(license);
			is.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		player.setLicenseContent(license);
	}

	private void copyAsset(Context cxt, String in, String out) {
		try {
			InputStream is = null;
			is = cxt.getAssets().open(in);

			// FileOutputStream truncates an existing file, so each construction overwrites the
			// copy; createNewFile does nothing if the file is already there.
			File inFile = new File(getUserPath(cxt) + "/" + out);

			inFile.createNewFile();
			FileOutputStream os = new FileOutputStream(inFile);

			int cache = 4096;
			byte[] buf = new byte[cache];
			int len;
			// Copies in 4096-byte chunks until read() returns -1. IOExceptions are printed, not
			// rethrown.
			while ((len = is.read(buf)) != -1) {
				os.write(buf, 0, len);
			}
			os.flush();
			os.close();
			is.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public long getCurrentPosition() {
		long ret = -1;
		try {
			if (null != player && opened) {
				ret = (int) player.getPosition();
			}
		} catch (Exception e) {
			mLogger.e(e);
		}

		return ret;
	}

	@Override
	public long getDuration() {
		long ret = -1;
		// media type 2303 reports no duration
		if (2303 == mMediaType) {
			ret = 0;
		} else {
			try {
				if (null != player && opened) {
					ret = (int) player.getDuration();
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

		return 0;
	}

	@Override
	public EPlayerStatus getPlayerStatus() {
		return mPlayerStatus;
	}

	public String getUserPath(Context context) {
		PackageManager pm = context.getPackageManager();
		String pkgName = context.getPackageName();
		// Fallback path used when the package lookup throws; otherwise the dataDir from the
		// package info is returned.
		String path = "/data/data/" + pkgName;
		try {
			PackageInfo pinfo = pm.getPackageInfo(pkgName, 0);
			pkgName = pinfo.applicationInfo.dataDir;
			return pkgName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return path;
	}

	@Override
	public int getVideoHeight() {
		return mVideoHeight;
	}

	@Override
	public int getVideoWidth() {
		return mVideoWidth;
	}

	@Override
	public boolean init(int width, int height, String fileName,
			String originalId, String contentId, String contentVersion,
			String mediaName, String publishPoint, String policy,
			String signature) {
		boolean ret = false;
		// player is created only in the constructor, so after release() this returns false and a
		// new VoOsPlayer is needed.
		if (null != player) {
			mPlayerStatus = EPlayerStatus.Idle;
			pendingSeekPosition = 0;
			opened = false;
			// The requested size stands in for the video size until a VIDEO_SIZE_CHANGED event
			// replaces it.
			mVideoWidth = width;
			mVideoHeight = height;
			String libPath = context.getApplicationInfo().nativeLibraryDir + "/";
			String licPath = getUserPath(context) + "/";
			VOOSMPType.VO_OSMP_PLAYER_ENGINE engineType = VOOSMPType.VO_OSMP_PLAYER_ENGINE.VO_OSMP_VOME2_PLAYER;
			VOOSMPInitParam initParam = new VOOSMPInitParam();
			initParam.setContext(context);
			initParam.setLibraryPath(libPath);
			VOOSMPType.VO_OSMP_RETURN_CODE nRet = player.init(engineType,
					initParam);
			player.setView(mSurfaceView);
			player.setViewSize(width, height);
			player.setOnEventListener(this);

			// The view, size and listener are set even if init failed; the capability file and
			// license path are applied only on success.
			if (nRet == VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
				MyLog.getLogger().d("MediaPlayer is created.");
				// setup the device capability
				String capFile = licPath + "cap.xml";
				player.setDeviceCapabilityByFile(capFile);
				// setup the license file path
				player.setLicenseFilePath(licPath);
				ret = true;
			} else {
				ret = false;
			}
		}
		return ret;
	}

	@Override
	public boolean isPlaying() {
		boolean ret = false;
		try {
			if (null != player && opened) {
				// True only when the engine reports PLAYING; paused or stopped states give false.
				if (player.getPlayerStatus() == VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_PLAYING)
					ret = true;
				else
					ret = false;
			}
		} catch (Exception e) {
			mLogger.e(e);
		}
		return ret;
	}

	@Override
	public VO_OSMP_RETURN_CODE onVOEvent(VO_OSMP_CB_EVENT_ID nID, int nParam1,
			int nParam2, Object pValue) {
		switch (nID) {
		case VO_OSMP_CB_ERROR: {

			mPlayerStatus = EPlayerStatus.Error;
		}
			break;
		case VO_OSMP_CB_VIDEO_SIZE_CHANGED: {

			mLogger.d("========voPlayer video size changed!!! width="
					+ nParam1 + " height=" + nParam2);

			mVideoWidth = nParam1;
			mVideoHeight = nParam2;
		}
			break;
		case VO_OSMP_SRC_CB_OPEN_FINISHED: {

			mLogger.d("Async Open Finished...");

			// nParam1 carries the open result code, compared against the numeric value of
			// ERR_NONE.
			if (nParam1 == VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE.getValue()) {
				mLogger.d("MediaPlayer is opened (async open).");
				mPlayerStatus = EPlayerStatus.Prepared;
				opened = true;
			} else {
				mPlayerStatus = EPlayerStatus.Error;
			}

			// A pending start position is applied only when it is above 0 and both dimensions are
			// known. In that case MSG_PLAYER_PLAYING is not sent here. If the open failed, seekTo()
			// does nothing but the pending value is still cleared.
			if ((pendingSeekPosition > 0) && (mVideoWidth != 0)
					&& (mVideoHeight != 0)) {
				seekTo(pendingSeekPosition);
				pendingSeekPosition = 0;
			} else {
				refreshPlayTime();
				if (mHandler != null) {
					Message msg = mHandler.obtainMessage(MSG_PLAYER_PLAYING);
					mHandler.sendMessage(msg);
				}
			}
		}
			break;
		case VO_OSMP_SRC_CB_CONNECTION_FAIL:
		case VO_OSMP_SRC_CB_DOWNLOAD_FAIL:
		case VO_OSMP_SRC_CB_DRM_FAIL:
		case VO_OSMP_SRC_CB_PLAYLIST_PARSE_ERR:
		case VO_OSMP_SRC_CB_CONNECTION_REJECTED:
		case VO_OSMP_SRC_CB_DRM_NOT_SECURE:
		case VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL:
		case VO_OSMP_CB_LICENSE_FAIL: {

			mPlayerStatus = EPlayerStatus.Error;
		}
			break;
		case VO_OSMP_CB_PLAY_COMPLETE: {
			mPlayerStatus = EPlayerStatus.PlaybackCompleted;
			// If the source is open, stop() closes it and overwrites the status with Stopped, so
			// PlaybackCompleted does not persist.
			stop();
			if (mHandler != null) {
				Message msg = mHandler.getHandler().obtainMessage(MSG_PLAYER_COMPLETION);
				// Removing before sending leaves at most one MSG_PLAYER_COMPLETION queued.
				mHandler.getHandler().removeMessages(MSG_PLAYER_COMPLETION);
				mHandler.getHandler().sendMessage(msg);
			}
		}
			break;
		case VO_OSMP_CB_SEEK_COMPLETE: {
			// After a seek the status returns to Prepared, not Started, whatever the state was
			// before the seek.
			mPlayerStatus = EPlayerStatus.Prepared;
			if (mHandler != null) {
				Message msg = mHandler.obtainMessage(MSG_PLAYER_SEEK_COMPLETE);
				mHandler.sendMessage(msg);
			}
		}
			break;
		default:
			break;
		}

		// Every event, handled or not, reports ERR_NONE back to the engine.
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	@Override
	public VO_OSMP_RETURN_CODE onVOSyncEvent(
			VO_OSMP_CB_SYNC_EVENT_ID arg0, int arg1, int arg2, Object arg3) {
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	@Override
	public void pause() {
		if (null != player && opened) {
			player.pause();
			mPlayerStatus = EPlayerStatus.Paused;
		}
		// Play-time messages are cleared even when nothing was paused.
		onPlayTimeListener.getHandler().removeMessages(0);
	}

	@Override
	public void play() {
		if (null != player && opened) {
			VO_OSMP_RETURN_CODE ret = player.start();
			if (ret == VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
				mPlayerStatus = EPlayerStatus.Started;
				refreshPlayTime();
			} else {
				// A failed start() leaves play-time updates off and marks Error.
				mPlayerStatus = EPlayerStatus.Error;
			}
		}
	}

	@Override
	public void release() {
		if (null != player) {
			// Destroying the engine and nulling the field makes later calls no-ops, and init()
			// returns false from then on.
			player.destroy();
			player = null;
			mPlayerStatus = EPlayerStatus.End;
		}
		onPlayTimeListener.getHandler().removeMessages(0);
	}

	@Override
	public void resume() {
		if (null != player) {
			// The surface view is handed back to the engine when it resumes.
			player.resume(mSurfaceView);
		}
	}

	@Override
	public void seekTo(int p) {
		onPlayTimeListener.getHandler().removeMessages(0);
		mLogger.d("seek To = " + p);
		if (p < 0) {
			p = 0;
		}
		try {
			// The same clamping and bound as SystemPlayer. Example: with a 60000 ms duration,
			// 59999 seeks and 60000 is ignored; the engine moves with setPosition.
			if (null != player && opened && p < player.getDuration()) {
				mLogger.d("seek To = " + Utils.format2String(p));
				player.setPosition(p);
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
	}

	@Override
	public void setHandler(MyHandler mHandler) {
		this.mHandler = mHandler;
	}

	@Override
	public void setPlayUri(String playUri) {
		mPlayUri = playUri;
		// Only records the URI; the engine sees it when startPlay() opens it.
		mPlayerStatus = EPlayerStatus.Initialized;
	}

	@Override
	public void setVideoSize(int width, int height) {
		mLogger.d("setVideoSize========width=" + width + " height="
				+ height);
		try {
			if (mSurfaceView != null) {
				// Sizes the holder from the stored video dimensions, not from the arguments, which
				// are only logged.
				mSurfaceView.getHolder().setFixedSize(getVideoWidth(),
						getVideoHeight());
			}
		} catch (Exception e) {
			mLogger.e(e);
		}
		if (null != player) {
		}
	}

	@Override
	public void setVolume(float leftVolume, float rightVolume) {
		mLogger.d("set Volume leftVolume = " + leftVolume + ",rightVolume="
				+ rightVolume);
		try {
			if (player != null) {
				player.setVolume(leftVolume, rightVolume);
			}
		} catch (Exception e) {
			mLogger.e(e);
		}
	}

	@Override
	public void startPlay() {
		if (!TextUtils.isEmpty(mPlayUri)) {
			VO_OSMP_SRC_FORMAT format = VO_OSMP_SRC_FORMAT.VO_OSMP_SRC_AUTO_DETECT;
			VO_OSMP_SRC_FLAG flag = VO_OSMP_SRC_FLAG.VO_OSMP_FLAG_SRC_OPEN_ASYNC;

			VOOSMPOpenParam openParam = new VOOSMPOpenParam();
			// The bit values for software video and software audio decoding are OR-ed into one
			// decoder mask.
			int vDecType = VOOSMPType.VO_OSMP_DECODER_TYPE.VO_OSMP_DEC_VIDEO_SW
					.getValue()
					| VOOSMPType.VO_OSMP_DECODER_TYPE.VO_OSMP_DEC_AUDIO_SW
							.getValue();
			openParam.setDecoderType(vDecType);

			// The open is asynchronous: opened stays false until the open-finished event, whatever
			// status is set here. A failed open leaves the status unchanged.
			VO_OSMP_RETURN_CODE ret = player.open(mPlayUri, flag, format, openParam);
			if (ret == VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
				if (mMediaType == 2301) {
					mPlayerStatus = EPlayerStatus.Prepared;
				} else {
					mPlayerStatus = EPlayerStatus.Preparing;
				}
			}
		}
	}

	@Override
	public void startPlay(int position) {
		// Negative positions become 0, and 0 later means no seek when the open finishes.
		pendingSeekPosition = position < 0 ? 0 : position;
		startPlay();
	}

	@Override
	public void stop() {
		if (null != player && opened) {
			player.stop();
			// The source is closed as well as stopped, so playing again needs another startPlay()
			// to reopen it.
			player.close();
			opened = false;
			mPlayerStatus = EPlayerStatus.Stopped;
		}
		onPlayTimeListener.getHandler().removeMessages(0);
	}

	@Override
	public void suspend() {

		if (null != player) {
			// Passes true to the engine's suspend.
			player.suspend(true);

		}
	}

}
