package wd.android.app.play.bean;

import java.io.Serializable;

/**
 * 视频播放页面配置信息
 * 
 * @ClassName: VideoViewConfigure
 */
public class VideoViewConfigure implements Serializable {

	/**
	 * 是否支持弹幕
	 */
	public boolean hasDanmu = false;
}
