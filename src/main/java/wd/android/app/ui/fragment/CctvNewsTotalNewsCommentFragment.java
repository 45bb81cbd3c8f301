package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.List;

import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.ui.adapter.CctvNewsTotalNewsBaseAdapter;
import wd.android.app.ui.adapter.CctvNewsTotalNewsCommentAdapter;

@SuppressLint("ValidFragment")
public class CctvNewsTotalNewsCommentFragment extends
		CctvNewsTotalNewsBaseFragment {

	public CctvNewsTotalNewsCommentFragment(Context context,
			TotalNewsCategoryInfo categoryInfo) {
		// Uses four columns instead of the default five.
		super(context, categoryInfo,4);
	}

	/**
	 * A first-page load clears the adapter, and a load-more leaves it as it is.
	 */
	@Override
	public void addAdapterData2(List<NewsInfo> datas,
			TotalNewsCategoryInfo categoryInfo2, boolean isLoadMore) {
		if(!isLoadMore){
			commentAdapter.clearData();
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
