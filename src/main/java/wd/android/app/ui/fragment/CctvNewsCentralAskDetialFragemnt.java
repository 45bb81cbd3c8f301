/*
 * Inflates the central-ask detail layout and does nothing else: getPresenter returns null, and
 * initView and initData are empty, so everything shown comes from the layout.
 */
package wd.android.app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import wd.android.app.R;
import wd.android.framework.BasePresenter;

/**
 * 问政详情页面
 * 
 * 
 */
public class CctvNewsCentralAskDetialFragemnt extends MyBaseFragment {

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}

	@Override
	public int getRootViewId() {
		return R.layout.fragment_cctvnews_central_ask_detial;

	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
	}

	@Override
	public void initData(Bundle savedInstanceState) {
	}

	
	
}
