/*
 * Uses two readers in one layout: article html goes into a CopyOfFlipPageScroller through
 * setContent, and poll html goes into a FlipPageScroller. Each load hides the other reader, so
 * only one of them is visible at a time. The collect and listen-news icons are ImageViews held by
 * this fragment, and every toggle checks them for null first. The vote dialog's reset callback
 * asks the presenter to reload the poll for mBaseNewsInfo, which is set through
 * onAddNewsDetailData. Text size comes from SettingHelper, and page flips are reported to
 * NewsDetailFlipListener.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.NewsDetailInfo;
import wd.android.app.bean.PollDatilInfo;
import wd.android.app.helper.KeDaXunFeiHelper;
import wd.android.app.helper.SettingHelper;
import wd.android.app.presenter.NewsDetailContentFragmentPresenter;
import wd.android.app.ui.fragment.dialog.VoteDialog2;
import wd.android.app.ui.interfaces.INewsDetailActivityView;
import wd.android.app.ui.interfaces.INewsDetailContentFragmentView;
import wd.android.custom.view.CopyOfFlipPageScroller;
import wd.android.custom.view.FlipPageScroller;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class NewsDetailContentFragment2 extends MyBaseFragment implements INewsDetailContentFragmentView {

	String newsId;
	CopyOfFlipPageScroller pageScroller;
	FlipPageScroller pollScroller;
	TextView pageTextView;
	private NewsDetailContentFragmentPresenter presenter;
	private BaseNewsInfo newsInfo;
	private View emptyView;
	private ImageView collectLogo;
	private ImageView listenNewsIcon;
	INewsDetailActivityView activityView;

	public NewsDetailContentFragment2(BaseNewsInfo newsInfo, INewsDetailActivityView activityView) {
		this.newsInfo = newsInfo;
		this.activityView = activityView;
	}

	/**
	 * Stays null until onAddNewsDetailData runs; the vote dialog's reset passes it to the
	 * presenter.
	 */
	public BaseNewsInfo mBaseNewsInfo;

	@Override
	public int getRootViewId() {
		return R.layout.fragment_news_detail2;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Called on every global layout pass of the article reader.
		pageScroller.getViewTreeObserver().addOnGlobalLayoutListener(new NewsDetailFragment2LayoutListener(this));
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		pageScroller = (CopyOfFlipPageScroller) view.findViewById(R.id.scroll_view);// 滑动界面
		// Shown only for polls; article loads set it to GONE.
		pollScroller = (FlipPageScroller) view.findViewById(R.id.flip_page_scroller);
		((TextView) UIUtils.findView(pollScroller, R.id.page_hint)).setTextColor(getActivity().getResources().getColor(R.color.full_color));
		collectLogo = (ImageView) UIUtils.findView(view, R.id.collect);
		listenNewsIcon = (ImageView) UIUtils.findView(view, R.id.iv_newsinfo_voice);
		pageTextView = (TextView) UIUtils.findView(view, R.id.page_text);
		emptyView = UIUtils.findView(view, R.id.empty);
		// The text size setting is read once, when the view is built.
		pageScroller.setTextSize(SettingHelper.getInstance().getRealTextSize());
		pageScroller.setTextColor(getActivity().getResources().getColor(R.color.full_color));
		// Page changes of the article reader go to NewsDetailFlipListener, which gets this
		// fragment.
		pageScroller.setOnFlipPageChangeListener(new NewsDetailFlipListener(this));
	}

	@Override
	public int getLoadingViewId() {
		// Uses a loading layout of its own instead of the other fragment's include_loading_view.
		return R.layout.include_loading_view2;
	}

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

	public void refreshNewsData(String htmlData, String newID,
			NewsDetailInfo newsDetailInfo) {
		// Shows the loading view and makes the reader invisible; nothing in this method makes the
		// reader visible again. With empty html only the empty view changes, and htmlData and
		// newsId keep their earlier values: after article A, a call with "" leaves newsId as A.
		dispFragmentLoadingHint();
		if (TextUtils.isEmpty(htmlData)) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.INVISIBLE);
			// Hides the poll reader so it can't stay over the article after a poll was shown.
			pollScroller.setVisibility(View.GONE);
			this.htmlData = htmlData;
			newsId = newID;
			pageScroller.setContent(this.htmlData);
		}

	}

	/**
	 * Shows the poll as html in the reader and opens the vote dialog over it; collect and
	 * listen-news are hidden for polls.
	 */
	public void refreshPollNewsData(String htmlData,
			PollDatilInfo pollDatilInfo) {
		this.htmlData = htmlData;
		loadPollHtml();
		showPollDialog(pollDatilInfo);
		setHideCollect();
		setHideListenNews();
	}

	@Override
	public void resetRefreshPollNewsData(String htmlData,
			PollDatilInfo pollDatilInfo) {
		this.htmlData = htmlData;
		loadPollHtml();
		setHideCollect();
		setHideListenNews();
	}

	/**
	 * A poll is read by the FlipPageScroller, as in NewsDetailContentFragment: its HtmlAnalyze
	 * reads the vote rows of the html (voteImgType, voteNum, optionNum) and it draws each option's
	 * share. The activity then hears of the html with no pictures, as from the article reader.
	 */
	private void loadPollHtml() {
		pageScroller.setVisibility(View.GONE);
		pollScroller.setVisibility(View.VISIBLE);
		pollScroller.loadHtmlData(this.htmlData, false, "");
		// newsId is whatever refreshNewsData last set, or null if no article has been loaded in
		// this fragment.
		activityView.onHtmlSuccess(false, newsId, 0, null, this.htmlData);
	}

	/**
	 * When the vote dialog asks for a reset, the poll data is loaded again for the current item.
	 */
	private void showPollDialog(PollDatilInfo info) {
		VoteDialog2 dialog = new VoteDialog2(info, new VoteDialog2.OnNotifyStartVoteListener() {
			@Override
			public void resetQuestData() {
				// presenter is the one set in getPresenter; mBaseNewsInfo may still be null here.
				presenter.reInitPollData(mBaseNewsInfo);
			}
		});
		// Unlike NewsDetailContentFragment, nothing is hidden behind the dialog.
		if (mFragmentHelper != null) {
			mFragmentHelper.showDialog(null, dialog);
		}
	}

	public void setShowCollect(boolean flag) {
		// The icon views are checked for null in case the layout lacks them.
		if (collectLogo != null) {
			collectLogo.setVisibility(View.VISIBLE);
		}
	}



	@Override
	public BasePresenter getPresenter(BasePresenter p) {
		// With no presenter, a new one is built; otherwise the one passed in is rebound to the
		// current activity and this fragment.
		if (p == null) {
			presenter = new NewsDetailContentFragmentPresenter(mActivity, this);
		} else {
			presenter = (NewsDetailContentFragmentPresenter) p;
			presenter.setParam(mActivity, this);
		}

		return presenter;
	}

	private String htmlData;

	public void setShowListenNews() {

		if (listenNewsIcon != null) {
			// The icon is shown only when KeDaXunFeiHelper.isListenNewsGone() returns false.
			if (KeDaXunFeiHelper.isListenNewsGone()) {
				listenNewsIcon.setVisibility(View.GONE);
			} else {
				listenNewsIcon.setVisibility(View.VISIBLE);
			}
		}
	}

	public void setHideCollect() {
		if (collectLogo != null) {
			collectLogo.setVisibility(View.GONE);
		}
	}

	public void setHideListenNews() {
		if (listenNewsIcon != null) {
			if (KeDaXunFeiHelper.isListenNewsGone()) {
				listenNewsIcon.setVisibility(View.GONE);
			} else {
				listenNewsIcon.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * A true flag sets the selected drawable and false sets the normal one. Both make the logo
	 * visible, so this call undoes an earlier setHideCollect.
	 */
	public void resetCollectLogo(boolean flag) {
		if (collectLogo != null) {
			if (flag) {
				collectLogo.setImageResource(R.drawable.news_collect_selected);
			} else {
				collectLogo.setImageResource(R.drawable.news_collect_normal);
			}
			collectLogo.setVisibility(View.VISIBLE);
		}
	}

}
