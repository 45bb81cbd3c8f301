/*
 * Main tabbed home screen: four RadioButton tabs in a RadioGroup drive a CustomViewPager that
 * holds recommendation, news, watch-TV and personal fragments. initView fills the view fields and
 * wires the tab and pager listeners in initTabs. It then builds TabFragmentPagerAdapter, whose
 * constructor fills the fragments list through initFragments, so the tab buttons and context must
 * already be set. Key events go first to the current page's fragment. Unhandled back presses move
 * focus to the recommendation tab or, from there, start a double-press exit. Login runs as
 * LoginActivity for a result, and the returned PersionCentre goes to the personal tab fragment.
 */
package wd.android.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.model.LoginRes;
import wd.android.app.bean.PersionCentre;
import wd.android.app.helper.LoginHelper;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.fragment.TabMyFragment;
import wd.android.app.ui.fragment.TabNewsFragment;
import wd.android.app.ui.fragment.TabTuiJianFragment;
import wd.android.app.ui.fragment.TabWatchTVFragment;
import wd.android.custom.MainApp;
import wd.android.custom.MyManager;
import wd.android.app.ui.view.CustomDigitalClock;
import wd.android.custom.view.CustomViewPager;
import wd.android.framework.BasePresenter;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

public class MainActivity extends MyBaseActivity {

    /**
     * Set in initView before initFragments uses it to build the fragments.
     */
    Context context;

    /**
     * Filled by the TabFragmentPagerAdapter constructor, then indexed by the pager's current item
     * when handling keys and results.
     */
    List<Fragment> fragments;
    private TabFragmentPagerAdapter pagerAdapter;
    private TabTuiJianFragment recommendFragment;

    private CustomDigitalClock clock;
    private View clockOverlay;
    private TextView titleView;

    private View entryView;

    private LinearLayout tabContainer;
    private RadioGroup tabGroup;
    RadioButton tabRecommend;
    RadioButton tabNews;
    RadioButton tabWatchTv;
    RadioButton tabMy;
    CustomViewPager pager;

    /**
     * Holds the four tabs plus the search entry view; cleared and rebuilt on each initTabs call.
     */
    private List<View> tabViews = ObjectUtil.newArrayList();

    /**
     * Time of the last exit tip, used for the 1.5-second double-back window in onMainBackPressed.
     */
    private long lastBackTime;

    //region override
    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        return null;
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MyLog.d("MainActivity == initData!!!");
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        MyLog.d("MainActivity == initView!!!");
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Login data is cached before any tab fragment is created.
        saveLoginData();
        context = this;

        tabContainer = (LinearLayout) UIUtils.findView(view, R.id.tabContainer);
        clock = (CustomDigitalClock) UIUtils.findView(view, R.id.clock);
        clockOverlay = UIUtils.findView(view, R.id.clockOverlay);
        titleView = (TextView) UIUtils.findView(view, R.id.titleView);
        entryView = UIUtils.findView(view, R.id.entryView);
        pager = (CustomViewPager) UIUtils.findView(view, R.id.pager);
        UIUtils.findView(view, R.id.mainTabView)
                .setBackgroundResource(R.drawable.card_main_bg_tabs);
        // Must run before the adapter is built, because initFragments passes the tab buttons to
        // the fragments and those fields are assigned in initTabs.
        initTabs(view);
        pagerAdapter = new TabFragmentPagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // The limit of 6 is larger than the four pages, so no page is destroyed when the user
        // moves away from it.
        pager.setOffscreenPageLimit(6);

    }

    @Override
    public void onBeforeContentView(Bundle savedInstanceState) {
        super.onBeforeContentView(savedInstanceState);
    }

    //endregion

    //region main tabs
    private void initTabs(View view) {
        entryView.setOnClickListener(new MainSearchClickListener(this));
        tabGroup = (RadioGroup) UIUtils.findView(view, R.id.tabGroup);
        tabGroup.setOnCheckedChangeListener(new MainTabCheckedListener(this));
        // Keeps the checked tab in step with page changes. The clock is hidden and its overlay
        // shown only on page 1, the news page.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                switch (pos) {
                    case 0:
                        setClockVisible(true);
                        tabRecommend.setChecked(true);
                        break;
                    case 1:
                        setClockVisible(false);
                        tabNews.setChecked(true);
                        break;
                    case 2:
                        setClockVisible(true);
                        tabWatchTv.setChecked(true);
                        break;
                    case 3:
                        setClockVisible(true);
                        tabMy.setChecked(true);
                        break;
                }

            }
        });
        // These are assigned after the page listener is registered; the listener reads them only
        // when a page is selected.
        tabRecommend = (RadioButton) UIUtils.findView(view, R.id.tabRecommend);
        tabNews = (RadioButton) UIUtils.findView(view, R.id.tabNews);
        tabWatchTv = (RadioButton) UIUtils.findView(view, R.id.tabWatchTv);
        tabMy = (RadioButton) UIUtils.findView(view, R.id.tabMy);

        bindTabFocus(tabRecommend);
        bindTabFocus(tabNews);
        bindTabFocus(tabWatchTv);
        bindTabFocus(tabMy);

        tabViews.clear();
        tabViews.add(tabRecommend);
        tabViews.add(tabNews);
        tabViews.add(tabWatchTv);
        tabViews.add(tabMy);
        // The search entry is added after the four tabs as the fifth view.
        tabViews.add(entryView);
    }

    private void bindTabFocus(RadioButton radioButton) {
        radioButton.setOnFocusChangeListener(new RadioButtonFocusListener(this));
    }

    private void setClockVisible(boolean visible) {
        if (clock != null && clockOverlay != null) {
            if (visible) {
                clock.setVisibility(View.VISIBLE);
                clockOverlay.setVisibility(View.INVISIBLE);
            } else {
                clock.setVisibility(View.INVISIBLE);
                clockOverlay.setVisibility(View.VISIBLE);
            }
        }
    }

    //endregion

    //region override back and key settings
    @Override
    public void onBackPressed() {
        // 屏蔽默认的返回处理
    }

    /**
     * The list order must match the page indexes used in onPageSelected: 0 recommendation, 1 news,
     * 2 watch TV, 3 personal.
     */
    final List<Fragment> initFragments() {
        List<Fragment> fragments = ObjectUtil.newArrayList();
        recommendFragment = new TabTuiJianFragment(context, tabRecommend, tabContainer);
        fragments.add(recommendFragment);
        fragments.add(new TabNewsFragment(context, mFragmentHelper, tabNews, titleView));
        fragments.add(new TabWatchTVFragment(context, mFragmentHelper, tabWatchTv));
        fragments.add(new TabMyFragment(context, mFragmentHelper, tabMy));
        return fragments;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 先交给当前导航Fragment处理按键
        if (!dispatchKeyToFragment(keyCode, event)) {
            // 导航Fragment没有处理的，由Activity处理
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Back is handled here only while focus is inside the tab bar. On the
                    // recommendation tab it starts the exit sequence, and on any other tab it
                    // moves focus to the recommendation tab; either way the event is consumed.
                    // Outside the tab bar, back goes to the superclass.
                    if (tabContainer.hasFocus()) {
                        if (tabRecommend.hasFocus()) {
                            onMainBackPressed();
                        } else {
                            tabRecommend.requestFocus();
                        }
                        return true;
                    }
                    break;
            }
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    private boolean dispatchKeyToFragment(int keycode, KeyEvent event) {
        // Only the news and recommendation fragments are asked; other pages report the key as
        // unhandled, so the activity's own rules apply.
        Fragment fragment = fragments.get(pager.getCurrentItem());
        if (fragment instanceof TabNewsFragment) {
            return ((TabNewsFragment) fragment).onKeyDownSuper(keycode, event);
        } else if (fragment instanceof TabTuiJianFragment) {
            return ((TabTuiJianFragment) fragment).onKeyDownFragment(keycode, event);
        } else
            return false;
    }

    public void onMainBackPressed() {
        long curTime = System.currentTimeMillis();
        // Example: a back at t=0 shows the exit tip; another at t=1000 ms exits the app; a second
        // one at t=2000 ms would instead show the tip again and restart the window.
        if ((curTime - lastBackTime) > 1500) {
            UIUtils.showToast(this, R.string.exit_tip);
            lastBackTime = curTime;
        } else {
            ((MainApp) MainApp.getApp()).exitApp();
        }
    }
    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, which LoginActivity.closeActivity sets together with the
        // "intent_page" extra. The result is applied only if the personal tab is the current page.
        if (resultCode == RESULT_OK) {
            PersionCentre persionCentre = (PersionCentre) data.getSerializableExtra("intent_page");
            Fragment fragment = fragments.get(pager.getCurrentItem());
            if (fragment instanceof TabMyFragment) {
                ((TabMyFragment) fragment).showLoginView(persionCentre);
            }
        }
    }

    public void startActivity() {
        Intent intent = new Intent(context, LoginActivity.class);
        // Uses request code 1; onActivityResult does not check the code and reacts to any OK
        // result.
        startActivityForResult(intent, 1);
    }

    //暂存登录信息
    private void saveLoginData() {
        // Stored under the keys loginUserInfo and persionCentre. The tracker user id is set only
        // when a login response exists.
        LoginRes loginRes = LoginHelper.getInstance().getLoginRes();
        MyManager.putData("loginUserInfo", loginRes);
        MyManager.putData("persionCentre", LoginHelper.getInstance().getPersionCentre());
        if (loginRes != null) {
            TrackerHelper.setTrackerUserId(loginRes.user_seq_id);
        }
    }

    /**
     * Pages come from the activity's fragments list, which this constructor fills, so the list
     * exists as soon as the adapter does.
     */
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        final MainActivity activity;


        public TabFragmentPagerAdapter(MainActivity activity, FragmentManager fm) {
            super(fm);
            this.activity = activity;
            activity.fragments = activity.initFragments();
        }

        @Override
        public int getCount() {

            return activity.fragments != null ? activity.fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the end returns null rather than throwing.
            return activity.fragments != null && position < activity.fragments.size() ? activity.fragments.get(
                    position) : null;
        }
    }
}
