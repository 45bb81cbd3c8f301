/*
 * Static factories that each build a fresh PlayVideoInfo for one kind of playback: on-demand
 * video, on-demand news, a news item opened for comments, the live channel, and a replay window.
 * Every factory sets the flag code, title, CNTV player type and a VIDEO or NEW content type, then
 * attaches a new VideoViewConfigure whose hasDanmu is on only for the two news variants. They
 * differ in what fills vodID and commentID and in whether DBInfo is the caller's, a new empty one,
 * or left null.
 */
package wd.android.app.play.bean;

import java.util.ArrayList;
import java.util.List;

import wd.android.app.bean.DBInfo;
import wd.android.app.bean.PlayVideoType;
import wd.android.app.global.UrlData;
import ott.android.app.play.OTTVideoView.PlayerType;

/**
 * Function: 获取VideoInfo的模式
 * 
 * @ClassName: PlayVideoInfoHelper
 */
public class PlayVideoInfoHelper {

	/**
	 * Function:用于获取视频的播放信息bean
	 * 
	 * @param title
	 *            - 视频名称
	 * @param vodID
	 *            - 播放的vodID
	 * @param dbInfo
	 *            - 播放分析类别/视频播放类别
	 */
	public static PlayVideoInfo getVodVideo(String title, String vodID,
			DBInfo dbInfo) {
		PlayVideoInfo playVideoInfo = new PlayVideoInfo();
		// ///////////////////////////播放类型//////////////////////////
		playVideoInfo.setFlag(100);
		playVideoInfo.setTitle(title);
		playVideoInfo.setVodID(vodID);
		// For plain video the comment and danmu key is the vodID itself, matching the rule
		// documented on the commentID field.
		playVideoInfo.setCommentID(vodID);
		playVideoInfo.setPlayerType(PlayerType.CNTV);
		playVideoInfo.setPlayVideoType(PlayVideoType.VIDEO);
		// /////////////////////////播放配置//////////////////////////
		VideoViewConfigure videoViewConfigure = new VideoViewConfigure();
		// Danmu stays off for plain on-demand video; the news factories below turn it on.
		videoViewConfigure.hasDanmu = false;
		playVideoInfo.setVideoViewConfigure(videoViewConfigure);
		playVideoInfo.setDbInfo(dbInfo);
		// ///////////////////////////////////////////////////////
		return playVideoInfo;
	}

	/**
	 * Function:用于获取视频的播放信息bean
	 * 
	 * @param title
	 *            - 视频名称
	 * @param vodID
	 *            - 播放的vodID
	 * @param dbInfo
	 *            - 播放分析类别/视频播放类别
	 */
	public static PlayVideoInfo getVodNews(String title, String vodID,
			DBInfo dbInfo) {
		PlayVideoInfo playVideoInfo = new PlayVideoInfo();
		// ///////////////////////////播放类型//////////////////////////
		playVideoInfo.setFlag(100);
		playVideoInfo.setTitle(title);
		playVideoInfo.setVodID(vodID);
		// Without a DBInfo, commentID is left null; the null dbInfo itself is still stored below.
		if (dbInfo != null) {
			playVideoInfo.setCommentID(dbInfo.getNewsDetailUrl());
		}
		playVideoInfo.setPlayerType(PlayerType.CNTV);
		playVideoInfo.setPlayVideoType(PlayVideoType.NEW);
		// /////////////////////////播放配置//////////////////////////
		VideoViewConfigure videoViewConfigure = new VideoViewConfigure();
		videoViewConfigure.hasDanmu = true;
		playVideoInfo.setVideoViewConfigure(videoViewConfigure);
		playVideoInfo.setDbInfo(dbInfo);
		// ///////////////////////////////////////////////////////
		return playVideoInfo;
	}

	/**
	 * Function:用于获取视频评论、弹幕界面的播放信息bean
	 * 
	 * @param title
	 *            - 视频名称
	 * @param playerUrl
	 *            - 视频播放地址
	 * @param commentUrl
	 *            - 视频评论、弹幕web参数
	 * @param dbInfo
	 *            - 播放分析类别/视频播放类别
	 */
	public static PlayVideoInfo getCommentVodNews(String title,
			String playerUrl, String commentUrl, DBInfo dbInfo) {
		PlayVideoInfo playVideoInfo = new PlayVideoInfo();
		// ///////////////////////////播放类型//////////////////////////
		playVideoInfo.setFlag(100);
		playVideoInfo.setTitle(title);
		// Here vodID receives the play URL rather than an ID, and commentID the web parameter
		// string, so consumers of this object must treat vodID as an address for this variant.
		playVideoInfo.setVodID(playerUrl);
		playVideoInfo.setCommentID(commentUrl);
		playVideoInfo.setPlayerType(PlayerType.CNTV);
		playVideoInfo.setPlayVideoType(PlayVideoType.NEW);
		// /////////////////////////播放配置//////////////////////////
		VideoViewConfigure videoViewConfigure = new VideoViewConfigure();
		videoViewConfigure.hasDanmu = true;
		playVideoInfo.setVideoViewConfigure(videoViewConfigure);
		playVideoInfo.setDbInfo(dbInfo);
		// ///////////////////////////////////////////////////////
		return playVideoInfo;
	}

	/**
	 * Function:用于获取视频直播的播放信息bean
	 */
	public static List<PlayVideoInfo> getLive() {
		PlayVideoInfo playVideoInfo = new PlayVideoInfo();
		// ///////////////////////////播放类型//////////////////////////
		if (UrlData.zb_enable.equals("1")) {
			playVideoInfo.setFlag(101);
			playVideoInfo.setTitle("CCTV13");
		} else {
			playVideoInfo.setFlag(106);
			playVideoInfo.setTitle("央视新闻（轮播）");
		}
		playVideoInfo.setPlayerType(PlayerType.CNTV);
		playVideoInfo.setPlayVideoType(PlayVideoType.VIDEO);
		// /////////////////////////播放配置//////////////////////////
		VideoViewConfigure videoViewConfigure = new VideoViewConfigure();
		videoViewConfigure.hasDanmu = false;
		playVideoInfo.setVideoViewConfigure(videoViewConfigure);
		// ///////////////////////////////////////////////////////
		List<PlayVideoInfo> mVideos = new ArrayList<PlayVideoInfo>();
		mVideos.add(playVideoInfo);
		return mVideos;
	}

	/**
	 * Function:用于获取视频回放的播放信息bean
	 * 
	 * @param title
	 *            - 视频名称
	 * @param startTimeString
	 *            - 开始时间
	 * @param endTimeString
	 *            - 结束时间
	 * @param timeLong
	 *            - 播放时长
	 */
	public static PlayVideoInfo getBack(String title, long startTimeString,
			long endTimeString, long timeLong) {
		PlayVideoInfo playVideoInfo = new PlayVideoInfo();
		// ///////////////////////////播放类型//////////////////////////
		playVideoInfo.setFlag(103);
		playVideoInfo.setTitle(title);
		// The long arguments become decimal strings: start 1000, end 4000, timeLong 3000 give
		// startTime "1000", endTime "4000", totalTime "3000", so getTotalTimeL later returns
		// 3000000. Nothing checks that timeLong equals end minus start.
		playVideoInfo.setStartTime(String.valueOf(startTimeString));
		playVideoInfo.setEndTime(String.valueOf(endTimeString));
		playVideoInfo.setTotalTime(String.valueOf(timeLong));
		// The comment key is the prefix joined to both times with no separator, so the example
		// above yields cctv1310004000.
		playVideoInfo.setCommentID("cctv13" + startTimeString + endTimeString);
		playVideoInfo.setPlayerType(PlayerType.CNTV);
		playVideoInfo.setPlayVideoType(PlayVideoType.VIDEO);
		// /////////////////////////播放配置//////////////////////////
		VideoViewConfigure videoViewConfigure = new VideoViewConfigure();
		videoViewConfigure.hasDanmu = false;
		playVideoInfo.setVideoViewConfigure(videoViewConfigure);
		// A new empty DBInfo is attached instead of null, unlike getLive.
		playVideoInfo.setDbInfo(new DBInfo());
		// ///////////////////////////////////////////////////////
		return playVideoInfo;
	}

}
