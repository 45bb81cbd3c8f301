package wd.android.app.ui.activity;

import android.support.v4.view.ViewPager;

public class GuidActivity$ViewPagerLisenter implements ViewPager.OnPageChangeListener {

    final GuidActivity activity;

    public GuidActivity$ViewPagerLisenter(GuidActivity guidActivity) {
        this.activity = guidActivity;
    }


    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {


    }

    @Override
    public void onPageSelected(int arg0) {
        // isLastPage changes only on page selection. It stays false until the user reaches the
        // final page and resets when they move back.
        if (arg0 == activity.pageViews.size() - 1) {
            activity.isLastPage = true;
        } else {
            activity.isLastPage = false;
        }
    }

}
