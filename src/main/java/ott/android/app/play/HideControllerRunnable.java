/*
 * Runnable that hides the VideoController hint text by setting it to GONE, so it takes up no
 * layout space.
 */
package ott.android.app.play;

import android.view.View;

class HideControllerRunnable implements Runnable {
	final VideoController controller;

	HideControllerRunnable(VideoController controller) {
		super();
		this.controller = controller;
	}

	@Override
	public void run() {
		controller.hintText.setVisibility(View.GONE);
	}

}
