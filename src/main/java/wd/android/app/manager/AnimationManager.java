/*
 * Builds a 300 ms rotation from start to end degrees about the view's own centre, held at its end
 * state once finished.
 */
package wd.android.app.manager;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

public class AnimationManager {

	public static Animation getRotateAnimation(float start, float end) {  
		Animation rotateAnimation = new RotateAnimation(start, end,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(300);
		rotateAnimation.setFillAfter(true);
		return rotateAnimation;
	}
}
