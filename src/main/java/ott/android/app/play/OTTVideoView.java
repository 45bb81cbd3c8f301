/*
 * Hosts the player and its on-screen VideoController in one view, plays a list of PlayVideoInfo
 * entries in order, and reports playback state to a VideoTrackerTool and to an outside
 * MOTTVideoViewListeners. Each setVideoInfo variant resets the list and calls switchPlayer, which
 * tears down the old player, puts a fresh OTTKooVideoView in the container, sets up controller and
 * tracker for the entry, then passes it to the base class. Path results arrive through
 * onGetVideoPathStart, onGetVideoPathSuccess and onGetVideoPathFailed. Player events reach
 * playerListener, which updates controller, tracker and outside listener and moves on to the next
 * entry on completion, while controller input flows the other way through controllerListener.
 */
package ott.android.app.play;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import wd.android.app.R;
import wd.android.app.manager.DeviceManager;
import wd.android.app.play.bean.PlayMode;
import wd.android.app.play.bean.PlayVideoInfo;
import wd.android.app.play.bean.VideoViewConfigure;

/**
 * 播放的基础View
 */
public class OTTVideoView extends BaseOTTVideoView
{
    
    /**
     * 播放的调用源
     */
    public enum PlayerType
    {
        CNTV, WONDER,NOT;
    }
    
    public enum PlayerWindowType
    {
        FULL,//全屏
        HALF//小屏
    }
    
    /**
     * 视频的显示比例
     */
    public enum VideoLayoutType
    {
        VIDEO_LAYOUT_NOT, VIDEO_LAYOUT_SCALE, VIDEO_LAYOUT_FITXY, VIDEO_LAYOUT_16_9, VIDEO_LAYOUT_4_3
    }
    
    /**
     * Found in the inflated layout during construction; every listener method below uses it
     * without a null check.
     */
    VideoController controller;
    
    MOTTVideoViewListeners listeners;
    private PlayerType playerType = PlayerType.NOT;
    
    /**
     * Replaced by switchPlayer for each entry; null until the first setVideoInfo.
     */
    VideoPlayer player;
    /**
     * Last resolved path, kept so onBeginStartVideo can play it when resolution finished while
     * autoStart was off.
     */
    String currentPath = null;
    private List<PlayMode> currentModes = null;
    
    /**
     * Entries play in order; currentIndex points at the one on screen and must stay inside the
     * list, because playerListener reads playlist.get(currentIndex).
     */
    List<PlayVideoInfo> playlist = new ArrayList<PlayVideoInfo>();
    private Context context;
    int currentIndex;
    
    VideoController.OnVideoControllerListener controllerListener = new VideoController.OnVideoControllerListener()
    {
        
        @Override
        public void onPlayPauseChanged()
        {
            if (listeners != null)
            {
                listeners.onPlayPauseChanged();
            }
            // Decides from the player's own isVideoPlaying(), not from the controller's button
            // state.
            if (player.isVideoPlaying())
            {
                player.onVideoPause();
            }
            else
            {
                player.onVideoStart();
            }
        }
        
        @Override
        public void onTouchVideoSeekBarProgress(int progress)
        {
            player.setPlayVideoSeek(progress);
        }
        
        @Override
        public void onShowMenu()
        {
            if (listeners != null)
            {
                listeners.onShowMenu();
            }
        }
        
        @Override
        public void onSelectVideoScale(VideoLayoutType type)
        {
            if (listeners != null)
            {
                listeners.onSelectVideoScale(type);
            }
            player.setVideoLayoutScreen(type);
        }
        
        @Override
        public void onSelectVideoRate(final PlayMode playMd, String path)
        {
            if (listeners != null)
            {
                listeners.onSelectVideoRate(playMd, path);
            }
            // Takes the position in whole seconds before switching streams, then seeks the new
            // stream there: at 125800 ms the new stream is sought to 125 s, and setPlayVideoSeek
            // resumes it if paused.
            int progress = player.getVideoCurrentProgress();
            player.playVideo(path, playMd);
            player.setPlayVideoSeek(progress);
        }
        
        @Override
        public void onSelectVideoDanmu(boolean isChecked)
        {
            if (listeners != null)
            {
                listeners.onSelectVideoDanmu(isChecked);
            }
            if (isChecked)
            {
                controller.setDanmaVisible(true);
            }
            else
            {
                controller.setDanmaVisible(false);
            }
            
        }
        
        @Override
        public void onSelectVideoCollect(boolean isChecked)
        {
            if (listeners != null)
            {
                listeners.onSelectVideoCollect(isChecked);
            }
        }
    };
    
    OnOTTVideoViewListeners playerListener = new OnOTTVideoViewListeners()
    {
        @Override
        public void onPlayBeginPreparing()
        {
            if (listeners != null)
            {
                listeners.onPlayBeginPreparing();
            }
            controller.hidePlayFail();
            controller.showLoadView("");
            controller.hideLoadView();
            controller.hidePauseBt();
        }
        
        @Override
        public void onPlayBeginPreparingPath(String path, List<PlayMode> playModes, boolean isSelect, boolean autoStart)
        {
            if (listeners != null)
            {
                listeners.onPlayBeginPreparingPath(path, playModes, isSelect, autoStart);
            }
            notifyVideoPath(path);
            // Needs a non-empty playlist; autoStart true (from playVideo(path)) only reports the
            // path, while false also refreshes the title, the mode menu and the tracker's
            // preparing start.
            PlayVideoInfo playVideoInfo = playlist.get(currentIndex);
            if (!autoStart)
            {
                controller.setVideoTitle(playVideoInfo.getTitle());
                controller.setVideoMode(playModes);
                notifyBeginPreparing();
            }
        }
        
        @Override
        public void onPlayEndPrepared(long duration)
        {
            if (listeners != null)
            {
                listeners.onPlayEndPrepared(duration);
            }
            controller.hidePlayFail();
            if (player != null && player.isVideoPlaying())
            {
                controller.showPauseBt();
            }
            else
                controller.hidePauseBt();
            
            notifyEndPreparing(duration);
        }
        
        @Override
        public void onPlayProgress(int progress, long currentPosition, long maxPosition)
        {
            if (listeners != null)
            {
                listeners.onPlayProgress(progress, currentPosition, maxPosition);
            }
            controller.setSeekBarProgress((int) currentPosition, (int) maxPosition);
            // Touches the pause button only when the seek bar's stored play state and the player
            // disagree, so steady playback changes no views on the 100 ms ticks.
            if (player.isVideoPlaying() && !controller.seekBar.getVideoPlayState())
            {
                controller.showPauseBt();
            }
            else if (!player.isVideoPlaying() && controller.seekBar.getVideoPlayState())
            {
                controller.hidePauseBt();
            }
        }
        
        @Override
        public void onPlayStart()
        {
            if (listeners != null)
            {
                listeners.onPlayStart();
            }
            controller.hidePlayFail();
            controller.hidePauseBt();
            // The tracker's state channel carries both real URLs (from onPlayBeginPreparingPath)
            // and these state words.
            notifyVideoPath("playing");
        }
        
        @Override
        public void onPlayPause()
        {
            if (listeners != null)
            {
                listeners.onPlayPause();
            }
            controller.hidePlayFail();
            controller.showPauseBt();
            notifyVideoPath("paused");
        }
        
        @Override
        public void onPlayStop()
        {
            if (listeners != null)
            {
                listeners.onPlayStop();
            }
            controller.hidePlayFail();
            controller.hidePauseBt();
            notifyVideoPath("stopped");
            // A stop counts as a normal end for the tracker; onPlayError reports doEndPlay(false)
            // instead.
            notifyPlayEnded();
        }
        
        @Override
        public void onPlayError()
        {
            if (listeners != null)
            {
                listeners.onPlayError();
            }
            controller.showLoadView("");
            notifyVideoPath("error_end");
            notifyPlayAborted();
        }
        
        @Override
        public void onPlayCompletion()
        {
            if (listeners != null)
            {
                listeners.onPlayCompletion();
            }
            // If another entry exists, switching to it starts playback, and none of the
            // end-of-list handling runs. The tracker end and onPlayCompletionNotAuto happen only
            // after the last entry. The carousel look-back (106) starts its window again.
            if (currentInfo != null && currentInfo.getFlag() == 106)
            {
                onPlayNowLiveBackVideo();
            }
            else if (!loadVideoByFlag())
            {
                notifyPlayEnded();
                controller.showPauseBt();
                controller.seekBar.setVideoPlayState(true);
                controller.seekBar.showSeeKBarView(true);
                if (listeners != null)
                {
                    listeners.onPlayCompletionNotAuto();
                }
            }
            
        }
        
        @Override
        public void onPlayInfoBufferingStart()
        {
            if (listeners != null)
            {
                listeners.onPlayInfoBufferingStart();
            }
            controller.showLoadView("");
            controller.hidePauseBt();
            notifyVideoPath("buffering");
        }
        
        @Override
        public void onPlayInfoBufferingEnd()
        {
            if (listeners != null)
            {
                listeners.onPlayInfoBufferingEnd();
            }
            controller.hideLoadView();
            notifyVideoPath("playing");
        }
        
        @Override
        public void onSoonPlayComplete()
        {
            // With 3 entries and currentIndex 1 the hint names entry 2; on the last entry only the
            // outside listener is told.
            if (hasNextVideo())
            {
                controller.showVideoNextHint(playlist.get(currentIndex + 1).getTitle());
            }
            if (listeners != null)
            {
                listeners.onSoonPlayComplete();
            }
        }
    };
    /**
     * Set by switchPlayer and onBeginStartVideo; onGetVideoPathSuccess plays the resolved path
     * only while it is true.
     */
    private boolean autoStart;
    /**
     * Rebuilt for every entry by setInitVideoTrackData; each notify helper skips its call while it
     * is null.
     */
    private VideoTrackerTool tracker;
    /**
     * The entry last passed to switchPlayer; onPlayCompletion checks its flag.
     */
    PlayVideoInfo currentInfo;
    
    public OTTVideoView(Context context)
    {
        this(context, null);
    }
    
    public OTTVideoView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    
    public OTTVideoView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        resolveVideoUrls();
    }
    
    private void listeners()
    {
        controller.setOnVideoControllerListener(controllerListener);
    }
    
    private void resolveVideoUrls()
    {
        // The container and controller looked up next must exist in this layout, since both are
        // used without null checks.
        LayoutInflater.from(context).inflate(R.layout.view_ott_video_view_layout_item_video, this);
        playerContainer = (ViewGroup) findViewById(R.id.view_fragment_press_index_layout_item_video_framelayout);
        
        controller = (VideoController) findViewById(R.id.view_fragment_press_index_layout_item_video_video_controller);
        listeners();
    }
    
    private ViewGroup playerContainer;
    
    /*******
     * 通知视频已开始播放
     */
    void notifyEndPreparing(long duration)
    {
        if (tracker != null)
        {
            tracker.doEndPerparing(duration);
        }
    }
    
    /******
     * 通知上报视频实际播放地址
     *
     * @param path
     */
    void notifyVideoPath(String path)
    {
        if (tracker != null)
        {
            tracker.doOnStateChanged(path);
        }
    }
    
    private void switchPlayer(PlayerType playerType, PlayVideoInfo playVideoInfo, boolean playOnSet)
    {
        if (listeners != null)
        {
            // 向外层抛出当前播放的实体对象
            listeners.onCurrentPlayVideoInfo(playVideoInfo);
        }
        
        if (player != null)
        {
            // Destroying sends the old player's onPlayStop through playerListener, which ends the
            // previous tracker session before setInitVideoTrackData replaces the tracker.
            player.setDestroyedVideo();
        }
        
        this.playerType = playerType;
        this.autoStart = playOnSet;
        this.currentInfo = playVideoInfo;
        switch (playerType)
        {
            case CNTV:
            case WONDER:
            case NOT:
                // All three PlayerType values build an OTTKooVideoView; removeAllViews drops the
                // previous player view first.
                player = new OTTKooVideoView(context);
                playerContainer.removeAllViews();
                playerContainer.addView((OTTKooVideoView) player);
                break;
        }
        // Info goes in before the listener, since reportProgress and getDuration read it once
        // events start flowing.
        player.setVideoInfo(playVideoInfo);
        player.setPlayListeners(playerListener);
        setInitVideoController(playVideoInfo);
        setInitVideoTrackData(playVideoInfo);
        // Calls super, because this class's own setVideoInfo resets the playlist and calls back
        // into switchPlayer. It comes last, after player, autoStart and tracker are set, which
        // onGetVideoPathSuccess reads.
        super.setVideoInfo(playVideoInfo);
    }
    
    /**
     * 列表中是否还有下一个视频
     */
    final boolean hasNextVideo()
    {
        // With 3 entries, index 1 gives true and index 2 false; an empty list with index 0 gives
        // false.
        return currentIndex + 1 < playlist.size();
    }
    
    /*****
     * 有下一个视频时加载并播放它
     * 
     * @return 是否加载了下一个视频
     */
    final boolean loadVideoByFlag()
    {
        if (hasNextVideo())
        {
            // Pre-increment moves currentIndex before switchPlayer, so playerListener then reads
            // the new entry; every following entry is given PlayerType.CNTV, which builds the same
            // player as the other types.
            PlayVideoInfo videoInfo = playlist.get(++currentIndex);
            switchPlayer(PlayerType.CNTV, videoInfo, true);
            return true;
        }
        return false;
    }
    
    final void notifyPlayEndedNormally()
    {
        if (tracker != null)
        {
            tracker.doEndPlay(true);
        }
    }
    
    
    /**
     * 通知播放状态改变
     */
    final void notifyPlayEnded()
    {
        if (tracker != null)
        {
            tracker.doEndPlay(true);
        }
    }
    
    final void notifyPlayAborted()
    {
        if (tracker != null)
        {
            // false marks an aborted session; only onPlayError calls this.
            tracker.doEndPlay(false);
        }
    }
    
    final void notifyBeginPreparing()
    {
        if (tracker != null)
        {
            tracker.doBeginPreparing();
        }
    }
    
    @Override
    protected void onGetVideoPathStart()
    {
        controller.showLoadView("");
        playerListener.onPlayBeginPreparing();
    }
    
    @Override
    protected void onGetVideoPathSuccess(String path, List<PlayMode> playModes)
    {
        // Results that arrive while no player exists are dropped, and currentPath keeps its old
        // value.
        if (player != null)
        {
            currentPath = path;
            currentModes = playModes;
            controller.setVideoMode(playModes);
            controller.hideLoadView();
            // With autoStart off the path is only stored; onBeginStartVideo plays it later.
            if (autoStart)
            {
                player.playVideo(path, playModes);
            }
        }
    }
    
    @Override
    protected void onGetVideoPathFailed()
    {
        controller.showPlayFail();
    }
    
    @Override
    protected void onInitP2PFailed()
    {
    }
    
    @Override
    protected void onInitP2PSuccess()
    {
    }
    
    @Override
    protected void onInitP2PUpdate(String msg)
    {
    }
    
    public void onStartVideo()
    {
        if (player != null)
        {
            player.onVideoStart();
        }
    }
    
    // Player controller events
    public void onPauseVideo()
    {
        if (player != null)
        {
            player.onVideoPause();
        }
    }
    
    public void setVideoDanMu(boolean isCheck)
    {
        controller.setVideoDanMu(isCheck);
    }
    
    public void setVideoCollect(boolean isCheck)
    {
        controller.setVideoCollect(isCheck);
    }
    
    public void setVideoWindowType(PlayerWindowType windowType)
    {
        controller.setVideoControllerType(windowType);
    }
    
    public void setVideoLayoutScreen(VideoLayoutType scaleType)
    {
        if (player != null)
        {
            player.setVideoLayoutScreen(scaleType);
            controller.setVideoScale(scaleType);
        }
    }
    
    @Override
    public void setVideoInfo(PlayVideoInfo playVideoInfo)
    {
        playlist.clear();
        playlist.add(playVideoInfo);
        currentIndex = 0;
        PlayVideoInfo firstVideo = playlist.get(currentIndex);
        // Uses the entry's own player type; every variant resets currentIndex to 0.
        switchPlayer(firstVideo.getPlayerType(), firstVideo, true);
        
    }
    
    public void setVideoInfo(PlayerType playerType, PlayVideoInfo playVideoInfo)
    {
        playlist.clear();
        playlist.add(playVideoInfo);
        currentIndex = 0;
        switchPlayer(playerType, playlist.get(currentIndex), true);
    }
    
    /**
     * 设置外层传过来的视频列表 默认里面只有一个视频,这个方法可以传多个视频，视频会一个接一个播放
     * 
     * @param playList
     *            void
     */
    public void setVideoInfo(List<PlayVideoInfo> playList)
    {
        playlist.clear();
        // Copies the entries, so later changes to the caller's list do not affect playback; an
        // empty list makes playlist.get(0) throw IndexOutOfBoundsException.
        playlist.addAll(playList);
        currentIndex = 0;
        PlayVideoInfo firstVideo = playlist.get(currentIndex);
        switchPlayer(firstVideo.getPlayerType(), firstVideo, true);
        
    }
    
    public boolean isSetVideoInfoStartPlay()
    {
        return autoStart;
    }
    
    public void setHideVideoController()
    {
        
    }
    
    public void setShowVideoController()
    {
        
    }
    
    public void onDestroyedVideo()
    {
        if (player != null)
        {
            // setDestroyedVideo stops playback, which also ends the tracker session through
            // onPlayStop.
            player.setDestroyedVideo();
        }
        controller.setVideoDanMuRelease();
    }
    
    /****
     * 当数据 解析完成，自动播放视频后调用
     * 
     *
     * void
     */
    public void onBeginStartVideo()
    {
        // Set first so that a path arriving later in onGetVideoPathSuccess is also played.
        autoStart = true;
        if (!TextUtils.isEmpty(currentPath))
        {
            // currentPath is only stored while a player exists, so a non-empty path means player
            // is non-null here.
            player.playVideo(currentPath, currentModes);
        }
    }
    
    private void setInitVideoController(PlayVideoInfo playVideoInfo)
    {
        
        // Flags outside 100, 101, 103, 104, 105 and 106 match none of the blocks below and keep
        // what setInitLayoutItemView set.
        controller.setVideoTitle(playVideoInfo.getTitle());
        controller.setVideoPlayVideoInfo(playVideoInfo);
        controller.setInitLayoutItemView();
        // 直播
        if (playVideoInfo.getFlag() == 101
                || playVideoInfo.getFlag() == 104
                || playVideoInfo.getFlag() == 106)
        {
            // 101, 104 and 106 share one setup: no seek bar and the live settings panel.
            controller.setHasVideoSeekBar(false);
            controller.setHideSeeKBarView(false);
            controller.setLiveSettingView();
            controller.setHideSettingView(false);
        }
        // 点播
        if (playVideoInfo.getFlag() == 100 || playVideoInfo.getFlag() == 105)
        {
            controller.setHasVideoSeekBar(true);
            controller.setHideSeeKBarView(false);
            controller.setVodSettingView();
            controller.setHideSettingView(false);
        }
        // 回看
        if (playVideoInfo.getFlag() == 103)
        {
            controller.setHasVideoSeekBar(true);
            controller.setHideSeeKBarView(false);
            controller.setBackSettingView();
            controller.setHideSettingView(false);
        }
        VideoViewConfigure configure = playVideoInfo.getVideoViewConfigure();
        // Danmaku visibility changes only when the entry carries a configure object; otherwise the
        // previous entry's setting stays.
        if (configure != null)
        {
            // 设置是否有弹幕信息
            if (configure.hasDanmu)
            {
                controller.setDanmaVisible(true);
            }
            else
            {
                controller.setDanmaVisible(false);
            }
        }
    }
    
    private void setInitVideoTrackData(PlayVideoInfo playVideoInfo)
    {
        // A new tracker for each entry; without a PlayVideoInfo it is still created, but initVd is
        // not called.
        tracker = new VideoTrackerTool(context);
        tracker.setSimplePosListener(new TrackerPosListener(this));
        if (playVideoInfo != null)
        {
            tracker.setVdProfileId("YOUR_VD_PROFILE_ID");
            tracker.setSdProfileId("YOUR_VD_PROFILE_ID");
            tracker.setVideoId(playVideoInfo.getVodID());
            tracker.setVideoName(playVideoInfo.getTitle());
            tracker.setVideoTag("ExampleOTTVideoTag");
            tracker.setVideoUrl(playVideoInfo.getVideoPlayUrl());
            tracker.setApkVersion(DeviceManager.getVersionName());
            // Only flag 101 sets a channel name and marks the session live.
            tracker.setVideoTVchannel(playVideoInfo.getFlag() == 101 ? "cctv13" : "");
            tracker.setLiveFlag(playVideoInfo.getFlag() == 101 ? true : false);
            tracker.initVd();
        }
    }
    
    public void setOTTVideoViewListeners(MOTTVideoViewListeners l)
    {
        listeners = l;
    }
}
