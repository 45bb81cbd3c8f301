/*
 * Body fragment of the central-ask detail page, built with a context and a detail map passed to
 * its constructor. initView sets up the layout's RecyclerView as a single-column grid and reads
 * the detailUrl entry from the map. No adapter is attached here, and initData does nothing.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import java.util.Map;

import wd.android.app.R;
import wd.android.framework.BasePresenter;
import wd.android.util.util.MapUtil;
import wd.android.util.util.UIUtils;

/**
 * 问政详情页面正文
 * 
 * 
 */
@SuppressLint("ValidFragment")
public class CctvNewsDetailCentralAskContentFragment extends MyBaseFragment {

	private String tag = CctvNewsCentralAskDetialFragemnt.class
			.getSimpleName();
	private Context context;
	private Map<String, Object> data;


	/**
	 * Both arguments are needed before initView runs: the context builds the layout manager, and
	 * the map is read there.
	 */
	public CctvNewsDetailCentralAskContentFragment(Context context,
			Map<String, Object> map) {
		super();
		this.data = map;
		this.context = context;
	}

	private void setupRecyclerView(View view) {
		RecyclerView gridView = (RecyclerView) UIUtils.findView(view,
				R.id.gridView);

		gridView.setHasFixedSize(true);
		// A span count of 1 makes the grid a plain vertical list.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
		gridView.setLayoutManager(gridLayoutManager);

		// detailUrl is read from the map passed to the constructor.
		String url=MapUtil.getString(data, "detailUrl");
	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}

	@Override
	public int getRootViewId() {
		return R.layout.fragment_cctvnews_news_detail_central_ask_content;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {

		setupRecyclerView(view);

	}

	@Override
	public void initData(Bundle savedInstanceState) {
	}

}
