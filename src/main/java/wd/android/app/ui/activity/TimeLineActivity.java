/*
 * Shows a timeline for the news item passed under the intent_page extra by placing a
 * TimeLineFragment, which receives this activity's fragment helper, into the layout. The presenter
 * only reaches this activity to show hints as short toasts.
 */
package wd.android.app.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.presenter.TimeLineActivityPresenter;
import wd.android.app.ui.fragment.TimeLineFragment;
import wd.android.app.ui.interfaces.ITimeLineActivityView;
import wd.android.framework.BasePresenter;

@SuppressLint("HandlerLeak")
public class TimeLineActivity extends MyBaseActivity implements ITimeLineActivityView{
	
	private TimeLineActivityPresenter presenter;

	@Override
	public int getRootViewId() {
		return R.layout.activity_timeline;
	}

	@Override
	public boolean onIsCloseScreenSaver() {
		return true;
	}
	
	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		BaseNewsInfo serializable = (BaseNewsInfo) getIntent().getSerializableExtra("intent_page");
		// Without the extra, no fragment is placed and the screen stays empty.
		if (serializable != null) {
			TimeLineFragment fragment = new TimeLineFragment(this, serializable, mFragmentHelper);
			mFragmentHelper.replace(null, 2131624134, fragment);
		}
	}

	@Override
	public void initData(Bundle savedInstanceState) {
	
	}
	
	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		// Creates a presenter when none is given, otherwise rebinds the given one, which must be a
		// TimeLineActivityPresenter.
		if (presenter == null) {
			this.presenter = new TimeLineActivityPresenter(this, this);
			return this.presenter;
		}
		
		this.presenter = (TimeLineActivityPresenter)presenter;
		this.presenter.setParam(this, this);
		return this.presenter;
	}

	@Override
	public void dispShowHint(String str) {
		Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
	}
}
