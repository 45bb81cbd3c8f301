package cn.ixtato.player.fragment;

import cn.ixtato.player.R;

import cntv.player.core.util.AnimController;
import cntv.player.core.util.LogUtil;
import cntv.player.core.util.ToastUtil;
import cntv.player.core.util.Utils;
import cntv.player.media.player.IMediaPlayer;


class MediaPlayFragment$8 implements IMediaPlayer.OnCompletionListener {
    final MediaPlayFragment this$0;

    MediaPlayFragment$8(cn.ixtato.player.fragment.MediaPlayFragment fragment) {
        super();
        this.this$0 = fragment;
    }

    @Override
    public void onCompletion(IMediaPlayer player) {
        LogUtil.i("zl", "mOnCompletionListener....mOnCompletionListener");
        // Reset so the next play begins from the start.
        this.this$0.currentPosition = 0;
        if (this.this$0.isLiveFlag) {
            if (!Utils.isNetConneted(this.this$0.mContext)) {
                LogUtil.i("zl", "MediaPlayFragment  onCompletion() net is disconnected...");
                this.this$0.playError(501, R.string.error_net_exception);
            } else {
                // A time-shifted stream reached its end: go back to live and rebuild the EPG for
                // currentType.
                if (this.this$0.isTimeShifting) {
                    ToastUtil.showToast(this.this$0.mContext, R.string.timeshift_renew_live, 0);
                    this.this$0.isTimeShifting = false;
                    this.this$0.createTimeShiftEPG(this.this$0.currentType);
                }
                // Restart at the video's rate only when nothing is playing.
                if (!this.this$0.mVideoView.isPlaying()) {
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
                    this.this$0.stopPlayer(false);
                    this.this$0.play(this.this$0.videoInfo.getRate());
                }
            }
        } else {
            // Non-live with an after-ad: stop with true, fade the video out and show ad 502. The
            // early return means onPlayComplete is not called here.
            if (this.this$0.hasAfterAd()) {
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
                this.this$0.isPlayComplete = true;
                this.this$0.stopPlayer(true);
                AnimController.getInstance().fadeOut(this.this$0.mVideoView);
                this.this$0.showAd(502);
                return;
            }
            // isPlayComplete is set only when a listener is present.
            if (this.this$0.mOnPlayerListener != null) {
                this.this$0.isPlayComplete = true;
                this.this$0.mOnPlayerListener.onPlayComplete();
            }
        }
        return;
    }
}
