/*
 * Vote page for one news category: it gives the base fragment a vote adapter and routes loaded
 * data to it, in the same way as the headline page but without setting isShowDefaultFocusAll.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.List;
import java.util.Map;

import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.ui.adapter.CctvNewsTotalNewsBaseAdapter;
import wd.android.app.ui.adapter.CctvNewsTotalNewsVoteNewsAdapter;

/**
 * 
 * 描述: 投票界面</br>
 */
@SuppressLint("ValidFragment")
public class CctvNewsTotalNewsVoteNewsFragment extends
		CctvNewsTotalNewsBaseFragment {
	private CctvNewsTotalNewsVoteNewsAdapter adapter;
	public CctvNewsTotalNewsVoteNewsFragment(Context context,
			TotalNewsCategoryInfo categoryInfo) {
			super(context,categoryInfo);

	}
	/**
	 * 投票模块使用自己的adapter
	 */
	@Override
	public  CctvNewsTotalNewsBaseAdapter getTotalNewsAdapter() {
		// Replaces the adapter field on each call; addAdapterData needs it set first.
		adapter = new CctvNewsTotalNewsVoteNewsAdapter(
				mContext, mNewsFragmenHandler, null);
		return adapter;
	}

	@Override
	public void addAdapterData(List<Map<String, Object>> dataList, TotalNewsCategoryInfo categoryInfo , boolean needClear) {
		// needClear false clears and reloads with runLoader; true passes the batch to runLoader1
		// without clearing.
		if(!needClear){
			adapter.clearData();
			adapter.runLoader(dataList, categoryInfo);
		}else {//分批加载
			adapter.runLoader1(dataList, categoryInfo);
		}
	}

}
