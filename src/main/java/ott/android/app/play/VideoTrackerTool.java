/*
 * Connects the player to the Alnonia VideoTracker for play reporting and acts as both the live and
 * VOD info provider. Setters fill the video id, name, URL, tag, channel, profile ids and app
 * version, and setLiveFlag picks the mode. All of these must be set before initVd, which builds a
 * VideoInfo from them and creates a LivePlay or VodPlay bound to this object. The do* lifecycle
 * methods forward to the session matching liveFlag and do nothing if it was never created.
 * Position comes from the pos listener in milliseconds and is reported in seconds.
 */
package ott.android.app.play;

import android.content.Context;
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

import wd.android.app.model.LoginRes;
import wd.android.app.helper.LoginHelper;

/**
 * Alnonia 播放记录
 * 
 */
public class VideoTrackerTool implements ILiveInfoProvider, IVodInfoProvider {

	/**
	 * Context 对象
	 */
	private Context context = null;
	/**
	 * 服务帐号
	 */
	private String vdProfileId = "GVD-200080";
	/**
	 * 服务帐号
	 */
	private String sdProfileId = "GVD-200080";
	/**
	 * 媒体id
	 */
	private String videoId = "cctv13";
	/*媒体名称*/
	private String videoName = "cctv13";
	/**
	 * 视频播放链接
	 */
	private String videoUrl = "cctv13";
	/*媒体类型*/
	private String videoTag = "QualaLiaOTTVideoTag";
	private String apkVersion = "V1.0.0";
	private String videoTVchannel = "cctv13";
	private String userId;

	/**
	 * Defaults to simplePosListener, whose position is always 0, until setSimplePosListener
	 * supplies another.
	 */
	private VideoTrackerTool.simplePosListener simplePosListener = null;
	private VodPlay vodPlay;
	private LivePlay livePlay;
	/**
	 * 用以区分是直播还是点播<br>
	 * true为直播，false为点播
	 */
	private boolean liveFlag;

	/**
	 * 构造函数
	 */
	public VideoTrackerTool(Context pContext) {
		context = pContext;

		simplePosListener = new VideoTrackerTool.simplePosListener();
	}

	/**
	 * 保留四位小数，小数部分数值小于1000时再加0.0001
	 */
	private double normalizePosition(double position) {
		// Rounded half up, 12.34567 becomes 12.3457. If the digits after the
		// point read as an integer below 1000, 0.0001 is added: 12.05 gives "05" = 5 and becomes
		// 12.0501, and 0.0 becomes 0.0001.
		double d = new BigDecimal(position).setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue();
		try {
			String text = String.valueOf(d);
			// Strips the integer digits and the point, leaving only the fraction digits, e.g.
			// "12.3457" becomes "3457".
			String decimals = text.replaceAll("[\\d]+[\\.]", "");
			// The fraction digits are read as a whole number, so "0501" and "501" both count as
			// 501.
			long l = new BigDecimal(decimals).longValue();
			if (l < 1000L)
				d = new BigDecimal(d + 0.0001D).setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue();
			return d;
		} catch (Exception e) {
			// If the fraction cannot be parsed, values below 1 fall back to 0.0001 and others are
			// returned as rounded.
			if (d < 1.0D)
				d = 0.0001D;
		}
		return d;
	}

	/**
	 * 下载准备
	 */
	public void doBeginPreparing() {
		// Routes to the live or VOD session by liveFlag; when that session is missing the call is
		// silently dropped.
		if (liveFlag) {
			if (livePlay != null) {
				livePlay.beginPerparing();
				LogUtil.d("VTTool_cntv", "== VideoTrackerTool doBeginPreparing for live");
			}
		} else {
			if (vodPlay != null) {
				vodPlay.beginPerparing();
				LogUtil.d("VTTool_cntv", "== VideoTrackerTool doBeginPreparing for vod");
			}
		}
	}

	/**
	 * 下载完成
	 */
	public void doEndPerparing(long videoDuration) {
		if (liveFlag) {
			if (livePlay != null) {
				LiveMetaInfo liveMetaInfo = new LiveMetaInfo();
				livePlay.endPerparing(true, liveMetaInfo);
				LogUtil.d("VTTool_cntv", "== VideoTrackerTool doEndPerparing for live");
			}
		} else {
			if (vodPlay != null) {
				VodMetaInfo liveMetaInfo = new VodMetaInfo();
				// Duration arrives in milliseconds and is reported in seconds, e.g. 90500 becomes
				// 90.5; live sessions get empty metadata.
				double duration = videoDuration / 1000.0;
				liveMetaInfo.videoDuration = duration;
				vodPlay.endPerparing(true, liveMetaInfo);
				LogUtil.d("VTTool_cntv", "== VideoTrackerTool doEndPerparing videoDuration =" + duration);
			}
		}
	}

	/**
	 * 播放退出
	 */
	public void doEndPlay(boolean isSuccess) {
		if (liveFlag) {
			if (livePlay != null) {
				livePlay.endPlay(isSuccess);
				LogUtil.d("VTTool_cntv", "== VideoTrackerTool doEndPlay for live,isSuccess=" + isSuccess);
			}
		} else {
			if (vodPlay != null) {
				vodPlay.endPlay(isSuccess);
				LogUtil.d("VTTool_cntv", "== VideoTrackerTool doEndPlay for vod,isSuccess=" + isSuccess);
			}
		}
	}

	/**
	 * 播放状态
	 * 
	 * @param pStateChange
	 *            状态
	 */
	public void doOnStateChanged(String pStateChange) {
		if (liveFlag) {
			if (livePlay != null) {
				livePlay.onStateChanged(pStateChange);
				LogUtil.d("VTTool_cntv", "== VideoTrackerTool doOnStateChanged for live,status=" + pStateChange);
			}
		} else {
			if (vodPlay != null) {
				vodPlay.onStateChanged(pStateChange);
				LogUtil.d("VTTool_cntv", "== VideoTrackerTool doOnStateChanged for vod,status=" + pStateChange);
			}
		}
	}

	/**
	 * 获取apk版本
	 */
	public String getApkVersion() {
		return apkVersion;
	}

	/**
	 * Bitrate and frame rate are always reported as 0.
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
		double reuslt = 0;
		if (simplePosListener != null) {
			// Milliseconds are converted to seconds, then normalised to four decimals; with the
			// default listener this returns 0.0001.
			reuslt = normalizePosition(simplePosListener.getCurrentPos() / 1000.0);
		}
		return reuslt;
	}

	/**
	 * 获取sdProfileId
	 */
	public String getSdProfileId() {
		return sdProfileId;
	}

	/**
	 * 获取userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * 获取vdProfileId
	 */
	public String getVdProfileId() {
		return vdProfileId;
	}

	/**
	 * 获取媒体ID
	 */
	public String getVideoId() {
		return videoId;
	}

	/**
	 * 获取媒体名称
	 */
	public String getVideoName() {
		return videoName;
	}

	/**
	 * 获取频道
	 */
	public String getVideoTVchannel() {
		return videoTVchannel;
	}

	/**
	 * 获取媒体类型
	 */
	public String getVideoTag() {
		return videoTag;
	}

	/**
	 * 获取视频播放链接
	 */
	public String getVideoUrl() {
		return videoUrl;
	}

	/**
	 * 获取实例，用于手动上报之类的内容
	 */
	public LivePlay getnLivePlay() {
		return livePlay;
	}

	/**
	 * 获取实例，用于手动上报之类的内容
	 */
	public VodPlay getnVodPlay() {
		return vodPlay;
	}

	/**
	 * 初始化
	 */
	public void initVd() {
		// Without a context nothing is created, so later do* calls do nothing.
		if (context != null) {
			VideoTracker videoTracker = VideoTracker.getInstance(vdProfileId,
					sdProfileId, context);
			VideoInfo videoInfo = new VideoInfo(videoId);

			videoInfo.VideoOriginalName = videoName;
			videoInfo.VideoName = videoName;
			videoInfo.VideoUrl = videoUrl;
			videoInfo.setVideoTag(videoTag);
			videoInfo.VideoTVChannel = videoTVchannel;
			videoInfo.extendProperty1 = apkVersion;
			// The CDN label is fixed by mode: P2P for live, an HLS CDN name for VOD.
			if (liveFlag) {
				videoInfo.Cdn = "P2P";
			} else {
				videoInfo.Cdn = "VOD-HLS-CDN-CNC";
			}

			if (videoTracker != null) {
				LoginRes loginRes =  LoginHelper.getInstance().getLoginRes();				
				// A blank login user id is reported as an empty string, and the value also becomes
				// this object's userId.
				userId = TextUtils.isEmpty(loginRes.user_seq_id) ? "" : loginRes.user_seq_id;
				videoTracker.setUserId(userId);

				// Device, OS release and model are set on the VideoTracker class itself, not on
				// this instance.
				VideoTracker.setDevice("Android");
				VideoTracker.setChip("" + android.os.Build.VERSION.RELEASE);
				VideoTracker.setMfrs("" + android.os.Build.MODEL);
				// Only the session for the current mode is created; the other field keeps its
				// previous value.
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

	/**
	 * 设置apk版本
	 */
	public void setApkVersion(String pApkVersion) {
		apkVersion = pApkVersion;
	}

	public void setLiveFlag(boolean liveFlag) {
		this.liveFlag = liveFlag;
	}

	/**
	 * 设置sdProfileId
	 */
	public void setSdProfileId(String pSdProfileId) {
		// Empty ids are ignored and the current value is kept; setVdProfileId and setVideoId do
		// the same, but the other setters do not.
		if(!TextUtils.isEmpty(pSdProfileId)){
			sdProfileId = pSdProfileId;
		}
	}

	public void setSimplePosListener(VideoTrackerTool.simplePosListener SimplePosListener) {
		// A null listener is ignored, so getPosition always has one to ask.
		if (SimplePosListener != null) {
			this.simplePosListener = SimplePosListener;
		}
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * 设置vdProfileId
	 */
	public void setVdProfileId(String pVdProfileId) {
		if(!TextUtils.isEmpty(pVdProfileId)){
			vdProfileId = pVdProfileId;
		}
	}

	/**
	 * 设置媒体ID
	 */
	public void setVideoId(String videoId) {
		if(!TextUtils.isEmpty(videoId)){
			this.videoId = videoId;
		}
	}

	/**
	 * 设置媒体名称
	 */
	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}

	/**
	 * 设置video频道code
	 */
	public void setVideoTVchannel(String videoTVchannel) {
		this.videoTVchannel = videoTVchannel;
	}

	/**
	 * 设置媒体类型
	 */
	public void setVideoTag(String videoTag) {
		this.videoTag = videoTag;
	}

	/**
	 * 设置视频播放链接
	 */
	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	/**
	 * 设置实例，用于手动上报之类的内容
	 */
	public void setnLivePlay(LivePlay pLivePlay) {
		livePlay = pLivePlay;
	}

	/**
	 * 设置实例，用于手动上报之类的内容
	 */
	public void setnVodPlay(VodPlay pVodPlay) {
		vodPlay = pVodPlay;
	}

	/**
	 * Source of the current playback position in milliseconds, read by getPosition.
	 */
	public interface posListener {

	    long getCurrentPos();
	}

	/**
	 * Default listener that always reports position 0.
	 */
	public static class simplePosListener implements VideoTrackerTool.posListener {
	    @Override
	    public long getCurrentPos() {
	        return 0;
	    }
	}
}
