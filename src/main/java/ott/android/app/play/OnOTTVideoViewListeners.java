package ott.android.app.play;

import java.util.List;

import wd.android.app.play.bean.PlayMode;

/**
 * OTTVideoView对外的回调接口
 */
public interface OnOTTVideoViewListeners
{
    /** 当开始准备播放的时候 调用这个接口 控制器显示加载布局 */
    void onPlayBeginPreparing();
    
    /***
     * 当获取到数据，并开始准备播放的时候 调用这个接口 控制器隐藏加载布局
     * 
     * @param path
     */
    void onPlayBeginPreparingPath(String path, List<PlayMode> modes,boolean isSelect,boolean autoStart);
    
    /**
     * 当准备播放完成之后 调用这个接口 控制器显示播放布局和总时间
     */
    void onPlayEndPrepared(long duration);
    
    /**
     * 视频播放进度回调接口
     */
    void onPlayProgress(int progress,long currentPostion,long maxPosition);
    
    /**
     * 播放开始
     */
    void onPlayStart();
    
    /***
     * 停止播放
     */
    void onPlayStop();
    
    /**
     * 播放暂停
     */
    void onPlayPause();
    
    /***
     * 当播放出错时候
     */
    void onPlayError();
    
    /***
     * 当播放完成的时候
     */
    void onPlayCompletion();
    
    /******
     * 当开始缓冲的时候
     */
    void onPlayInfoBufferingStart();
    
    /****
     * 当缓冲结束的时候
     */
    void onPlayInfoBufferingEnd();
    
    /******
     * 当视频即将完成时回调接口
     */
    void onSoonPlayComplete();
    
}
