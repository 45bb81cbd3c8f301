/*
 * A screensaver showing one of four background images with a repeating fade, closing on any key.
 * initData fills the image list, shows the first image and starts an endless alpha animation whose
 * listener is handed this activity. imageIds and currentIndex are package-visible and shared with
 * that listener.
 */
package wd.android.app.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.List;

import wd.android.app.R;
import wd.android.framework.BasePresenter;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

public class ScreenSaverActivity extends MyBaseActivity {


    /**
     * Every key event, down or up, finishes the activity and is consumed, so no key reaches any
     * view.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        finish();
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Cleared first so a repeated call does not add the four images twice.
        imageIds.clear();
        imageIds.add(R.drawable.screensaver_bg1);
        imageIds.add(R.drawable.screensaver_bg2);
        imageIds.add(R.drawable.screensaver_bg3);
        imageIds.add(R.drawable.screensaver_bg4);
        currentIndex = 0;
        // imageView must already be set by initView before this runs.
        imageView.setImageResource(imageIds.get(currentIndex));

        // Fades from full opacity to 0.15 over 2000 ms with a 1000 ms start offset. It repeats
        // without end, restarting from full opacity each time.
        AlphaAnimation animation = new AlphaAnimation(1f, 0.15f);
        animation.setDuration(2000);
        animation.setStartOffset(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setAnimationListener(new ScreenSaverAnimationListener(this));
        imageView.startAnimation(animation);
    }

    ImageView imageView;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        imageView = (ImageView) UIUtils.findView(rootView, R.id.screensaver_image);

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_screensaver;
    }

    @Override
    public boolean onIsCloseScreenSaver() {
        return true;
    }

    /**
     * Resource ids of the background images, in display order.
     */
    List<Integer> imageIds = ObjectUtil.newArrayList();

    int currentIndex = 0;

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        return null;
    }

}
