package wd.android.app.presenter;

import android.content.Context;
import android.text.TextUtils;

import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.bean.TotalNewsRequestInfo;
import wd.android.app.model.TabNewsFragmentModel;
import wd.android.app.model.interfaces.ITabNewsFragmentModel;
import wd.android.app.ui.interfaces.ITabNewsFragmentView;
import wd.android.framework.BasePresenter;

/**
 * Presenter for a news tab. The model is built in the constructor, so requests do not depend on
 * initData.
 */
public class TabNewsFragmentPresenter extends BasePresenter {

	ITabNewsFragmentView view;
	private ITabNewsFragmentModel model;
	private Context context;

	public TabNewsFragmentPresenter(Context context, ITabNewsFragmentView view) {
		super();
		this.view = view;
		this.context = context;
		model = new TabNewsFragmentModel();
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void releaseData() {

	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int type) {

	}

	// =================Logic====================

	public void getNewsMenuData() {
		model.requestData(new TabNewsMenuListener(this));
	}

	/**
	 * 第一次加载内容
	 */
	public void loadNewsData(TotalNewsCategoryInfo newsInfo) {
		this.view.dispLoadingHint();
		// A freshly loaded list pages on from its first page.
		pageNumber = 1;
		// Poll categories take the poll request first. Categories with the dizhen flag and no poll
		// flag get no request here, so their loading hint is hidden again at once.
		if (newsInfo.isPollFlag()) {
			this.model.requestPollData(newsInfo.getUrl(), new TabNewsPollLoadMoreListener(this));
		} else if (!newsInfo.isDizhenFlag()) {
			this.model.requestNewsListData(newsInfo.getUrl(), newsInfo, new TabNewsListener(this, newsInfo));
		} else {
			this.view.hideLoadingHint();
		}
	}

	/**
	 * 加载更多内容
	 */
	TotalNewsCategoryInfo currentCategory;

	/**
	 * The next page to request. It starts at 1, goes back to 1 whenever a category's list is
	 * loaded, and goes up by one after each load-more URL is built.
	 */
	private int pageNumber = 1;

	public void loadMoreNewsInfoData(TotalNewsCategoryInfo newsInfo) {
		currentCategory = newsInfo;
		// A null URL means the category has no list address, so nothing is requested and the page
		// number is unchanged.
		if (null == buildPagedUrl()) {
			return;
		} else {
			String url = buildPagedUrl();
			// Incremented after building, so the request just made used the old page number.
			pageNumber++;
			this.model.requestLoadMoreNewsListData(url, new TabNewsLoadMoreListener(this));
		}
	}

	/**
	 * 拼接分页列表地址
	 */
	private String buildPagedUrl() {
		if (currentCategory == null) {
			return "";
		}
		String listUrl = null;
		if (currentCategory.isNewsFlag()) {
			listUrl = currentCategory.getSecondUrl();
		} else if (currentCategory.isImgnewsFlag()) {
			listUrl = currentCategory.getUrl();
		} else if (currentCategory.isFocusaskFlag()) {
			listUrl = currentCategory.getSecondUrl();
		} else if (currentCategory.isDizhenFlag()) {
			listUrl = currentCategory.getUrl();
		} else {
			listUrl = currentCategory.getUrl();
		}

		if (TextUtils.isEmpty(listUrl)) {
			return null;
		} else {

			return new StringBuffer(listUrl).append("&n=").append("20").append("&p=").append(pageNumber).toString();

		}
	}

	/**
	 * 更新Url
	 * 
	 * @param info
	 * @param categroyInfo
	 */
	final void applyListUrl(TotalNewsCategoryInfo info, TotalNewsRequestInfo categroyInfo) {
		// Only news and focus-ask categories keep the list URL from the response. The others get
		// an empty second URL, which buildPagedUrl does not read for them.
		if (info.isNewsFlag() || info.isFocusaskFlag()) {
			info.setSecondUrl(categroyInfo.getData().getListUrl());
		} else {
			info.setSecondUrl("");
		}
	}

	public void setParam(Context context, ITabNewsFragmentView view) {
		this.view = view;
		this.context = context;
	}

}
