/*
 * Quick-news list fragment: it hands the base fragment its own adapter and routes each fetched
 * news list into it, replacing the contents on refresh or first load and appending on load-more.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.List;

import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.ui.adapter.CctvNewsTatalNewsEarthQuickAdapter;
import wd.android.app.ui.adapter.CctvNewsTotalNewsBaseAdapter;

/**
 * 快讯
 */
@SuppressLint("ValidFragment")
public class CctvNewsTotalNewsEarthQuickFragment extends
		CctvNewsTotalNewsBaseFragment {

	/**
	 * 与列表产生关联的adapter
	 */
	private CctvNewsTatalNewsEarthQuickAdapter earthQuickAdapter;

	public CctvNewsTotalNewsEarthQuickFragment(
			Context mContext, TotalNewsCategoryInfo categroyInfo) {
		super(mContext, categroyInfo);
	}

	/**
	 * 分配数据到adapter
	 */
	@Override
	public void addAdapterData2(List<NewsInfo> newsList,
			TotalNewsCategoryInfo categroyInfo, boolean isLoadingMore) {
		if (!isLoadingMore) {
			// 刷新数据,包括初次加载数据
			earthQuickAdapter.runLoader(newsList, categroyInfo);
		} else {
			// 加载更多
			earthQuickAdapter.loadMore(newsList);
		}
	}

	@Override
	public CctvNewsTotalNewsBaseAdapter getTotalNewsAdapter() {
		// Each call makes a fresh adapter and stores it, so later data goes to the adapter last
		// returned; addAdapterData2 dereferences this field and needs this call to have run first.
		earthQuickAdapter = new CctvNewsTatalNewsEarthQuickAdapter(mContext);
		return earthQuickAdapter;
	}

}
