/*
 * Feeds playback events for one video to a video-tracking library and answers that library's
 * queries about the player. Callers set metadata and the live/on-demand flag, then call initVd,
 * which builds a VideoInfo and creates either a LivePlay or a VodPlay. The do* methods then
 * forward preparing, state-change and end events to whichever of the two matches isLiveFlag, and
 * do nothing if it is null. As the info provider, the class reports bitrate and frame rate as 0
 * and gets the position from a posListener, converted from milliseconds to seconds.
 */
package cn.ixtato.player.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cntv.player.core.util.LogUtil;

import com.alnonia.videotracker.VideoTracker;
import com.alnonia.videotracker.entity.LiveMetaInfo;
import com.alnonia.videotracker.entity.VideoInfo;
import com.alnonia.videotracker.entity.VodMetaInfo;
import com.alnonia.videotracker.play.LivePlay;
import com.alnonia.videotracker.play.VodPlay;
import com.alnonia.videotracker.provider.ILiveInfoProvider;
import com.alnonia.videotracker.provider.IVodInfoProvider;

import java.math.BigDecimal;

/**
 * 视频打点分析 
 */
public class VideoTrackerTool implements ILiveInfoProvider, IVodInfoProvider {

	private static final String TAG = "VTTool_cntv";

	/**
	 * Always passed as the first argument of endPerparing.
	 */
	private static final boolean isOpenVideoTracker = true;
	private String userId;
	private String vdProfileId = "YOUR_ALNONIA_PROFILE_ID"; // 视频打点ID
	private String sdProfileId = "YOUR_ALNONIA_PROFILE_ID"; // 流量打点ID
	private String videoId = "cctv13"; // 统计的视频ID
	private String videoName = "cctv13"; // 统计的视频名称
	private String videoUrl = "cctv13"; // 统计的视频地址
	private String videoTag = "QualaLiaOTTVideoTag"; // 统计的视频TAG
	private String apkVersion = "V1.0.0";// 当前apk的版本号
	private String videoTVchannel = "cctv13";// 统计的视频频道
	/**
	 * Read in initVd to choose which play object is created, and in every do* call to choose which
	 * one gets the event. Changing it after initVd therefore routes events to an object that may
	 * be null, and those events are dropped.
	 */
	private boolean isLiveFlag;// 是直播还是点播,true：直播/false:点播
	private VodPlay nVodPlay;// 传点播信息的对象
	private LivePlay nLivePlay;// 传直播信息的对象

	private Context mContext;

	/**
	 * Starts as a listener that always reports 0, and setSimplePosListener ignores null, so this
	 * field stays non-null.
	 */
	private simplePosListener mSimplePosListener = new simplePosListener();

	public VideoTrackerTool(Context context) {
		mContext = context;
	}

	/**
	 * Rounds to four decimals, then adds 0.0001 when the printed fraction digits read as a number
	 * below 1000. For example, 12.05 prints as "12.05", whose fraction "05" is 5, so 12.0501 is
	 * returned; 12.3456 has fraction 3456 and is returned as is; the default listener's 0.0
	 * becomes 0.0001.
	 */
	private double getRealD(double d) {
		BigDecimal b1 = new BigDecimal(d);
		BigDecimal b2 = b1.setScale(4, BigDecimal.ROUND_HALF_UP);
		double realD = b2.doubleValue();
		String value = String.valueOf(realD).replaceAll("\\d+\\.", "");
		long num = new BigDecimal(value).longValue();
		if (num < 1000) {
			double bb = realD + 0.0001;
			b1 = new BigDecimal(bb);
			b2 = b1.setScale(4, BigDecimal.ROUND_HALF_UP);
			return b2.doubleValue();
		} else {
			return realD;
		}
	}

	public void doBeginPreparing() {
		if (isLiveFlag) {
			if (nLivePlay != null) {
				nLivePlay.beginPerparing();
				LogUtil.d(TAG, "== VideoTrackerTool doBeginPreparing for live");
			}
		} else {
			if (nVodPlay != null) {
				nVodPlay.beginPerparing();
				LogUtil.d(TAG, "== VideoTrackerTool doBeginPreparing for vod");
			}
		}

	}

	public void doEndPerparing(long duration) {
		if (isLiveFlag) {
			if (nLivePlay != null) {
				LiveMetaInfo metaInfo = new LiveMetaInfo();
				nLivePlay.endPerparing(isOpenVideoTracker, metaInfo);
				LogUtil.d(TAG, "== VideoTrackerTool doEndPerparing for live");
			}
		} else {
			if (nVodPlay != null) {
				VodMetaInfo metainfo = new VodMetaInfo();
				// duration is in milliseconds, so 90500 becomes 90.5 seconds; the live branch
				// ignores duration and sends an empty LiveMetaInfo.
				metainfo.videoDuration = duration / 1000.0;
				nVodPlay.endPerparing(isOpenVideoTracker, metainfo);
				LogUtil.d(TAG, "== VideoTrackerTool doEndPerparing videoDuration =" + metainfo.videoDuration);
			}
		}

	}

	public void doEndPlay(boolean isSuccess) {
		if (isLiveFlag) {
			if (nLivePlay != null) {
				nLivePlay.endPlay(isSuccess);
				LogUtil.d(TAG, "== VideoTrackerTool doEndPlay for live,isSuccess=" + isSuccess);
			}
		} else {
			if (nVodPlay != null) {
				nVodPlay.endPlay(isSuccess);
				LogUtil.d(TAG, "== VideoTrackerTool doEndPlay for vod,isSuccess=" + isSuccess);
			}
		}
	}

	public void doOnStateChanged(String status) {
		if (isLiveFlag) {
			if (nLivePlay != null) {
				nLivePlay.onStateChanged(status);
				LogUtil.d(TAG, "== VideoTrackerTool doOnStateChanged for live,status=" + status);
			}
		} else {
			if (nVodPlay != null) {
				nVodPlay.onStateChanged(status);
				LogUtil.d(TAG, "== VideoTrackerTool doOnStateChanged for vod,status=" + status);
			}
		}

	}

	public String getApkVersion() {
		return apkVersion;
	}

	@Override
	public double getBitrate() {
		return 0;
	}

	@Override
	public double getFramesPerSecond() {
		return 0;
	}

	@Override
	public double getPosition() {
		if (mSimplePosListener != null) {
			// The listener's position is in milliseconds, so 2500 is reported as 2.5001 after
			// getRealD.
			return getRealD(mSimplePosListener.getCurrentPos() / 1000.0);
		} else {
			return 0;
		}
	}

	public String getSdProfileId() {
		return sdProfileId;
	}

	public String getUserId() {
		return userId;
	}

	public String getVdProfileId() {
		return vdProfileId;
	}

	public String getVideoId() {
		return videoId;
	}

	public String getVideoName() {
		return videoName;
	}

	public String getVideoTVchannel() {
		return videoTVchannel;
	}

	public String getVideoTag() {
		return videoTag;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public LivePlay getnLivePlay() {
		return nLivePlay;
	}

	public VodPlay getnVodPlay() {
		return nVodPlay;
	}

	public void initVd() {
		if (mContext != null) {
			// Nothing is created without a context, or when getInstance returns null; calling
			// initVd again replaces the play object for the current flag.
			VideoTracker videoTracker = VideoTracker.getInstance(vdProfileId, sdProfileId, mContext);
			String videoid = videoId;
			VideoInfo nVideoInfo = new VideoInfo(videoid);
			nVideoInfo.VideoOriginalName = videoName;
			nVideoInfo.VideoName = videoName;
			nVideoInfo.VideoUrl = videoUrl;
			nVideoInfo.setVideoTag(videoTag);
			nVideoInfo.VideoTVChannel = videoTVchannel;
			nVideoInfo.extendProperty1 = apkVersion;// 当前apk版本号信息

			if (videoTracker != null) {
				// Device, chip and manufacturer are set on the class before the play object is
				// created; the chip field carries the Android release string and the manufacturer
				// field the device model.
				VideoTracker.setDevice("Android");
				VideoTracker.setChip("" + Build.VERSION.RELEASE);
				VideoTracker.setMfrs("" + Build.MODEL);
				if (isLiveFlag) {
					nLivePlay = videoTracker.newLivePlay(nVideoInfo, this);
				} else {
					nVodPlay = videoTracker.newVodPlay(nVideoInfo, this);
				}
			}

		}

	}

	public boolean isLiveFlag() {
		return isLiveFlag;
	}

	public void setApkVersion(String apkVersion) {
		this.apkVersion = apkVersion;
	}

	public void setLiveFlag(boolean isLiveFlag) {
		this.isLiveFlag = isLiveFlag;
	}

	public void setSdProfileId(String sdProfileId) {
		// Null or empty ids are ignored so the previous value stays; setVdProfileId and setVideoId
		// behave the same, while the other string setters accept any value, null included.
		if (!TextUtils.isEmpty(sdProfileId)) {
			this.sdProfileId = sdProfileId;
		}
	}

	public void setSimplePosListener(simplePosListener simplePosListener) {
		if (simplePosListener != null) {
			mSimplePosListener = simplePosListener;
		}
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setVdProfileId(String vdProfileId) {
		if (!TextUtils.isEmpty(vdProfileId)) {
			this.vdProfileId = vdProfileId;
		}
	}

	public void setVideoId(String videoId) {
		if (!TextUtils.isEmpty(videoId)) {
			this.videoId = videoId;
		}
	}

	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}

	public void setVideoTVchannel(String videoTVchannel) {
		this.videoTVchannel = videoTVchannel;
	}

	public void setVideoTag(String videoTag) {
		this.videoTag = videoTag;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public void setnLivePlay(LivePlay nLivePlay) {
		this.nLivePlay = nLivePlay;
	}

	public void setnVodPlay(VodPlay nVodPlay) {
		this.nVodPlay = nVodPlay;
	}

	/**
	 * Implementations return the current playback position in milliseconds, since getPosition
	 * divides it by 1000.
	 */
	public static interface posListener {
		// 获取当前播放位置
		public long getCurrentPos();
	}

	public static class simplePosListener implements posListener {

		@Override
		public long getCurrentPos() {
			return 0;
		}

	}

}
