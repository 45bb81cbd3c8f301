/*
 * Applies volume changes from the seek bar and shows the media controller again whenever the user
 * starts or stops dragging it.
 */
package cn.ixtato.player.fragment;

import android.widget.SeekBar;

class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final MediaPlayFragment fragment;

    VolumeSeekBarListener(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags call setVolume, so progress set from code does not feed back into the
        // volume.
        if (fromUser) {
            fragment.setVolume(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // mMediaController must be non-null here, since it is called without a check at both the
        // start and the end of a touch.
        fragment.mMediaController.show();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        fragment.mMediaController.show();
    }

}
