/*
 * Reacts to the VideoController's seek bar. When the bar hides, focus returns to the controller
 * unless the setting dialog is showing. Seek-bar drags are passed to the controller listener as a
 * seek progress.
 */
package ott.android.app.play;

import android.widget.SeekBar;

class SeekBarChangeListener implements VideoTitleSeekBarView.OnVideoSeekBarChangeListener {
	final VideoController controller;

	SeekBarChangeListener(VideoController controller) {
		super();
		this.controller = controller;
	}

	@Override
	public void onHide() {
		if (!controller.settingDialog.isShowing()) {
			controller.requestFocus();
		}
	}

	@Override
	public void onShow() {

	}

	@Override
	public void onTrackingTouchProgressChanged(SeekBar seekBar, int progress) {
		if (controller.controllerListener != null) {
			controller.controllerListener.onTouchVideoSeekBarProgress(progress);
		}
	}
}
