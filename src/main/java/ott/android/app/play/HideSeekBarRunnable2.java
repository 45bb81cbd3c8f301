/*
 * Runnable that hides a VideoSeekBar by calling hideSeeKBarView with true.
 */
package ott.android.app.play;

class HideSeekBarRunnable2 implements Runnable {
	final VideoSeekBar seekBarView;

	HideSeekBarRunnable2(VideoSeekBar view) {
		super();
		this.seekBarView = view;
	}

	@Override
	public void run() {
		seekBarView.hideSeeKBarView(true);
	}
}
