/*
 * Switches the stream rate when the user picks a play mode from the list. The list always closes.
 * If a different mode was chosen, the player stops, videoInfo and the list's checked state take
 * the new rate, and playback restarts at that rate.
 */
package cn.ixtato.player.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.ixtato.player.R;
import cn.ixtato.player.entity.PlayMode;

import cntv.player.core.util.AnimController;
import cntv.player.core.util.ToastUtil;

class PlayModeItemClickListener implements AdapterView.OnItemClickListener{
    private final MediaPlayFragment fragment;

    PlayModeItemClickListener(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AnimController.getInstance().scaleOut(fragment.mLlPlayMode, 200, 0);
        fragment.setSelected(fragment.mTvBite, false);
        // position indexes mModeList directly, so the list must be in the same order as the
        // adapter.
        PlayMode entity = fragment.mModeList.get(position);
        // Picking the mode that is already checked only closes the list and deselects the bitrate
        // text; playback is untouched.
        if (entity.isChecked()) {
            return;
        }

        if (fragment.mMediaController != null) {
            fragment.mMediaController.clear();
        }

        // The old stream is stopped before the rate changes, and play runs last, after the UI
        // shows the new mode.
        fragment.stopPlayer(false);

        fragment.videoInfo.setRate(entity.getRate());

        if (fragment.mOnPlayerListener != null) {
            long duration = 0;
            if (fragment.mVideoView != null) {
                duration = fragment.mVideoView.getDuration();
            }
            fragment.mOnPlayerListener.onPlayLoading(duration);
        }
        fragment.llLoading.setVisibility(View.VISIBLE);

        fragment.mTvBite.setText(entity.getTitle());
        fragment.setModeListChecked(entity.getRate());
        // isTimeShifting is cleared and the time-shift EPG is rebuilt for the current currentType,
        // so time shifting starts again from live after the change.
        if (fragment.isLiveFlag && fragment.isTimeShifting) {
            //切换码率后会重置为实时,重新设置进度
            ToastUtil.showToast(fragment.mContext, R.string.timeshift_renew_live,
                    Toast.LENGTH_SHORT);
            fragment.isTimeShifting = false;
            fragment.createTimeShiftEPG(fragment.currentType);
        }
        if (fragment.isLiveFlag) {
            // For live streams, time-shift seeking is disabled at rate 200, the rate that
            // SurfaceListener sends through p2pPlay.
            fragment.mSeekBarTimeShift.setEnabled(fragment.videoInfo.getRate() != 200);
        }

        fragment.play(entity.getRate());
    }
}
