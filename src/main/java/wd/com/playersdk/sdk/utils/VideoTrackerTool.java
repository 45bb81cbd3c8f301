/*
 * Bridges the player to a video tracking SDK: settings held in fields are packed into a VideoInfo
 * by initVd, which creates either a LivePlay or a VodPlay depending on liveFlag at that moment.
 * The do* methods route each playback event to the play object that matches liveFlag and do
 * nothing if that object was never created, so setLiveFlag and the setters must run before initVd.
 * The instance also registers itself as the SDK's info provider, reporting position from a
 * pluggable posListener and 0 for bitrate and frame rate.
 */
package wd.com.playersdk.sdk.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alnonia.videotracker.VideoTracker;
import com.alnonia.videotracker.entity.LiveMetaInfo;
import com.alnonia.videotracker.entity.VideoInfo;
import com.alnonia.videotracker.entity.VodMetaInfo;
import com.alnonia.videotracker.play.LivePlay;
import com.alnonia.videotracker.play.VodPlay;
import com.alnonia.videotracker.provider.ILiveInfoProvider;
import com.alnonia.videotracker.provider.IVodInfoProvider;

import java.math.BigDecimal;

public class VideoTrackerTool implements ILiveInfoProvider, IVodInfoProvider {
	private Context context;
	private LivePlay livePlay; // 直播playID
	private VodPlay vodPlay; // 点播playID
	private boolean liveFlag; // 直播标识
	/**
	 * Profile ids and video fields start with placeholder defaults; the id setters keep the
	 * current value when given null or empty text.
	 */
	private String vdProfileId = "YOUR_PROFILE_ID";
	private String sdProfileId = "YOUR_PROFILE_ID";
	private String videoId = "cctv13";
	private String videoName = "cctv13";
	private String videoUrl = "cctv13";
	private String videoTag = "QualaLiaOTTVideoTag";
	private String apkVersion = "V1.0.0";
	private String videoTVchannel = "cctv13";
	private String userId;
	protected MyLog mLogger=MyLog.getLogger();
	/**
	 * The default listener reports position 0 until setSimplePosListener supplies another one.
	 */
	private VideoTrackerTool.simplePosListener posListener = new VideoTrackerTool.simplePosListener();

	public VideoTrackerTool(Context context){
		this.context = context;
	}
	// 保留四位小数；小数部分数值小于1000时再加0.0001
	private double roundToFourPlaces(double position) {
		// Rounds half-up to 4 decimals, then reads the digits after the point in the double's
		// text: 12.34567 becomes 12.3457, digits 3457, kept; 5.05 gives digits 05, i.e. 5, below
		// 1000, so 0.0001 is added and 5.0501 is returned; 5.0 becomes 5.0001.
		BigDecimal bigDecimal = new BigDecimal(position);
		bigDecimal = bigDecimal.setScale(4, BigDecimal.ROUND_HALF_UP);
		double lastNum = bigDecimal.doubleValue();
		
		String numString = String.valueOf(lastNum).replaceAll("\\d+\\.", "");
		long curLong = new java.math.BigDecimal(numString).longValue();
		if(curLong < 1000){
			lastNum += 0.0001;
			bigDecimal = new BigDecimal(lastNum);
			bigDecimal = bigDecimal.setScale(4, BigDecimal.ROUND_HALF_UP);
			lastNum = bigDecimal.doubleValue();
		}
		
		return lastNum;
		
	}

	/**
	 * 通知监测器，开始载入 直播和点播通用
	 */
	public void doBeginPreparing() {
		if (liveFlag) {
			if (livePlay != null) {
				livePlay.beginPerparing();
				mLogger.d("VTTool_innerWonder == VideoTrackerTool doBeginPreparing for live");
			}
		} else {
			if (vodPlay != null) {
				vodPlay.beginPerparing();
				mLogger.d("VTTool_innerWonder == VideoTrackerTool doBeginPreparing for vod");
			}
		}
	}

	/**
	 * 通知监测器，载入结束，开始播放 直播和点播通用
	 */
	public void doEndPerparing(long videoDuration) {
		if (liveFlag) {
			if (livePlay != null) {
				LiveMetaInfo liveMetaInfo = new LiveMetaInfo();
				livePlay.endPerparing(true, liveMetaInfo);
				mLogger.d("VTTool_innerWonder == VideoTrackerTool doEndPerparing for live");
			}
		} else {
			if (vodPlay != null) {
				VodMetaInfo metaInfo = new VodMetaInfo();
				// Milliseconds to seconds, e.g. 90500 gives 90.5; the live branch above ignores
				// videoDuration and sends an empty LiveMetaInfo.
				double videoDuration1 = videoDuration / 1000.0D;
				metaInfo.videoDuration = videoDuration1;
				vodPlay.endPerparing(true, metaInfo);
				mLogger.d("VTTool_innerWonder == VideoTrackerTool doEndPerparing videoDuration =" + videoDuration1);
			}
		}
	}

	/**
	 * 结束播放 直播和点播通用
	 * 
	 * @param flag
	 */
	public void doEndPlay(boolean flag) {
		if (liveFlag) {
			if (livePlay != null) {
 				livePlay.endPlay(flag);
 				mLogger.d("VTTool_innerWonder == VideoTrackerTool doEndPlay for live,isSuccess=" + flag);
			}
		} else {
			if (vodPlay != null) {
				vodPlay.endPlay(flag);
 				mLogger.d("VTTool_innerWonder == VideoTrackerTool doEndPlay for vod,isSuccess=" + flag);
			}
		}
	}

	/**
	 * 通知监测器播放状态变化（如buffering） 直播和点播通用
	 * 
	 * @param state
	 */
	public void doOnStateChanged(String state) {
		if (liveFlag) {
			if (livePlay != null) {
				livePlay.onStateChanged(state);
 				mLogger.d("VTTool_innerWonder == VideoTrackerTool doOnStateChanged for live,status=" + state);
			}
		} else {
			if (vodPlay != null) {
				vodPlay.onStateChanged(state);
 				mLogger.d("VTTool_innerWonder == VideoTrackerTool doOnStateChanged for vod,status=" + state);
			}
		}

	}

	public String getApkVersion() {
		return apkVersion;
	}

	/**
	 * Bitrate and frame rate are not measured here; both providers return 0.
	 */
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
		// 保留四位小数
		if(posListener != null){
			// The listener value is treated as milliseconds and converted to seconds before
			// rounding; with the default listener the result is 0.0001, since 0 has digits 0,
			// below 1000.
			double afterSlashing = posListener.getCurrentPos() / 1000.0D;
			return roundToFourPlaces(afterSlashing);
		}
		
		return 0D;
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
		return livePlay;
	}

	public VodPlay getnVodPlay() {
		return vodPlay;
	}

	/**
	 * 初始化Videotracker
	 */
	public void initVd() {
		// Without a context no play object is created and every later do* call stays a no-op.
		if (context != null) {
			VideoTracker videoTracker = VideoTracker.getInstance(vdProfileId, sdProfileId, context);
			VideoInfo videoInfo = new VideoInfo(videoId);
			videoInfo.VideoOriginalName = videoName;
			videoInfo.VideoName = videoName;
			videoInfo.VideoUrl = videoUrl;
			videoInfo.setVideoTag(videoTag);
			videoInfo.VideoTVChannel = videoTVchannel;
			videoInfo.extendProperty1 = apkVersion;
			if (videoTracker != null) {
				// Device type, OS release and model are set statically on VideoTracker before the
				// play object is created.
				VideoTracker.setDevice("Android");
				String mReleaseStr = "" + Build.VERSION.RELEASE;
				VideoTracker.setChip(mReleaseStr);
				String mModelStr = "" + Build.MODEL;
				VideoTracker.setMfrs(mModelStr);
				// liveFlag is read here to pick the play type; the other play field stays as it
				// was.
				if (liveFlag) {
					livePlay = videoTracker.newLivePlay(videoInfo, this);
				} else {
					vodPlay = videoTracker.newVodPlay(videoInfo, this);
				}
			}
		}
	}

	public boolean isLiveFlag() {
		return liveFlag;
	}

	public void setApkVersion(String apkVersion) {
		this.apkVersion = apkVersion;
	}

	public void setLiveFlag(boolean liveFlag) {
		this.liveFlag = liveFlag;
	}

	public void setSdProfileId(String sdProfileId) {
		if (!TextUtils.isEmpty(sdProfileId)) {
			this.sdProfileId = sdProfileId;
		}
	}
	
	/**
	 * 当前播放时间监听
	 * @param posListener
	 */
	public void setSimplePosListener(VideoTrackerTool.simplePosListener posListener) {
		// Null is ignored, so posListener is never null and getPosition always reads from a
		// listener.
		if (posListener != null){
			this.posListener = posListener;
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

	/**
	 * Setting a play object here bypasses initVd; the do* calls use whatever is set.
	 */
	public void setnLivePlay(LivePlay livePlay) {
		this.livePlay = livePlay;
	}

	public void setnVodPlay(VodPlay vodPlay) {
		this.vodPlay = vodPlay;
	}

	/**
	 * Callback read by getPosition to get the player's current time, in milliseconds.
	 */
	public interface posListener
	{
		/**
		 * 返回当前播放时间
		 */
	   public  long getCurrentPos();
	}

	/**
	 * 当前播放时间接口（默认实现）
	 *
	 */
	public static class simplePosListener implements VideoTrackerTool.posListener
	{

		@Override
		public long getCurrentPos() {
			return 0;
		}
	}
}
