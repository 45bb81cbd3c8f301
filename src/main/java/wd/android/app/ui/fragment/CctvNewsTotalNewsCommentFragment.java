package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.ui.adapter.CctvNewsTotalNewsBaseAdapter;
import wd.android.app.ui.adapter.CctvNewsTotalNewsCommentAdapter;
import wd.android.util.util.JsonUtil;

@SuppressLint("ValidFragment")
public class CctvNewsTotalNewsCommentFragment extends
		CctvNewsTotalNewsBaseFragment {

	public CctvNewsTotalNewsCommentFragment(Context context,
			TotalNewsCategoryInfo categoryInfo) {
		// Uses four columns instead of the default five.
		super(context, categoryInfo,4);
	}

	/**
	 * Load-more appends. A first-page load clears the adapter before filling it. The adapter reads
	 * its rows as maps, so each item goes to it as its JSON object.
	 */
	@Override
	public void addAdapterData2(List<NewsInfo> datas,
			TotalNewsCategoryInfo categoryInfo2, boolean isLoadMore) {
		List<Map<String, Object>> rows = JsonUtil.toMapList(JSON.toJSONString(datas));
		if(!isLoadMore){
			commentAdapter.clearData();
			commentAdapter.runLoader(rows, categoryInfo2);
		} else {
			commentAdapter.runLoader1(rows, categoryInfo2);
		}

	}

	private CctvNewsTotalNewsCommentAdapter commentAdapter;

	@Override
	public CctvNewsTotalNewsBaseAdapter getTotalNewsAdapter() {
		// Called once from initView, and the reference is kept for clearing.
		commentAdapter = new CctvNewsTotalNewsCommentAdapter(mContext);
		return commentAdapter;
	}

}
