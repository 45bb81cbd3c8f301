/*
 * Shows hot search words as focusable TextViews in a two-column GridLayout, ten per page, with a
 * button that moves through the pages. initData asks the presenter for words only when none are
 * cached; the presenter answers through dispHotWordFragment, which caches the list and draws page
 * 0. nextPage moves `pageIndex` forward and wraps it, then redraws. `titles` holds the current
 * page's titles in the same order as the layout's children, so getRandomHotData can pick a title
 * and its view by one index. setItemViewFocus then focuses that view, or the first child.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import androidx.gridlayout.widget.GridLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import wd.android.app.R;
import wd.android.app.bean.SearchHotwordInfo;
import wd.android.app.presenter.SearchHotWordPresenter;
import wd.android.app.ui.activity.MyBaseActivity;
import wd.android.app.ui.interfaces.ISearchHotWordView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class SearchHotWordFragment extends MyBaseFragment implements
		ISearchHotWordView {

	private GridLayout hotWordLayout;
	SearchHotWordPresenter presenter;
	private ImageButton refreshButton;
	private final int pageSize = 10;
	private int pageIndex = 0;
	/**
	 * Cache of every hot word received; pages are drawn from it.
	 */
	private List<SearchHotwordInfo> hotwords = ObjectUtil.newArrayList();
	private ArrayList<String> titles;
	View selectedView;
	private Context context;
	/**
	 * Receives the hot word chosen by getRandomHotData.
	 */
	selectHotKeyListern keyListener;

	public SearchHotWordFragment(Context context, selectHotKeyListern keyListener) {
		this.context = context;
		this.keyListener = keyListener;
	}

	public static interface selectHotKeyListern {
		public void getHotKeySelected(String hotKey);
	}

	final void nextPage() {
		// Cleared because the views it could point to are removed below.
		selectedView = null;
		if (hotwords == null || hotwords.size() < 1) {
			return;
		}
		pageIndex++;
		// The last page index is (size - 1) / pageSize. For example, 25 words give pages 0, 1 and
		// 2, so moving from 2 to 3 wraps back to 0.
		if (pageIndex > (hotwords.size() - 1) / pageSize) {
			pageIndex = 0;
		}
		hotWordLayout.removeAllViews();

		showHotWords(hotwords);
	}

	private void showHotWords(List<SearchHotwordInfo> listDatas) {
		if (listDatas == null || listDatas.size() < 1) {
			return;
		}

		int totalCount = listDatas.size();
		int tCount = 0;

		// Rebuilt for each page so its indices match the layout's children.
		this.titles = new ArrayList<String>();

		// Example: page 2 of 25 words covers i from 20 to 29, but only 20 to 24 are added.
		for (int i = pageIndex * pageSize, limit = i + pageSize; i < limit; i++) {
			tCount = i;

			if (tCount < totalCount) {
				addHotWordView(listDatas.get(tCount), tCount);
			}
		}
	}

	/**
	 * 动态产生热词子项
	 * 
	 * @param info
	 *            热词信息
	 */
	private void addHotWordView(SearchHotwordInfo info, int position) {

		// When the fragment is not added, neither a view nor a title is added, so `titles` and the
		// children stay aligned.
		if (isAdded()) {
			TextView childView = new TextView(context);
			GridLayout.LayoutParams params = new GridLayout.LayoutParams(new GridLayout.LayoutParams());
			// 设置布局属性
			params.width = (int) (hotWordLayout.getWidth() / 2 - context
					.getResources().getDimension(R.dimen.mh_88));
			params.height = (int) context.getResources().getDimension(
					R.dimen.mh_98);
			int margin = (int) context.getResources().getDimension(R.dimen.mh_17);
			params.setMargins(margin, margin, margin, margin);
			// 设置文本框属性
			childView.setLayoutParams(params);
			childView.setGravity(Gravity.CENTER);

			childView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
					R.dimen.mw_s_32));
			childView.setFocusable(true);
			childView.setTextColor(context.getResources().getColor(
					R.color.color_dcdadd));

			childView.setBackgroundResource(R.drawable.search_tag_bg);
			// 填充值
			String title = info.getTitle();
			childView.setText(title);

			titles.add(title);
			// Clicking passes this title to the click listener together with the fragment.
			childView.setOnClickListener(new SearchHotWordKeyClickListener(this, title));
			hotWordLayout.addView(childView);
		}
	}

	@Override
	public void dispFilureView() {
		Toast.makeText(context, "获取关键词失败！", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void dispHotWordFragment(List<SearchHotwordInfo> childHotWords) {
		if (isAdded()) {
			// A new list always starts again at the first page.
			pageIndex = 0;
			hotwords.clear();
			hotwords.addAll(childHotWords);
			showHotWords(childHotWords);
		}
	}

	@Override
	public void dispLoadingHint() {
		((MyBaseActivity) mActivity).showLoadingDialog();
	}

	@Override
	public void dispShowToast(String str) {
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}

	@Override
	public BasePresenter getPresenter(BasePresenter back) {
		if (back == null) {
			presenter = new SearchHotWordPresenter(context, this);
			return presenter;
		} else {
			presenter = (SearchHotWordPresenter) back;
			presenter.setParam(context, this);
			return presenter;
		}
	}

	public void getRandomHotData() {
		// Needs a listener and at least one title on the current page.
		if (keyListener != null && titles != null && titles.size() > 0) {
			Random ran = new Random();
			int position = ran.nextInt(titles.size());
			String selectedText = titles.get(position);
			// Because titles and children are added in the same order, this is the view that shows
			// the chosen title; setItemViewFocus later focuses it.
			selectedView = hotWordLayout.getChildAt(position);
			
			keyListener.getHotKeySelected(selectedText);
			Toast.makeText(context, "搜索结果为0，提供热搜新闻", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public int getRootViewId() {
		return R.layout.search_hotword_fragment;
	}

	@Override
	public void hideLoadingHint() {
		((MyBaseActivity) mActivity).dismissLoadingDialog();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Words cached from an earlier view of this fragment are redrawn without asking the
		// presenter again.
		if (hotwords == null || hotwords.size() < 1) {
			presenter.loadSearchHotWordData();
		} else {
			showHotWords(hotwords);
		}
	}

	@Override
	public void initView(View fragmentRootView, Bundle savedInstanceState) {
		hotWordLayout = (GridLayout) UIUtils.findView(fragmentRootView,
				R.id.hotword_grid_layout);

		// Two columns in horizontal order, so words fill the grid row by row.
		hotWordLayout.setColumnCount(2);
		hotWordLayout.setOrientation(GridLayout.HORIZONTAL);
		refreshButton = (ImageButton) UIUtils.findView(fragmentRootView,
				R.id.next_button);
		refreshButton.setOnClickListener(new SearchHotWordActionListener(this));
	}

	public void setItemViewFocus() {

		if (selectedView == null) {
			if (null != hotWordLayout.getChildAt(0)) {
				hotWordLayout.getChildAt(0).requestFocus();
			}
		} else {
			selectedView.requestFocus();
		}
	}
}
