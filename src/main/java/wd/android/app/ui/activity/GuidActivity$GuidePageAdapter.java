package wd.android.app.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager over the activity's pageViews list; each page's key object is the page view itself.
 */
public class GuidActivity$GuidePageAdapter extends PagerAdapter {
    final GuidActivity activity;

    public GuidActivity$GuidePageAdapter(GuidActivity guidActivity) {
        this.activity = guidActivity;
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        view.addView(activity.pageViews.get(position));
        return activity.pageViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object arg2) {
        view.removeView(activity.pageViews.get(position));
    }

    @Override
    public int getCount() {
        return activity.pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // This holds because instantiateItem returns the page view itself as the key.
        return arg0 == arg1;
    }

    @Override
    public int getItemPosition(Object object) {
        // indexOf gives -1 for an unknown object, which PagerAdapter reads as POSITION_UNCHANGED,
        // not POSITION_NONE.
        return activity.pageViews.indexOf(object);
    }

}
