/*
 * Runnable that hides a VideoSetting view by calling hide with true.
 */
package ott.android.app.play;

class HideSettingRunnable implements Runnable {
	final VideoSetting settingView;

	HideSettingRunnable(VideoSetting view) {
		super();
		this.settingView = view;
	}

	@Override
	public void run() {
		settingView.hide(true);
	}
}
