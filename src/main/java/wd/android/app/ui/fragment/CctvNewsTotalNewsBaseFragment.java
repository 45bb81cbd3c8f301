/*
 * Shows one news category as a paged grid; subclasses supply the adapter and decide how each page
 * is added. initData loads the first page from the category URL. The grid's selection listener
 * requests the next page once GridViewNewsHelper reports the load-more zone, provided no load is
 * running and more data remains. Results come back through freshNewsListAdapter,
 * freshLoadMoreNewsListAdapter, dispOnEmpty or dispFilureView, which update pageNumber,
 * isLoadingMore and hasMoreData. showLoading, toggled by onStart and onStop, chooses between the
 * activity's loading dialog and the inline loading view, and setTabRadioButton must be called
 * before initView.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.global.UrlData;
import wd.android.app.presenter.CctvNewsTotalNewsBaseFragmentPresenter;
import wd.android.app.ui.activity.MyBaseActivity;
import wd.android.app.ui.adapter.CctvNewsTotalNewsBaseAdapter;
import wd.android.app.ui.interfaces.ICctvNewsTotalNewsBaseFragmentView;
import wd.android.app.ui.utils.GridViewNewsHelper;
import wd.android.framework.BasePresenter;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

/** 新闻分区容器的fragment基类 **/
@SuppressLint("ValidFragment")
public abstract class CctvNewsTotalNewsBaseFragment extends MyBaseFragment
		implements ICctvNewsTotalNewsBaseFragmentView {
	protected RadioButton mRadioButton;
	View contentView;
	protected VerticalGridView mVerticalGridView;
	/**
	 * Grid columns: 5 unless the three-argument constructor sets another value. The count is also
	 * passed to GridViewNewsHelper for the arrow and load-more checks.
	 */
	protected int mSpanCount = 5;

	List<NewsInfo> newsList = ObjectUtil.newArrayList();
	String itemType;
	/**
	 * Last page that has arrived; only freshLoadMoreNewsListAdapter advances it.
	 */
	int pageNumber = 1;
	/**
	 * True from dispLoadingHint until a result, failure, empty reply or hideLoadingHint; while it
	 * is set, no further load-more starts.
	 */
	boolean isLoadingMore = false;
	/**
	 * Cleared by dispOnEmpty and never set again in this class, which stops all later load-mores.
	 */
	boolean hasMoreData = true;
	/**
	 * Chooses the dialog over the inline view in dispLoadingHint.
	 */
	boolean showLoading = true;
	/**
	 * true while the activity's loading dialog shown by dispLoadingHint is still up.
	 */
	boolean dialogShown = false;

	TextView pageIndicatorView;
	ImageView downArrowView;
	/**
	 * Adapter position of the selected grid child, shown first in the page indicator.
	 */
	int currentPosition;
	CctvNewsTotalNewsBaseFragmentPresenter presenter;// p层接口对象
	CctvNewsTotalNewsBaseAdapter newsAdapter;
	TotalNewsCategoryInfo categoryInfo;
	protected Context mContext;

	public CctvNewsTotalNewsBaseFragment(Context context,
			TotalNewsCategoryInfo categoryInfo) {
		super();
		this.mContext = context;
		this.categoryInfo = categoryInfo;
	}

	public CctvNewsTotalNewsBaseFragment(Context context,
			TotalNewsCategoryInfo categoryInfo, int spanCount) {
		super();
		this.mContext = context;
		this.mSpanCount = spanCount;
		this.categoryInfo = categoryInfo;
	}

	/** 将要加载的数据分类 **/
	public abstract void addAdapterData2(List<NewsInfo> datas,
			TotalNewsCategoryInfo categoryInfo, boolean division);

	/** 必须要 类型转换的adapter 继承CctvNewsTotalNewsBaseAdapter **/
	public abstract CctvNewsTotalNewsBaseAdapter getTotalNewsAdapter();
	@Override
	public void dispFilureView() {
		// Clears the flag without touching pageNumber, so the next qualifying selection asks for
		// the same page again.
		isLoadingMore = false;
		Toast.makeText(mContext, "加载数据失败！", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void dispLoadingHint() {
		// Set first so that the selection listener and onKeyDownChildSuper do not start a second
		// request.
		isLoadingMore = true;
		if (showLoading) {
			((MyBaseActivity) mActivity).showLoadingDialog();
			dialogShown = true;
		} else {
			dispLoadingView();
		}
	}
	@Override
	protected void  dispLoadingView() {
	 super.dispLoadingView();
	}
	@Override
	public void dispOnEmpty() {
		isLoadingMore = false;
		hasMoreData = false;
		Toast.makeText(mContext, "数据已经全部加载！", Toast.LENGTH_SHORT).show();

	}

	@Override
	public void dispShowToast(String meg) {
		Toast.makeText(mContext,meg, Toast.LENGTH_SHORT).show();
		
	}

	@Override
	public void freshLoadMoreNewsListAdapter(List<NewsInfo> list) {
		// Matches the temporary increment made when the request URL was built. For example, with
		// page 1 loaded the request carries p=2, pageNumber becomes 2 here, and the next request
		// carries p=3.
		pageNumber++;
		newsList.addAll(list);
		addAdapterData2(list, categoryInfo, true);
		// Shows the selected position over the item count, such as "7/40".
		pageIndicatorView.setText(currentPosition + "/"
				+ newsAdapter.getItemCount());

	}

	@Override
	public void freshNewsListAdapter(List<NewsInfo> newsList2) {
		newsList.addAll(newsList2);
		// false tells the subclass this is a first page, not an append.
		addAdapterData2(newsList2, categoryInfo, false);
		pageIndicatorView.setText(currentPosition + "/"
				+ newsAdapter.getItemCount());
	}

	@Override
	public int getLoadingViewId() {
				return R.layout.fragment_global_common_loading;
	}

	@Override
	public BasePresenter getPresenter(BasePresenter preent) {
		// A presenter passed in is reused and rebound with this fragment and category; otherwise a
		// new one is made.
		if (preent == null) {
			presenter = new CctvNewsTotalNewsBaseFragmentPresenter(mContext,
					this, categoryInfo);
		} else {
			presenter = (CctvNewsTotalNewsBaseFragmentPresenter) preent;
			presenter.setParam(mContext, this, categoryInfo);
		}
		return presenter;
	}

	//拼装请求url
	final String buildRequestUrl() {
		// An empty result makes the selection listener skip the request.
		if (categoryInfo == null) {
			return "";
		}
		String url = "";
		// News and focus-ask categories use the second URL; every other kind uses the main URL.
		if (categoryInfo.isNewsFlag()) { // 是 新闻类
			url = categoryInfo.getSecondUrl();
		} else if (categoryInfo.isImgnewsFlag()) { // 是 图片 新闻类
			url = categoryInfo.getUrl();
		} else if (categoryInfo.isFocusaskFlag()) {
			url = categoryInfo.getSecondUrl();
		} else if (categoryInfo.isDizhenFlag()) { // 地震
			url = categoryInfo.getUrl();
		} else {
			url=categoryInfo.getUrl();
		}
		StringBuffer sb = new StringBuffer(url);
		// Both parameters are appended with "&"; with pageNumber 2 this adds "&n=20&p=2".
		sb.append("&n=" + 20);
		sb.append("&p=" + pageNumber);
		return sb.toString();
	}

	/** 读取新闻条目信息 **/
	final void prepareNewsInfo(NewsInfo newsInfo) {
		if (newsInfo != null) {
			String imageUrl = "";
			if (!TextUtils.isEmpty(newsInfo.getItemImage().imgUrl1)) {
				imageUrl = newsInfo.getItemImage().imgUrl1;
			}
			newsInfo.getPubtime();
			newsInfo.getItemTitle();
			String detailUrl = UrlData.newsDetailPreUrl + newsInfo.getItemID();
			newsInfo.getDetailItemType();
		}
	}

	@Override
	public int getRootViewId() {
		return R.layout.fragment_cctv_news_total;
	}
	@Override
	public void hideLoadingHint() {
		// The loading view is always hidden, but the dialog is dismissed only when showLoading is
		// true or the dialog is still up.
		isLoadingMore = false;
			hideLoadingView();
		if (showLoading || dialogShown) {
			((MyBaseActivity) mActivity).dismissLoadingDialog();
		} 
		dialogShown = false;
	}
	
	@Override
	protected void hideLoadingView() {
		super.hideLoadingView();
	}
	@Override
	public void initData(Bundle bundle) {
		// The first page uses the category URL as it is, without the n and p parameters that
		// buildRequestUrl adds.
		presenter.loadNewsListData(categoryInfo.getUrl());
	}

	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		// categoryInfo must not be null here.
		itemType = categoryInfo.getItemType();
		pageIndicatorView = (TextView) UIUtils.findView(rootView,
				R.id.cctv_news_total_page_indicator_tv);
		downArrowView = (ImageView) UIUtils.findView(rootView,
				R.id.cctv_news_total_down_arrow_iv);
		mVerticalGridView = (VerticalGridView) UIUtils.findView(rootView,
				R.id.vertical_gridview);
		mVerticalGridView.setNumColumns(mSpanCount);
		mVerticalGridView.setHasFixedSize(true);
		mVerticalGridView
				.setFocusScrollStrategy(VerticalGridView.FOCUS_SCROLL_ITEM);
		// The subclass adapter is created before it is set on the grid, and the item listeners
		// below are attached to it.
		newsAdapter = getTotalNewsAdapter();
		mVerticalGridView.setAdapter(newsAdapter);
		// mRadioButton must already be set through setTabRadioButton, or this throws a
		// NullPointerException.
		mRadioButton.setOnKeyListener(new CctvNewsTotalNewsKeyListener(this));
		mVerticalGridView
				.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
					@Override
					public void onChildViewHolderSelected(
							RecyclerView parent,
							RecyclerView.ViewHolder child, int position,
							int subposition) {
						super.onChildViewHolderSelected(parent, child,
								position, subposition);
						currentPosition = position;
						int size = newsAdapter.getItemCount();
						if (GridViewNewsHelper.hintDownArrow(size, mSpanCount,
								position)) {
							downArrowView.setVisibility(View.INVISIBLE);
						} else {
							downArrowView.setVisibility(View.VISIBLE);
						}

						if (GridViewNewsHelper.chechIfCanLoadMoreData(size,
								mSpanCount, position)
								&& !isLoadingMore && hasMoreData) {
							// Advanced only while building the URL so the request carries the new
							// page; it is kept once that page arrives.
							pageNumber++;
							String url = buildRequestUrl();
							pageNumber--;
							if (!TextUtils.isEmpty(url)) {
								// Forces the dialog for this load-more, even if onStop had cleared
								// the flag.
								showLoading = true;
								presenter.loadMoreNewsInfoData(url);// 请求数据
							}
						}
					}
				});
		newsAdapter
				.setOnItemFocusChangeListener(new CctvNewsTotalNewsItemFocusListener(
						this));
		newsAdapter.setOnItemClickListener(new CctvNewsTotalNewsItemClickListener(
				this));
		newsAdapter
				.setOnItemOnKeyListener(new CctvNewsTotalNewsItemKeyListener(
						this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	/** 判断左右边子child 向下是是否继续加载 **/
	public boolean onKeyDownChildSuper(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_DOWN:
			// DOWN is consumed while a load runs, or when the selection is in the load-more zone
			// and more data remains, which keeps focus in the grid until the next page is in.
			// Otherwise, false lets the caller handle the key.
			if (!isLoadingMore) {
				int size = newsAdapter.getItemCount();
				if (GridViewNewsHelper.chechIfCanLoadMoreData(size, mSpanCount,
						currentPosition) && hasMoreData) {
					return true;
				}
			} else {
				return true;
			}
			break;

		default:
			break;
		}
		return false;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The fragment is visible again, so later loads may use the dialog.
		showLoading = true;
	}

	@Override
	public void onStop() {
		super.onStop();
		// Once stopped, loads started afterwards use the inline view. hideLoadingHint still
		// dismisses a dialog that is up, because dialogShown stays true.
		showLoading = false;

	}
	public void setShowLoading(boolean showLoading) {
		this.showLoading = showLoading;
	}

	public void setTabRadioButton(RadioButton radioButton) {
		mRadioButton = radioButton;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}
}
