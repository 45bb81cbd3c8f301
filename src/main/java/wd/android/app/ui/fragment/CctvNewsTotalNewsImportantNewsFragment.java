/*
 * Headline page for one news category: it gives the base fragment an important-news adapter,
 * copying isShowLoading into that adapter's isShowDefaultFocusAll, and routes loaded data to that
 * adapter.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.List;
import java.util.Map;

import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.ui.adapter.CctvNewsTotalNewsBaseAdapter;
import wd.android.app.ui.adapter.CctvNewsTotalNewsImportantNewsAdapter;

/**
 * 
 * 描述: 头条界面</br>
 */
@SuppressLint("ValidFragment")
public class CctvNewsTotalNewsImportantNewsFragment extends
		CctvNewsTotalNewsBaseFragment {

	public CctvNewsTotalNewsImportantNewsFragment(Context context,
												  TotalNewsCategoryInfo categoryInfo) {
		super(context,categoryInfo);
	}

	private CctvNewsTotalNewsImportantNewsAdapter adapter;

	@Override
	public CctvNewsTotalNewsBaseAdapter getTotalNewsAdapter() {
		// Builds a new adapter on each call and keeps it in the field addAdapterData uses, so this
		// must run before any data arrives.
		adapter = new CctvNewsTotalNewsImportantNewsAdapter(
				mContext, mNewsFragmenHandler, null);
		adapter.isShowDefaultFocusAll = isShowLoading;
		return adapter;
	}

	@Override
	public void addAdapterData(List<Map<String, Object>> dataList, TotalNewsCategoryInfo categoryInfo , boolean needClear) {
		// needClear false empties the adapter and runs runLoader on the new data; true calls
		// runLoader1 without clearing.
		if (!needClear) {
			adapter.clearData();
			adapter.runLoader(dataList, categoryInfo);
		} else {
			adapter.runLoader1(dataList, categoryInfo);
		}

	}



}
