/*
 * Cycles the screen saver's imageView through imageIds with one repeating animation and shares
 * currentIndex with ScreenSaverActivity. Each repeat shows the next image. When the animation
 * ends, the cycle goes back to the first image and the same animation starts again.
 */
package wd.android.app.ui.activity;

import android.view.animation.Animation;

/**
 * ScreenSaverAnimationListener implements AnimationListener interface to provide callback of
 * animation of screen saver.
 */
class ScreenSaverAnimationListener implements Animation.AnimationListener {
    final ScreenSaverActivity screenSaverActivity;

    ScreenSaverAnimationListener(final ScreenSaverActivity activity) {
        this.screenSaverActivity = activity;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // imageIds must hold at least one id, because index 0 is read right after this reset.
        this.screenSaverActivity.currentIndex = 0;
        this.screenSaverActivity.imageView.setImageResource(this.screenSaverActivity.imageIds
                .get(screenSaverActivity.currentIndex));
        this.screenSaverActivity.imageView.startAnimation(animation);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
        this.screenSaverActivity.currentIndex++;
        // Wraps past the last id: with 3 images, index 2 goes to 3 and is reset to 0.
        if (this.screenSaverActivity.currentIndex >= this.screenSaverActivity.imageIds.size()) {
            this.screenSaverActivity.currentIndex = 0;
        }
        this.screenSaverActivity.imageView.setImageResource(this.screenSaverActivity.imageIds
                .get(screenSaverActivity.currentIndex));
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
