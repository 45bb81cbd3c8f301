package wd.android.app.ui.fragment;

import wd.android.app.ui.activity.MyBaseActivity;
import wd.android.framework.ui.BaseFragment;

public abstract class MyBaseFragment extends BaseFragment {
	/**
	 * Assumes the host activity is a MyBaseActivity.
	 */
	protected void setShowScreenSaver(boolean showScreenSaver) {
		((MyBaseActivity) mActivity).setShowScreenSaver(showScreenSaver);
	}
}
