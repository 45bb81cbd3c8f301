/*
 * Runs three self-rescheduling timers on the fragment's message loop. Message 1 advances the
 * time-shift seek bar's progress by one step and message 2 its secondary progress, each repeating
 * every mTimeShiftParams.dpToDate seconds. Message 3 adds one second to currentPlayTime and shows
 * it as HH:mm:ss, repeating every second.
 */
package cn.ixtato.player.fragment;

import android.os.Message;

import cn.ixtato.player.util.DateUtil;
import cn.ixtato.player.util.MyHandler;

class PlayProgressHandler extends MyHandler {
    private final MediaPlayFragment fragment;

    PlayProgressHandler(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Each tick re-posts through fragment.mHandler only while isPlaySuccess is true,
                // so once playback fails or stops the loop ends and the message must be posted
                // again to resume. For example, a dpToDate of 5 re-posts after 5000 ms.
                if (fragment.isPlaySuccess) {
                    fragment.mTimeShiftSeekProgress += 1;
                    fragment.mSeekBarTimeShift.setProgress(fragment.mTimeShiftSeekProgress);
                    fragment.mHandler.sendEmptyMessageDelayed(1,
                            fragment.mTimeShiftParams.dpToDate * 1000);
                }
                break;
            case 2:
                if (fragment.isPlaySuccess) {
                    fragment.mTimeShiftSeekSecondaryProgress += 1;
                    fragment.mSeekBarTimeShift.setSecondaryProgress(fragment.mTimeShiftSeekSecondaryProgress);
                    fragment.mHandler.sendEmptyMessageDelayed(2, fragment.mTimeShiftParams.dpToDate
                            * 1000);
                }
                break;
            case 3:
                if (fragment.isPlaySuccess) {
                    fragment.currentPlayTime += 1000;
                    fragment.mTvFloatTime.setText(DateUtil.getTimeString(fragment.currentPlayTime,
                            "HH:mm:ss"));
                    fragment.mHandler.sendEmptyMessageDelayed(3, 1000);
                }
                break;
            default:
                break;
        }
    }
}
