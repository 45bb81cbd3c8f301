/*
 * Fills the category grid with central-news rows through its own adapter, keeping the base class's
 * five columns; the base class does all the loading and hands each page here.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.List;

import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.ui.adapter.CctvNewsTotalNewsBaseAdapter;
import wd.android.app.ui.adapter.CctvNewsTotalNewsCentralNewsAdapter;

@SuppressLint("ValidFragment")
public class CctvNewsTotalNewsCentralNewsFragment extends
		CctvNewsTotalNewsBaseFragment {

	public CctvNewsTotalNewsCentralNewsFragment(Context context,
			TotalNewsCategoryInfo categoryInfo) {
		super(context, categoryInfo);
	}

	@Override
	public void addAdapterData2(List<NewsInfo> datas,
			TotalNewsCategoryInfo categoryInfo2, boolean isLoadMore) {
		// A load-more page is appended with runLoader1; a first page clears the adapter and fills
		// it with runLoader.
		if (isLoadMore) {
			centralNewsAdapter.runLoader1(datas, categoryInfo2);
		} else {
			centralNewsAdapter.clearData();
			centralNewsAdapter.runLoader(datas, categoryInfo2);
		}

	}

	private CctvNewsTotalNewsCentralNewsAdapter centralNewsAdapter;

	@Override
	public CctvNewsTotalNewsBaseAdapter getTotalNewsAdapter() {
		// Kept in a field so addAdapterData2 can call this adapter's own loaders.
		centralNewsAdapter = new CctvNewsTotalNewsCentralNewsAdapter(mContext);
		return centralNewsAdapter;
	}

}
