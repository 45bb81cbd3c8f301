/*
 * Serializable carrier for what one playback needs: the type code in flag, title, IDs, replay time
 * window, play URL, rate, comment key, player and content type, statistics data and view settings.
 * Instances are filled through setters, as the factories in PlayVideoInfoHelper do, and the only
 * derived value is the scaled total returned by getTotalTimeL.
 */
package wd.android.app.play.bean;

import java.io.Serializable;

import wd.android.app.bean.DBInfo;
import wd.android.app.bean.PlayVideoType;
import ott.android.app.play.OTTVideoView.PlayerType;

/**
 * Function: 播放信息
 * 
 * @ClassName: PlayVideoInfo
 */
public class PlayVideoInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 播放类型(100点播，101直播，103回放，106轮播)
	 */
	private int flag = 100;
	/**
	 * 视频标题
	 */
	private String title;
	/**
	 * 视频统一编号
	 */
	private String vodID;
	/**
	 * 回看、回访的参数(开始时间)
	 */
	private String startTime;
	/**
	 * 回看、回访的参数(结束时间)
	 */
	private String endTime;
	/**
	 * 回看、回访的参数(时间周期)
	 */
	private String totalTime;
	/**
	 * 播放视频所使用的地址
	 */
	private String videoPlayUrl;
	/**
	 * 播放的视频码率
	 */
	private int rate;
	/**
	 * 用于评论、弹幕查看: 视频为vodID,新闻为url地址
	 */
	private String commentID;
	/**
	 * 使用的播放器类型
	 */
	private PlayerType playerType;
	/**
	 * 视频播放类型：VIDEO视频，NEW新闻
	 */
	private PlayVideoType playVideoType;
	/**
	 * 视频埋点统计数据
	 */
	private DBInfo dbInfo;
	/**
	 * 视频播放配置项目
	 */
	private VideoViewConfigure videoViewConfigure;

	public String getCommentID() {
		return commentID;
	}

	public DBInfo getDbInfo() {
		return dbInfo;
	}

	public String getEndTime() {
		return endTime;
	}

	public int getFlag() {
		return flag;
	}

	public PlayVideoType getPlayVideoType() {
		return playVideoType;
	}

	public PlayerType getPlayerType() {
		return playerType;
	}

	public int getRate() {
		return rate;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getTitle() {
		return title;
	}

	public String getTotalTime() {
		return totalTime;
	}

	/**
	 * Parses totalTime as a long and multiplies by 1000, so "3000" yields 3000000. A null or
	 * non-numeric totalTime makes Long.parseLong throw NumberFormatException, so call this only
	 * after setTotalTime received a decimal integer string, as getBack supplies.
	 */
	public Long getTotalTimeL() {
		return Long.parseLong(totalTime) * 1000;
	}

	public String getVideoPlayUrl() {
		return videoPlayUrl;
	}

	public VideoViewConfigure getVideoViewConfigure() {
		return videoViewConfigure;
	}

	public String getVodID() {
		return vodID;
	}

	public void setCommentID(String commentID) {
		this.commentID = commentID;
	}

	public void setDbInfo(DBInfo dbInfo) {
		this.dbInfo = dbInfo;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * Any int is accepted; PlayVideoInfoHelper uses only 100, 101, 103 and 106, and the field
	 * starts at 100 if never set.
	 */
	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setPlayVideoType(PlayVideoType playVideoType) {
		this.playVideoType = playVideoType;
	}

	public void setPlayerType(PlayerType playerType) {
		this.playerType = playerType;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Stored as given; getTotalTimeL is the only place here that parses it.
	 */
	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}

	public void setVideoPlayUrl(String videoPlayUrl) {
		this.videoPlayUrl = videoPlayUrl;
	}

	public void setVideoViewConfigure(VideoViewConfigure videoViewConfigure) {
		this.videoViewConfigure = videoViewConfigure;
	}

	public void setVodID(String vodID) {
		this.vodID = vodID;
	}
}
