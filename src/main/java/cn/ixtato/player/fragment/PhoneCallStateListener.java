/*
 * Pauses the video while the phone is ringing or in a call, and starts it again when the call
 * state returns to idle.
 */
package cn.ixtato.player.fragment;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class PhoneCallStateListener extends PhoneStateListener{
    private final MediaPlayFragment fragment;

    PhoneCallStateListener(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            // The fragment's isPaused flag blocks the restart, so playback is not resumed while it
            // is set.
            if (fragment.mVideoView != null && !fragment.isPaused) {
                fragment.mVideoView.start();
            }
        } else {
            // Both CALL_STATE_RINGING and CALL_STATE_OFFHOOK end up here.
            if (fragment.mVideoView != null) {
                fragment.mVideoView.pause();
            }
        }
    }
}
