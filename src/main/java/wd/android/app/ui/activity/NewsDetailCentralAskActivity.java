/*
 * Supplies a title fragment and a content fragment, both built from the params map. It has no
 * layout, presenter or views of its own, and news data passed to it is ignored.
 */
package wd.android.app.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

import java.util.Map;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.ui.fragment.CctvNewsDetailCentralAskContentFragment;
import wd.android.app.ui.fragment.CctvNewsDetailCentralAskTitleFragment;
import wd.android.framework.BasePresenter;

public class NewsDetailCentralAskActivity extends MyBaseActivity {
    /**
     * The only input to both fragment factories. Nothing in this class assigns it.
     */
    private Map<String, Object> params;



    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

    }


    /**
     * Builds a new fragment on every call. The newsInfo argument is not used.
     */
    public Fragment getTitleFragment(BaseNewsInfo newsInfo) {
        return new CctvNewsDetailCentralAskTitleFragment(params);
    }

    /**
     * The content fragment also receives this activity along with the params map.
     */
    public Fragment getContentFragment(BaseNewsInfo newsInfo) {
        return new CctvNewsDetailCentralAskContentFragment(this, params);
    }

    /**
     * Empty, so news data never reaches the fragments from here.
     */
    public void onAddNewsDetailData(BaseNewsInfo newsInfo) {

    }

    @Override
    public int getRootViewId() {
        // Returns 0 as the layout id, alongside the null presenter below.
        return 0;
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        return null;
    }


}
