package cn.ixtato.player.fragment;

import android.text.TextUtils;
import android.widget.SeekBar;

import cn.ixtato.player.R;
import cn.ixtato.player.util.DateUtil;

import cntv.player.core.util.ToastUtil;

/**
 * Seek listener for the time-shift bar. Each progress step stands for dpToDate seconds after
 * mTimeShiftBeginTime.
 */
class MediaPlayFragment$4 implements SeekBar.OnSeekBarChangeListener {
    final MediaPlayFragment this$0;

    MediaPlayFragment$4(cn.ixtato.player.fragment.MediaPlayFragment fragment) {
        super();
        this.this$0 = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            this.this$0.mMediaController.show();
            // Secondary progress is the furthest point that can be played. A drag past it snaps
            // back there and sets isProgressLarger.
            if (progress >= this.this$0.mTimeShiftSeekSecondaryProgress) {
                this.this$0.mSeekBarTimeShift.setProgress(this.this$0.mTimeShiftSeekSecondaryProgress);
                this.this$0.mTimeShiftSeekProgress = this.this$0.mTimeShiftSeekSecondaryProgress;
                this.this$0.isProgressLarger = true;
            } else {
                this.this$0.mTimeShiftSeekProgress = progress;
            }
            // Progress steps become milliseconds after the begin time. For example, progress 10
            // with dpToDate 30 gives mTimeShiftBeginTime + 300000.
            this.this$0.currentPlayTime = (this.this$0.mTimeShiftBeginTime + ((this.this$0.mTimeShiftSeekProgress * this.this$0.mTimeShiftParams.dpToDate) * 1000));
        }
        // This also runs for changes made in code, so the floating label follows setProgress calls
        // using the last computed currentPlayTime.
        this.this$0.setFloatTimePosition(this.this$0.mTimeShiftSeekProgress, DateUtil.getTimeString(this.this$0.currentPlayTime, "HH:mm:ss"));
        return;
    }
    
    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
        // Saved so that onStopTrackingTouch can skip the seek when the drag ends where it started.
        this.this$0.nowProgress = seekBar.getProgress();
        return;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Without an hls4 URL time shift cannot play, so the bar, the time and the label go back
        // to the secondary-progress point.
        if ((this.this$0.vdnLiveInfo == null) || ((this.this$0.vdnLiveInfo.getHls_url() == null) || (TextUtils.isEmpty(this.this$0.vdnLiveInfo.getHls_url().getHls4())))) {
            this.this$0.mSeekBarTimeShift.setProgress(this.this$0.mTimeShiftSeekSecondaryProgress);
            this.this$0.mTimeShiftSeekProgress = this.this$0.mTimeShiftSeekSecondaryProgress;
            this.this$0.currentPlayTime = (this.this$0.mTimeShiftBeginTime + ((this.this$0.mTimeShiftSeekProgress * this.this$0.mTimeShiftParams.dpToDate) * 1000));
            this.this$0.setFloatTimePosition(this.this$0.mTimeShiftSeekProgress, DateUtil.getTimeString(this.this$0.currentPlayTime, "HH:mm:ss"));
            // The toast grows firmer with repeated attempts: one text for the first, another for
            // the second and third, and a third text after that.
            switch (this.this$0.mCountNotSupport) {
                case 0:
                    ToastUtil.showToast(this.this$0.mContext, R.string.error_not_support_timeshift1, 0);
                    break;
                case 1:
                case 2:
                    ToastUtil.showToast(this.this$0.mContext, R.string.error_not_support_timeshift2, 0);
                    break;
                case 3:
                case 4:
                default:
                    ToastUtil.showToast(this.this$0.mContext, R.string.error_not_support_timeshift3, 0);
                    break;
            }
            this.this$0.mCountNotSupport = (this.this$0.mCountNotSupport + 1);
            // The counter is increased first, so the bar is disabled on the sixth unsupported
            // attempt.
            if (this.this$0.mCountNotSupport > 5) {
                this.this$0.mSeekBarTimeShift.setEnabled(false);
            }
        } else {
            int progress = seekBar.getProgress();
            // Only seek when the position changed and stays inside the playable range.
            if ((progress != this.this$0.nowProgress) && (progress <= this.this$0.mTimeShiftSeekSecondaryProgress)) {
                this.this$0.stopPlayer(false);
                this.this$0.isTimeShifting = true;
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
                String url = this.this$0.vdnLiveInfo.getHls_url().getHls4();
                // Choose the separator by whether the URL already has a query string.
                if (url.indexOf("?") < 0) {
                    url = (url + "?");
                } else {
                    url = (url + "&");
                }
                StringBuilder builder = new StringBuilder();
                builder.append(url);
                builder.append("begintimeback=").append(this.this$0.currentPlayTime);
                this.this$0.normalPlay(builder.toString());
                // Messages 3 and 1 are cancelled here; onVideoPlay posts them again once the new
                // stream starts.
                this.this$0.mHandler.getHandler().removeMessages(3);
                this.this$0.mHandler.getHandler().removeMessages(1);
            }
        }
        return;
    }
}
