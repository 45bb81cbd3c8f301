package cn.ixtato.player.view;

import cn.ixtato.player.entity.PlayMode;

/**
 * Callbacks forwarded from MediaPlayFragment. Registered through setSimpleGetOnPlayerListenerr.
 */
public interface InnerCntvPlayerView$onPlayerListener {

	/**
	 * 在视频播放错误时回调此方法
	 */
	void onPlayError(int errorNo,String errMsg);

	/**
	 * 在视频播放加载时回调此方法
	 */
	void onPlayLoading();

	/**
	 * 在视频播放结束时回调此方法
	 */
	void onPlayComplete();

	/**
	 * 视频播放暂停状态改变时回调此方法
	 */
	void onPlayPauseChanged(boolean pause);

	/**
	 * 在视频播放开始时回调此方法
	 */
	void onPlayStart();

	/**
	 *  清晰度切换时回调此方法
	 */
	void onRateChange(PlayMode mode);	
}
