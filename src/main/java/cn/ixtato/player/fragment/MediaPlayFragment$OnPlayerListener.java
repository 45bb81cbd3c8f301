package cn.ixtato.player.fragment;

import cn.ixtato.player.entity.PlayMode;

/**
 * 播放相关功能监听器
 */
public interface MediaPlayFragment$OnPlayerListener {

    /**
     * 播放开始<br>
     * @param totalDuration		视频总时长
     */
    public void onPlayStart(long totalDuration);
    
    /**
     * 播放结束<br>
     * 视频播放完成<br>
     */
    public void onPlayComplete();
    
    /**
     * 播放错误<br>
     * @param errorCode		错误码
     * @param errorMessage	错误信息
     */
    public void onPlayError(int errorCode,String errorMessage);
    
    /**
     * 缓冲中<br>
     * @param totalDuration		视频总时长
     */
    public void onPlayLoading(long totalDuration);

    /**
     * 码率变换<br>
     */
    public void onRateChange(PlayMode net);
    
    /**
     * 暂停状态变换
     * @param paused	当前的播放状态(true为暂停,false为播放)
     */
    public void onPlayPauseChanged(boolean paused);
}
