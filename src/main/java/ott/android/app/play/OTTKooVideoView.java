/*
 * Wraps the KooVideoView player as a VideoPlayer. It registers its own buffering, info, prepared,
 * completion, error and surface listeners on itself and turns their events into calls on one
 * OnOTTVideoViewListeners. A ProgressHandler loop calls reportProgress() every 100 ms; start()
 * begins it, and pause(), setDestroyedVideo() and setProgressListenersClose() end it, and each
 * tick can also raise a one-shot near-end notice. playVideo(path, modes) uses the playReady and
 * startPlayVideo flags to hold a request until the surface or prepare step is done. The
 * PlayVideoInfo given to setVideoInfo supplies the flag that picks the near-end rule and the
 * duration source.
 */
package ott.android.app.play;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;

import cntv.player.media.player.IMediaPlayer;
import cntv.player.media.widget.KooVideoView;

import java.util.List;

import wd.android.app.play.bean.PlayMode;
import wd.android.app.play.bean.PlayVideoInfo;
import wd.android.framework.util.MyHandler;

/**
 * 原生播放器
 * 
 */
public class OTTKooVideoView extends KooVideoView implements VideoPlayer
{
    
    static String LOG_TAG = OTTKooVideoView.class.getSimpleName();
    
    /**
     * The single receiver of player events; every callback null-checks it, so events raised before
     * setPlayListeners are dropped.
     */
    OnOTTVideoViewListeners playListeners;
    /**
     * Mode list saved by playVideo(path, modes); playVideo(path, mode) rewrites its checked flags
     * and does nothing while it is null.
     */
    List<PlayMode> playModes ;
    /**
     * Path of the latest playVideo(path, modes) call, saved even when that call only defers
     * playback.
     */
    String playPath;
    
    /**
     * playReady becomes true once the surface exists (SurfaceListener) or in onPrepared.
     * startPlayVideo records that playVideo(path, modes) arrived before that point; SurfaceListener
     * replays it.
     */
    boolean playReady = false;
    /**
     * Within this class it is only ever set to true, so once a request has been deferred, each
     * later onPrepared also calls start().
     */
    boolean startPlayVideo = false;
    
    /**
     * Its flag picks the near-end rule in reportProgress and, for 103, the duration source in
     * getDuration; reportProgress reads it without a null check whenever a listener is set.
     */
    private PlayVideoInfo playVideoInfo;
    
    public OTTKooVideoView(Context context)
    {
        this(context, null);
    }
    
    public OTTKooVideoView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    
    public OTTKooVideoView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initResolve();
    }
    
    private void initResolve()
    {
        // Runs in the constructor body, after the listener fields below have been initialised
        // (field initialisers run once super() returns), so none of the registered listeners is
        // null.
        registerListeners();
    }
    
    /*****
     * 开始播放视频
     * 
     * @param path
     */
    @Override
    public void playVideo(String path)
    {
        if (playListeners != null)
        {
            playListeners.onPlayBeginPreparingPath(path, playModes,false,true);
        }
        super.setVideoPath(path);
        
    }
    
    @Override
    public void setPlayListeners(OnOTTVideoViewListeners listener)
    {
        playListeners = listener;
    }
    
    
    private void registerListeners() {
        setOnBufferingUpdateListener(bufferingListener);
        setOnInfoListener(infoListener);
        setOnPreparedListener(preparedListener);
        setOnCompletionListener(completionListener);
        setOnErrorListener(errorListener);
        setOnSurfaceListener(new SurfaceListener(this));
    }
    
    /**
     * Drives the progress loop with message code 1; every start and stop of the loop elsewhere
     * uses that same code.
     */
    MyHandler handler = new ProgressHandler(this);
    
    /**
     * Self-rescheduling timer: each handled message calls reportProgress on the wrapped view and
     * posts the same code again after TIME ms, so ticks go on until messages with that code are
     * removed.
     */
    static class ProgressHandler extends MyHandler
    {
        private static final int TIME = 100;
        
        private final Object currentObject;
        
        public ProgressHandler(Object currentObject)
        {
            super();
            this.currentObject = currentObject;
        }
        
        @Override
        public void handleMessage(Message msg)
        {
            handlerMessage(currentObject, msg);
        }
        
        /**
         * The cast relies on the wrapped object being an OTTKooVideoView, which holds for the one
         * construction at the handler field.
         */
        public void handlerMessage(Object object, Message msg)
        {
            ((OTTKooVideoView) object).reportProgress();
            getHandler().sendEmptyMessageDelayed(msg.what, TIME);
        }
    }
    
    /**
     * Armed while at least 6 whole seconds remain and cleared when the notice fires, so
     * onSoonPlayComplete fires once each time playback crosses the 6-second mark.
     */
    private boolean isSoonPlayComplete = false;
    
    final void reportProgress() 
    {
        long duration = getDuration();
        long position = getCurrentPosition();
        // Guards the division below: a zero or unknown duration, or a negative position, skips the
        // tick.
        if (duration < 1 || position < 0) {
            return;
        }

        if (position > duration) {
            position = duration;
        }

        // Progress in thousandths: position 30000 with duration 120000 gives 250; long arithmetic
        // keeps position * 1000 from overflowing.
        int progress = (int) (position * 1000 / duration);

        if (playListeners != null)
        {
            // Positions are divided by 1000 into whole seconds, the scale that setPlayVideoSeek
            // multiplies back.
            playListeners.onPlayProgress(progress, position / 1000, duration / 1000);
            if(playVideoInfo.getFlag() == 100
                    || playVideoInfo.getFlag() == 105
                    || playVideoInfo.getFlag() == 103){
                // 点播或回看时，剩余不足6秒提示即将播放完成
                if((duration/1000) - (position / 1000) >= 6){
                    isSoonPlayComplete = true;
                }
                // Example with duration 120000: at 114900 the remaining seconds are 120 - 114 = 6,
                // which re-arms; at 115000 they are 5, so the notice fires, and later ticks stay
                // quiet until a seek back re-arms it.
                if(isSoonPlayComplete && (duration/1000) - (position / 1000) < 6){
                    isSoonPlayComplete = false;
                    playListeners.onSoonPlayComplete();
                }
            }
        }
    }
    
    IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener()
    {
        public void onPrepared(IMediaPlayer mp)
        {
            Log.i(LOG_TAG, "preparedListener");
            // Marks the player ready, so later playVideo(path, modes) calls set the path at once
            // instead of deferring.
            playReady = true;
            
            if (playListeners != null)
            {
                playListeners.onPlayEndPrepared(getDuration());
            }
            
            if (startPlayVideo)
            {
                // Starts playback only for a deferred request; otherwise a prepared video waits
                // for an explicit start().
                start();
            }
        }
    };

    IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener()
    {
        public void onCompletion(IMediaPlayer mp)
        {
            Log.i(LOG_TAG, "completionListener");
            if (playListeners != null)
            {
                playListeners.onPlayCompletion();
            }
        }
    };

    IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener()
    {
        public boolean onError(IMediaPlayer p1, int framework_err, int impl_err) {
            Log.i(LOG_TAG, "errorListener");
            if (playListeners != null)
            {
                playListeners.onPlayError();
            }
            // Returns true to the player after reporting the error.
            return true;
        }
    };

    IMediaPlayer.OnSurfaceListener surfaceListener = new IMediaPlayer.OnSurfaceListener()
    {
        public void onNotSupport(IMediaPlayer mp)
        {
        }
        
        public void onFirstPlay(IMediaPlayer mp)
        {
        }
    };

    IMediaPlayer.OnBufferingUpdateListener bufferingListener = new IMediaPlayer.OnBufferingUpdateListener()
    {
        public void onBufferingUpdate(IMediaPlayer mp, int percent)
        {
            Log.v(LOG_TAG, "bufferingListener    =     " + percent);
        }
    };

    IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener()
            
    {
        public boolean onInfo(IMediaPlayer p1, int info, int extra)
        {
            Log.v(LOG_TAG, "onInfo    =     " + info + ", extra " + extra);
            // Only buffering start and end are forwarded; other info codes are just logged, and
            // false is returned for all of them.
            switch (info)
            {
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    if (playListeners != null)
                    {
                        playListeners.onPlayInfoBufferingStart();
                    }
                    break;
                
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    if (playListeners != null)
                    {
                        playListeners.onPlayInfoBufferingEnd();
                    }
                    break;
                
                default:
                    
                    break;
            }
            
            return false;
        }
    };

    public void setProgressListenersOpen()
    {
        // Removing first keeps a single loop; sending without it would start a second chain and
        // double the tick rate.
        handler.getHandler().removeMessages(1);
        handler.getHandler().sendEmptyMessage(1);
    }
    
    public void setProgressListenersClose()
    {
        handler.getHandler().removeMessages(1);
    }
    
    @Override
    public void playVideo(String path, List<PlayMode> playModes)
    {
        playPath = path;
        this.playModes = playModes;
        // Before the surface or prepare step, only the request is recorded and no path is set yet.
        if (!playReady)
        {
            startPlayVideo = true;
        }else{
            if (playListeners != null)
            {
                // isSelect false and autoStart false mark a fresh load, unlike the true/false pair
                // sent after a mode switch.
                playListeners.onPlayBeginPreparingPath(path, playModes,false,false);
            }
            
            super.setVideoPath(path);
        }
    }
    
    @Override
    public void playVideo(String path, PlayMode playMode)
    {
        if (playModes != null)    
        {
            for(int i = 0; i < playModes.size(); i ++)
            {
                PlayMode mod = playModes.get(i);
                mod.setChecked(false);
                // Marks exactly the modes whose URL equals the chosen one and clears every other,
                // so the menu shows the new choice.
                if (mod.getPlayUrl().equals(playMode.getPlayUrl()))
                {
                    mod.setChecked(true);
                }
            }
            if (playListeners != null)
            {
                playListeners.onPlayBeginPreparingPath(path, playModes,true,false);
            }
            
            super.setVideoPath(path);
        }
    }
    
    @Override
    public void onVideoStart()
    {
        start();
    }
    
    @Override
    public void onVideoPause()
    {
        pause();
    }
    
    @Override
    public boolean isVideoPlaying()
    {
        return super.isPlaying();
    }
    
    @Override
    public int getVideoCurrentProgress()
    {
        // Whole seconds, truncated: 125800 becomes 125.
        int position = (int) (super.getCurrentPosition() / 1000L);
        return position;
    }
    
    @Override
    public long getVideoCurrentProgressLong()
    {
        return super.getCurrentPosition();
    }
    
    @Override
    public void setDestroyedVideo()
    {
        handler.getHandler().removeMessages(1);
        // stopPlayback() here is the override below, so destroying also sends onPlayStop to the
        // listener.
        stopPlayback();
    }
    
    @Override
    public void setVideoLayoutScreen(OTTVideoView.VideoLayoutType type)
    {
        switch (type)
        {
        
            case VIDEO_LAYOUT_NOT:
                // Each enum value maps to the integer layout code passed to
                // KooVideoView.setVideoLayout; the codes do not follow enum order.
                super.setVideoLayout(0);
                break;
            
            case VIDEO_LAYOUT_16_9:
                super.setVideoLayout(3);
                break;
            
            case VIDEO_LAYOUT_4_3:
                super.setVideoLayout(4);
                break;
            
            case VIDEO_LAYOUT_FITXY:
                super.setVideoLayout(2);
                break;
            
            case VIDEO_LAYOUT_SCALE:
                super.setVideoLayout(1);
                break;
            
            default:
                break;
        }
    }
    
    @Override
    public void setVideoInfo(PlayVideoInfo info)
    {
        playVideoInfo = info;
    }
    
    @Override
    public void setPlayVideoSeek(int seekBarProgress)
    {
        // seekBarProgress is in seconds; after seeking, a paused player is resumed, which also
        // restarts the progress loop and sends onPlayStart.
        super.seekTo(seekBarProgress * 1000);
        if (!super.isPlaying())
        {
            start();
        }
    }
    
    @Override
    public void stopPlayback()
    {
        super.stopPlayback();
        if (playListeners != null)
        {
            playListeners.onPlayStop();
        }
    }
    
    @Override
    public void pause()
    {
        super.pause();
        // Stops progress ticks while paused; start() resumes them.
        handler.getHandler().removeMessages(1);
        if (playListeners != null)
        {
            playListeners.onPlayPause();
        }
    }
    
    @Override
    public void start()
    {
        super.start();
        // Same remove-then-send pattern as setProgressListenersOpen, so repeated starts keep a
        // single loop.
        handler.getHandler().removeMessages(1);
        handler.getHandler().sendEmptyMessage(1);
        
        if (playListeners != null)
        {
            playListeners.onPlayStart();
        }
    }
    
    @Override
    public long getDuration()
    {
        if(playVideoInfo != null && playVideoInfo.getFlag() == 103){
            // For flag 103 the length comes from the PlayVideoInfo instead of the stream, and both
            // reportProgress and the prepared callback see that value.
            return playVideoInfo.getTotalTimeL();
        }else{
            return super.getDuration();
        }
    }
}
