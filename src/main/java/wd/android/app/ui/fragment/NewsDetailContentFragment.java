/*
 * Shows a news item's html in a FlipPageScroller, with an empty view in its place when the html is
 * null or empty; poll items also open a VoteDialog2 over the page. getPresenter creates the
 * presenter or rebinds an existing one. Scroller and dialog callbacks go to listener objects
 * (NewsDetailLayoutListener, NewsDetailPageListener, NewsDetailHtmlListener,
 * NewsDetailVoteListener), and each one is given this fragment. The collect and listen-news
 * controls belong to the scroller and are switched through it. Every refresh and toggle method
 * dereferences pageScroller, so initView must already have run.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.NewsDetailInfo;
import wd.android.app.bean.PhotoInfo;
import wd.android.app.bean.PollDatilInfo;
import wd.android.app.presenter.NewsDetailContentFragmentPresenter;
import wd.android.app.ui.fragment.dialog.VoteDialog2;
import wd.android.app.ui.interfaces.INewsDetailActivityView;
import wd.android.app.ui.interfaces.INewsDetailContentFragmentView;
import wd.android.custom.view.FlipPageScroller;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

/**
 * Suppresses the lint check that a fragment must keep a public no-arg constructor, because this
 * one takes the news item and the activity view.
 */
@SuppressLint("ValidFragment")
public class NewsDetailContentFragment extends MyBaseFragment implements INewsDetailContentFragmentView {

	String newsId;
	FlipPageScroller pageScroller;
	List<PhotoInfo> photoInfos = new ArrayList<PhotoInfo>();
	StringBuilder contentBuilder;
	NewsDetailContentFragmentPresenter presenter;
	BaseNewsInfo newsInfo;
	private View emptyView;
	INewsDetailActivityView activityView;

	public NewsDetailContentFragment(BaseNewsInfo newsInfo, INewsDetailActivityView activityView) {
		this.newsInfo = newsInfo;
		this.activityView = activityView;
	}

	/**
	 * Holds the item passed to onAddNewsDetailData, which is kept apart from the newsInfo given to
	 * the constructor.
	 */
	public BaseNewsInfo mBaseNewsInfo;

	@Override
	public int getRootViewId() {
		return R.layout.fragment_news_detail_content;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Layout listeners are called on every global layout pass of the scroller, not only on the
		// first one.
		pageScroller.getViewTreeObserver().addOnGlobalLayoutListener(new NewsDetailLayoutListener(this));
	}

	/**
	 * The dialog is shown only when mFragmentHelper exists, but the scroller's page pager is
	 * hidden whenever it exists, even when no dialog could be shown.
	 */
	private void showPollDialog(PollDatilInfo info) {
		NewsDetailVoteListener listener = new NewsDetailVoteListener(this);
		VoteDialog2 dialog = new VoteDialog2(info, listener);
		if (mFragmentHelper != null) {
			mFragmentHelper.showDialog(null, dialog);
		}
		if (pageScroller != null && pageScroller.getPageViewPager() != null) {
			pageScroller.getPageViewPager().setVisibility(View.GONE);
		}
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		pageScroller = (FlipPageScroller) view.findViewById(R.id.scroll_view);// 滑动界面
		emptyView = UIUtils.findView(view, R.id.empty);
		pageScroller.setIsEnablePicFocusAble(false);// 设置图片焦点是否会获取
		pageScroller.setSimplePageListener(new NewsDetailPageListener(this));
		pageScroller.setSimpleGetHtmlPListListener(new NewsDetailHtmlListener(this));
	}

	@Override
	public int getLoadingViewId() {
		return R.layout.include_loading_view;
	}

	/**
	 * INVISIBLE keeps the scroller's layout space, so the page does not reflow when the loading
	 * view is hidden again.
	 */
	public void dispFragmentLoadingHint() {
		dispLoadingView();
		pageScroller.setVisibility(View.INVISIBLE);
	}

	public void hideFragmentLoadingHint() {
		hideLoadingView();
		pageScroller.setVisibility(View.VISIBLE);
	}

	public void onAddNewsDetailData(BaseNewsInfo BaseNewsInfo) {
		mBaseNewsInfo = BaseNewsInfo;
	}

	private String htmlData;

	/**
	 * The empty view and the scroller are swapped on TextUtils.isEmpty, so null and "" both show
	 * the empty view, but the html is still stored and loaded in either case.
	 */
	public void refreshNewsData(String htmlData, String newID, NewsDetailInfo newsDetailInfo) {
		if (TextUtils.isEmpty(htmlData)) {
			emptyView.setVisibility(View.VISIBLE);
			pageScroller.setVisibility(View.INVISIBLE);
		} else {
			emptyView.setVisibility(View.INVISIBLE);
			pageScroller.setVisibility(View.VISIBLE);
		}
		this.htmlData = htmlData;
		newsId = newID;
		pageScroller.loadHtmlData(this.htmlData, false, "");
	}

	/**
	 * Loads the poll html, opens the vote dialog, then hides collect and listen-news, since those
	 * don't apply to polls.
	 */
	public void refreshPollNewsData(String htmlData, PollDatilInfo pollDatilInfo) {
		this.htmlData = htmlData;
		pageScroller.loadHtmlData(this.htmlData, false, "");
		showPollDialog(pollDatilInfo);
		setHideCollect();
		setHideListenNews();
	}

	@Override
	public void resetRefreshPollNewsData(String htmlData, PollDatilInfo pollDatilInfo) {
		this.htmlData = htmlData;
		pageScroller.loadHtmlData(this.htmlData, false, "");
		setHideCollect();
		setHideListenNews();
	}

	@Override
	public BasePresenter getPresenter(BasePresenter p) {
		if (p == null) {
			presenter = new NewsDetailContentFragmentPresenter(mActivity, this);
		} else {
			presenter = (NewsDetailContentFragmentPresenter) p;
			presenter.setParam(mActivity, this);
		}

		return presenter;
	}

	/**
	 * Showing is passed to the scroller as hide = false.
	 */
	public void setShowCollect(boolean flag) {
		pageScroller.setHideCollect(false);
	}

	public void setShowListenNews() {
		pageScroller.setListenerNews(false);
	}

	public void setHideCollect() {
		pageScroller.setHideCollect(true);
	}

	public void setHideListenNews() {
		pageScroller.setListenerNews(true);
	}

	/**
	 * Passes the collected state straight to the scroller, which draws the logo.
	 */
	public void resetCollectLogo(boolean flag) {
		pageScroller.resetCollectLogo(flag);
	}

}
