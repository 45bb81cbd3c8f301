package wd.android.framework.ui;

import android.os.Bundle;
import android.view.View;

import wd.android.framework.BasePresenter;

/**
 * What a screen supplies to its base class: its layout, view set-up, data loading and presenter.
 */
public interface ViewStateListener {

	int getRootViewId();

	void initView(View view, Bundle savedInstanceState);

	void initData(Bundle savedInstanceState);

	/**
	 * Called with null to create the presenter, or with the kept presenter to rebind it.
	 */
	BasePresenter getPresenter(BasePresenter presenter);
}
