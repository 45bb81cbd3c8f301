/*
 * Creates a fresh title fragment and content fragment on request and keeps the latest of each in
 * fields. It has no layout, presenter or views of its own, and news data passed to it is ignored.
 */
package wd.android.app.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.ui.fragment.CctvNewsDetailEarthQuickContentFragment;
import wd.android.app.ui.fragment.CctvNewsDetailEarthQuickTitleFragment;
import wd.android.framework.BasePresenter;

public class NewsDetailEarthQuickActivity extends MyBaseActivity {

    /**
     * Assigned only by getTitleFragment, so it is null until that is first called.
     */
    private CctvNewsDetailEarthQuickTitleFragment titleFragment;


    /**
     * Assigned only by getContentFragment, so it is null until that is first called.
     */
    private CctvNewsDetailEarthQuickContentFragment contentFragment;

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        return null;
    }


    @Override
    public int getRootViewId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

    }

    /**
     * Each call replaces the stored fragment with a new one. The newsInfo argument is not used.
     */
    public Fragment getTitleFragment(BaseNewsInfo newsInfo) {
        titleFragment = new CctvNewsDetailEarthQuickTitleFragment();
        return titleFragment;
    }

    public Fragment getContentFragment(BaseNewsInfo newsInfo) {
        contentFragment = new CctvNewsDetailEarthQuickContentFragment();
        return contentFragment;
    }

    /**
     * Empty, so news data is not passed on to the fragments.
     */
    public void onAddNewsDetailData(BaseNewsInfo newsInfo) {

    }

}
