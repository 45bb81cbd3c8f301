/*
 * A placeholder fragment that inflates the empty-data layout for a TV channel page and finds its
 * text view. It builds no presenter and loads no data.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

/**
 * @ClassName: WatchTVChannelOnEmptyFragment.java
 * @Description: 空View
 */
@SuppressLint("ValidFragment")
public class WatchTVChannelOnEmptyFragment extends MyBaseFragment{
	private TextView emptyText;

	@Override
	public BasePresenter getPresenter(BasePresenter basePresenter) {
		return null;
	}

	@Override
	public int getRootViewId() {
		return R.layout.watch_tv_page_channel_detail_empty_fragment;
	}

	@Override
	public void initData(Bundle bundle) {
	}

	@Override
	public void initView(View view, Bundle bundle) {
		emptyText = (TextView) UIUtils.findView(view, R.id.watch_tv_data_onempty_text);
	}

}
