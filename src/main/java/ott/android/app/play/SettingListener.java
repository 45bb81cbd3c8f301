/*
 * Applies choices made in the VideoController's setting dialog. Most choices are forwarded to the
 * controller listener when one is set. Toggling danmaku also enables or disables the controller's
 * danmaku view first.
 */
package ott.android.app.play;

import wd.android.app.play.bean.PlayMode;

class SettingListener implements VideoSettingDialog.OnVideoSettingListener {
	final VideoController controller;

	SettingListener(VideoController controller) {
		super();
		this.controller = controller;
	}

	@Override
	public void onHide() {
		// isShown also requires every ancestor to be visible, so a seek bar inside a hidden parent
		// sends focus to the controller instead.
		if (controller.seekBar.isShown()) {
			controller.seekBar.requestFocus();
		} else {
			controller.requestFocus();
		}
	}

	@Override
	public void onSelectCollect(boolean isCollect) {
		if (controller.controllerListener != null) {
			controller.controllerListener.onSelectVideoCollect(isCollect);
		}
	}

	@Override
	public void onSelectDanmu(boolean isOpen) {
		// The danmaku view may be null; the toggle is still forwarded to the listener.
		if (controller.danmaView != null) {
			if (isOpen) {
				controller.danmaView.setDanmuEnable();
			} else {
				controller.danmaView.setDanmuDisable();
			}
		}

		if (controller.controllerListener != null) {
			controller.controllerListener.onSelectVideoDanmu(isOpen);
		}
	}

	@Override
	public void onSelectRate(PlayMode mode, String videoPath) {
		if (controller.controllerListener != null) {
			controller.controllerListener.onSelectVideoRate(mode, videoPath);
		}
	}

	@Override
	public void onSelectScale(OTTVideoView.VideoLayoutType type) {
		if (controller.controllerListener != null) {
			controller.controllerListener.onSelectVideoScale(type);
		}
	}

	@Override
	public void onShow() {
	}
}
