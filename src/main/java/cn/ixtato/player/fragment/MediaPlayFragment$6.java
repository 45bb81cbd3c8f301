package cn.ixtato.player.fragment;

import cn.ixtato.player.R$string;

import cntv.player.core.util.LogUtil;
import cntv.player.core.util.Utils;
import cntv.player.media.widget.BaseMediaController$OnVideoPlayListener;

/**
 * Passes controller playback events on to fragment state and to mOnPlayerListener.
 */
class MediaPlayFragment$6 implements BaseMediaController$OnVideoPlayListener {
    final MediaPlayFragment this$0;

    MediaPlayFragment$6(cn.ixtato.player.fragment.MediaPlayFragment fragment) {
        super();
        this.this$0 = fragment;
    }

    @Override
    public void onVideoLoading() {
        if (this.this$0.mOnPlayerListener != null) {
            long duration;
            if (this.this$0.mVideoView == null) {
                duration = 0;
            } else {
                duration = this.this$0.mVideoView.getDuration();
            }
            this.this$0.mOnPlayerListener.onPlayLoading(duration);
        }
        this.this$0.llLoading.setVisibility(0);
        // Videos with flag 102 skip the network check. Otherwise a lost connection reports error
        // 501.
        if (!Utils.isNetConneted(this.this$0.mContext) && (this.this$0.videoInfo.getFlag() != 102)) {
            LogUtil.i("zl", "MediaPlayFragment onVideoLoading() net is disconnected....");
            MediaPlayFragment.access$2700(this.this$0, 501, R$string.error_net_exception);
        }
        return;
    }

    @Override
    public void onVideoPlay()
    {
        long currentTime = System.currentTimeMillis();
        // Buffering time is measured from p2pBufferTime when it is set, otherwise from
        // startPlayTime.
        if(this.this$0.p2pBufferTime == 0L)
            LogUtil.i("zl", (new StringBuilder()).append("\u89C6\u9891\u5730\u5740\u7F13\u51B2\u65F6\u957F\uFF1A").append(currentTime - this.this$0.startPlayTime).toString());
        else
            LogUtil.i("zl", (new StringBuilder()).append("\u89C6\u9891\u5730\u5740\u7F13\u51B2\u65F6\u957F\uFF1A").append(currentTime - this.this$0.p2pBufferTime).toString());
        LogUtil.i("zl", (new StringBuilder()).append("\u64AD\u653E\u603B\u65F6\u957F\uFF1A").append(currentTime - this.this$0.startTime).toString());
        this.this$0.isPlaySuccess = true;
        this.this$0.isPlayComplete = false;
        this.this$0.setLoadingLayout();
        
        long l = 0L;
        if(this.this$0.mOnPlayerListener != null)
        {
            long l1;
            if(this.this$0.mVideoView == null)
                l1 = l;
            else
                l1 = this.this$0.mVideoView.getDuration();
            this.this$0.mOnPlayerListener.onPlayStart(l1);
        }
        // If a pause was requested while loading, the stream is paused as soon as it starts. The
        // loading layout stays up during ad categories 500 and 502, and the controller is shown
        // only when the category is 0.
        if(this.this$0.isVideoPasued || this.this$0.isPaused)
        {
            LogUtil.i("zl", "mVideoView.pause()");
            this.this$0.mVideoView.pause();
            if(this.this$0.mCurrentAdCategory != 500 && this.this$0.mCurrentAdCategory != 502)
                this.this$0.llLoading.setVisibility(8);
            if(this.this$0.mCurrentAdCategory == 0)
                this.this$0.mMediaController.show();
        } else
        {
            this.this$0.llLoading.setVisibility(8);
            // Full-screen live time shift: message 3 is sent at once, and 1 and 2 after one
            // dpToDate interval in ms. Each is removed first so copies never pile up.
            if(this.this$0.isLiveFlag && this.this$0.isFullScreen && this.this$0.videoInfo.isTimeShift())
            {
                this.this$0.smoothScrollView();
                this.this$0.mHandler.getHandler().removeMessages(3);
                this.this$0.mHandler.getHandler().sendEmptyMessage(3);
                if(this.this$0.mTimeShiftParams != null)
                {
                    this.this$0.mHandler.getHandler().removeMessages(1);
                    this.this$0.mHandler.getHandler().sendEmptyMessageDelayed(1, this.this$0.mTimeShiftParams.dpToDate * 1000);
                    this.this$0.mHandler.getHandler().removeMessages(2);
                    this.this$0.mHandler.getHandler().sendEmptyMessageDelayed(2, this.this$0.mTimeShiftParams.dpToDate * 1000);
                }
            }
        }
    }

    @Override
    public void onVideoPlayComplete() {
        // Completion is passed on only for non-live playback.
        if (!this.this$0.isLiveFlag) {
            if (this.this$0.mOnPlayerListener != null) {
                this.this$0.mOnPlayerListener.onPlayComplete();
            }
        }
        return;
    }
}
