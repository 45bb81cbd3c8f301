/*
 * Hides the given seek bar view via hideSeeKBarView(true); VideoTitleSeekBarView posts it with a
 * three-second delay to auto-hide its controls.
 */
package ott.android.app.play;

class HideSeekBarRunnable implements Runnable {

    @Override
    public void run() {
        view.hideSeeKBarView(true);
    }//end func

    final VideoTitleSeekBarView view;

    HideSeekBarRunnable(VideoTitleSeekBarView view){
        this.view = view;
    }
}//end class
