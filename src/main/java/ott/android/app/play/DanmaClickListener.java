/*
 * Click handler tied to a VideoDanmaView; a click causes no action.
 */
package ott.android.app.play;

import android.view.View;

class DanmaClickListener implements View.OnClickListener {
	final VideoDanmaView danmaView;
	
	DanmaClickListener(VideoDanmaView view) {
		this.danmaView = view;
		
	}
	@Override
	public void onClick(View v) {
	}
}
