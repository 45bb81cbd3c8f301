/*
 * Runs a four-page image guide in a ViewPager and tracks whether the last page is showing. On that
 * last page, Enter or D-pad centre, or a click on the enter button, writes false to the "新手引导图"
 * preference, starts MainActivity and finishes. The page views are built once into pageViews, and
 * GuidePageAdapter adds and removes those same instances. ViewPagerLisenter keeps isLastPage
 * current on each page change. Separately, initData(Bundle) switches off the guide and first-open
 * flags through their helpers.
 */
package wd.android.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import wd.android.app.R;
import wd.android.app.helper.FirstHelper;
import wd.android.app.helper.SettingHelper;
import wd.android.custom.MyManager;
import wd.android.framework.BasePresenter;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;
import androidx.viewpager.widget.PagerAdapter;
import android.view.ViewGroup;

public class GuidActivity extends MyBaseActivity implements View.OnClickListener {
    private ViewPager viewPager;
    ArrayList<View> pageViews;
    private ImageView firstDot;
    /**
     * This flag is set only by ViewPagerLisenter.onPageSelected. It starts false because the first
     * of the four pages is not the last.
     */
    boolean isLastPage = false;

    public void initDote() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enter_btn:
                MyManager.getMyPreference().write("新手引导图", false);
                startActivity(new Intent(GuidActivity.this, MainActivity.class));
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The key is still passed to super after MainActivity is launched. Keys on earlier pages
        // only reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER ||
                keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (isLastPage) {
                MyManager.getMyPreference().write("新手引导图", false);
                startActivity(new Intent(GuidActivity.this, MainActivity.class));
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public void initViewPageData() {
        pageViews = ObjectUtil.newArrayList();
        // The views use the application context, and each one's image is set as its background.
        firstDot = new ImageView(getApplicationContext());
        firstDot.setBackgroundResource(R.drawable.guid_01);
        pageViews.add(firstDot);

        ImageView secondImage = new ImageView(getApplicationContext());
        secondImage.setBackgroundResource(R.drawable.guid_02);
        pageViews.add(secondImage);

        ImageView thirdImage = new ImageView(getApplicationContext());
        thirdImage.setBackgroundResource(R.drawable.guid_03);
        pageViews.add(thirdImage);

        ImageView fourthImage = new ImageView(getApplicationContext());
        fourthImage.setBackgroundResource(R.drawable.guid_04);
        pageViews.add(fourthImage);
    }

    public void initData() {
        initViewPageData();
        initDote();
        GuidActivity.GuidePageAdapter guidePageAdapter = new GuidActivity.GuidePageAdapter(this);
        viewPager.setAdapter(guidePageAdapter);
        viewPager.setOnPageChangeListener(new GuidActivity.ViewPagerLisenter(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SettingHelper.getInstance().setGuid(false);
        FirstHelper.getInstance().setFirstOpenAppFalse();
    }

    /**
     * The ViewPager must be bound here before initData() attaches the adapter, which is why the
     * two-argument initView calls this first.
     */
    public void initView(View mainView) {
        viewPager = UIUtils.findView(mainView, R.id.view_pager);
        viewPager.setOnKeyListener(new GuidKeyListener(this));
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        initView(contentView);
        initData();
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_guid;
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        return null;
    }

    public static class GuidePageAdapter extends PagerAdapter {
        final GuidActivity activity;

        public GuidePageAdapter(GuidActivity guidActivity) {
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
            return arg0 == arg1;
        }

        /**
         * This returns the view's index in pageViews. Any view not in the list gives -1, which
         * equals PagerAdapter.POSITION_UNCHANGED.
         */
        @Override
        public int getItemPosition(Object object) {
            return activity.pageViews.indexOf(object);
        }

    }

    public static class ViewPagerLisenter implements ViewPager.OnPageChangeListener {

        final GuidActivity activity;

        public ViewPagerLisenter(GuidActivity guidActivity) {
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
            // With four pages the last index is 3. Moving back to any earlier page clears the flag
            // again.
            if (arg0 == activity.pageViews.size() - 1) {
                activity.isLastPage = true;
            } else {
                activity.isLastPage = false;
            }
        }

    }
}
