/*
 * Shows a remote-driven timeline of news next to the full detail of the selected item. initView
 * binds the views, listeners and adapter, and initData asks the presenter for timeline page 1.
 * Each page comes back through freshTimeQualaLiaTimeLineNewListAdapter and is appended, and the
 * list scrolls to the row whose ID matches the one given at construction. Selecting a row goes
 * through onPositionSelected and selectItem to loadNewsAt, whose detail request returns through
 * dispTimeLineFragmentNewsDatilData to showNewsDetail. currentNewsInfo, newsDetailInfo and
 * photoList are shared by the detail display, HtmlListListener and openPicCheck, while onKeyDown
 * turns remote keys into paging, picture viewing, loading the next page or the menu.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.NewsDetailInfo;
import wd.android.app.bean.PhotoInfo;
import wd.android.app.bean.SubChannelNameListRecordInfo;
import wd.android.app.bean.TimeLineNewsInfo;
import wd.android.app.helper.KeDaXunFeiHelper;
import wd.android.app.helper.NewsUtils;
import wd.android.app.helper.SettingHelper;
import wd.android.app.presenter.TimeLineFragmentPresenter;
import wd.android.app.ui.activity.MyBaseActivity;
import wd.android.app.ui.adapter.TimeLineNewListAdapter;
import wd.android.app.ui.fragment.dialog.NewsDetailsMenuDialog2;
import wd.android.app.ui.inteface.CommonInterface;
import wd.android.app.ui.interfaces.ITimeLineFragmentView;
import wd.android.app.ui.utils.StartPageUtils;
import wd.android.custom.MyManager;
import wd.android.custom.view.FlipPageScroller;
import wd.android.custom.view.TvFocusFrameLayout;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsTimeLineFragment extends MyBaseFragment implements
		ITimeLineFragmentView {

	/**
	 * Static, so one value is shared by every instance; initView and onDestroyView both reset it
	 * to false.
	 */
	public static boolean isHideExitAppHintAtMySubFragment=false;

	/**
	 * 控件的定义
	 */
	Context context;

	ListView timeLineListView;
	private View hotListLayout;
	private TextView titleTextView, sourceTimeTextView;
	TextView extraTextView;

	private TextView topBarDayView, topBarDateView;
	private boolean hasLoaded;
	/**
	 * 两个<加载>的view
	 */
	private View loadingLayout, contentLayout;
	private View detailLoadingLayout, detailLoadingProgress;

	private FlipPageScroller pageScroller;// 显示新闻详情的控件
	/**
	 * 新闻菜单按钮
	 */
	private View collectView;
	private ImageView listenNewsIcon;

	/**
	 * 模型层
	 */

	private TimeLineFragmentPresenter presenter;

	/**
	 * 适配数据的定义
	 */

	private List<BaseNewsInfo> hotNewsList;
	StringBuffer shareText;
	private String newsImageUrl;

	private NewsDetailsMenuDialog2 menuDialog;

	private TimeLineNewListAdapter timeLineAdapter;
	NewsDetailInfo newsDetailInfo;
	/**
	 * Item whose detail is shown. The second constructor and loadNewsAt set it, and it is read for
	 * browsing history, the collect mark, the menu dialog and the picture viewer.
	 */
	private BaseNewsInfo currentNewsInfo;

	/**
	 * Adapter position of the loaded item; selectItem compares against it so that the same row is
	 * not reloaded.
	 */
	private int currentIndex;
	/**
	 * ID of the row to scroll to when pages arrive. Only the constructors assign it, and
	 * buildTimeLineList calls equals on it, so it must not be null.
	 */
	private String currentNewsId;
	/**
	 * Timeline page last requested: initData resets it to 1 and each DOWN press on the last row
	 * adds one.
	 */
	private int requestPage = 1;
	/**
	 * Pictures of the shown article, filled by HtmlListListener and handed to the picture viewer
	 * by openPicCheck; loadNewsAt empties it before each detail request.
	 */
	List<PhotoInfo> photoList=ObjectUtil.newArrayList();
	public CctvNewsTimeLineFragment(CommonInterface commonInterface,
			List<SubChannelNameListRecordInfo> list, Context context,
			FragmentHelper helper, HashMap<Object, Object> map, TextView checkView) {
		super();
		this.context = context;
		// The map must hold an Integer under "pos" and a String under "itemID". A missing "pos"
		// fails on unboxing, and a wrong type fails with a ClassCastException.
		currentIndex=(Integer)map.get("pos");
		currentNewsId=(String)map.get("itemID");
		// Only this constructor sets checkView; with the other constructor it stays null, so
		// isFocusedOnTitle is always false.
		this.checkView=checkView;
	}

	private TextView checkView;
	public CctvNewsTimeLineFragment(Context context,
			BaseNewsInfo TimeLineNewsInfo, FragmentHelper mFragHelper) {
		super();
		this.context = context;
		this.currentNewsInfo=TimeLineNewsInfo;
		currentIndex=TimeLineNewsInfo.getNewsCurrentIndex();
		currentNewsId=TimeLineNewsInfo.getNewsID();//默认选中的新闻ID
	}
/**
 * 格式化  发布时间
 **/
private String formatPubTime(String pubTime) {
	// Inserts two spaces after the two characters that follow the last hyphen. For example,
	// "ab-cdXYZ" has its last hyphen at index 2 and length 8 > 5, giving "ab-cd  XYZ". A hyphen at
	// index 0, or nothing after those two characters, leaves the text unchanged, and null or empty
	// text is returned as is.
	if(!TextUtils.isEmpty(pubTime)&&pubTime.length()>0){
		int lastIndex = pubTime.length();
		int dianIndex = pubTime.lastIndexOf("-");
		if(dianIndex>0&&lastIndex>(dianIndex+3)){
			pubTime =pubTime.substring(0, dianIndex+3)+"  "+pubTime.substring(dianIndex+3);
		}
	}
	return pubTime;

}

	private List<TimeLineNewsInfo> buildTimeLineList(List<TimeLineNewsInfo> list) {
		List<TimeLineNewsInfo> timelinelist = new ArrayList<TimeLineNewsInfo>();
		if (list == null || list.size() < 1) {
			return timelinelist;
		}
		for (int i = 0; i < list.size(); i++) {
			TimeLineNewsInfo TimeLineNewsInfo = list.get(i);
			// Rows are appended after the existing ones, and addData runs only after this method
			// returns, so the current count plus i is where the matching row will land.
			if(currentNewsId.equals(TimeLineNewsInfo.getItemID())){
				// 跳转界面到当前选中的界面
				scrollToPosition(timeLineAdapter.getCount() + i);
			}
			timelinelist.add(TimeLineNewsInfo);
		}
		return timelinelist;
	}
	/**
	 * 打开图集选昂
	 **/
	final void openPicCheck() {
		// Does nothing until HtmlListListener has collected at least one picture. newsDetailInfo
		// and currentNewsInfo must then be set, which showNewsDetail and loadNewsAt do.
		if(photoList!=null&&photoList.size()>0){
			StartPageUtils.startPicCheckActivity(context,newsDetailInfo.getTitle(),
				newsDetailInfo.getGuid(), photoList,currentNewsInfo.getDBInfo());
		}
	}

	/** 根据postion加载新闻 ,**/

	private void loadNewsAt(int position) {
		BaseNewsInfo data = timeLineAdapter.getItemData(position);
		// Set before the request so that showNewsDetail saves history and checks the collect mark
		// for this row, not the previous one.
		this.currentNewsInfo=data;
		String detailUrl = data.getNewsDetailUrl();
		String newsItemId = data.getNewsID();
		newsImageUrl = data.getNewsImageUrl();
		// Cleared now so the previous article's pictures cannot be opened while the new detail
		// loads.
		if(photoList!=null){
			photoList.clear();
		}
		presenter.getNewsDetailInfo(detailUrl, newsItemId);
	}

	private void setListViewListeners(ListView listView) {
		listView.setOnItemSelectedListener(new CctvNewsTimeLineItemSelectedListener(this));
		listView.setOnItemClickListener(new CctvNewsTimeLineItemClickListener(this));
	}

	private void showNewsDetail(NewsDetailInfo newsDetailInfo) {
		String htmlData = newsDetailInfo.getContent();
		String title = newsDetailInfo.getTitle();
		// Kept for openPicCheck and for the alt-text fallback in HtmlListListener.
		this.newsDetailInfo=newsDetailInfo;
		pageScroller.setNewDetailLForTimeLine();
		titleTextView.setText(title);
		sourceTimeTextView.setText(newsDetailInfo.getSource()+"      "+formatPubTime(newsDetailInfo.getPubtime()));

		// Empty content leaves the page scroller's HTML untouched.
		if (!TextUtils.isEmpty(htmlData)) {
			pageScroller.loadHtmlData(htmlData, true, newsImageUrl);
		}
		// 保存浏览记录
			presenter.saveBrowserHistory(currentNewsInfo);
			// The icon is set from the presenter's check, which runs after saving for the same
			// item.
			setCollectView(isBrowserHistorySaved());
			// getHotList must not return null here; the hot list feeds the menu dialog.
			hotNewsList = (List) newsDetailInfo.getHotList().getItemList();
			hotListLayout.setVisibility(View.VISIBLE);
		// Uses the same conditions as showMenuDialog's guard, so an existing dialog is refreshed
		// only when all its data is present.
		if (shareText == null || TextUtils.isEmpty(shareText.toString())
				|| currentNewsInfo == null || hotNewsList == null
				|| hotNewsList.size() < 1) {
		} else {
			//刷新 更多弹框内容
			if (menuDialog != null) {
				menuDialog.setData(shareText.toString(), hotNewsList,
						currentNewsInfo);
			}
		}

	}

	/**
	 * 显示 弹窗菜单
	 **/
	private void showMenuDialog(boolean isCollect) {
		// Returns without showing anything when the share text, the hot list or the current item
		// is missing.
		if (shareText == null || TextUtils.isEmpty(shareText.toString())
				|| hotNewsList == null || hotNewsList.size() < 1
				|| currentNewsInfo == null) {
			return;
		}
		// Created once and reused; later calls only refresh its data.
		if (menuDialog == null) {
			menuDialog = new NewsDetailsMenuDialog2(context,NewsDetailsMenuDialog2.NewsDatileOrTimeLineType.TIMELINE);
			menuDialog.setOnNewsDetailsMenuDialogListener(new CctvNewsTimeLineMenuDialogListener(this));
		}
		menuDialog.setData(shareText.toString(), hotNewsList, currentNewsInfo);
		// Shown only if it is not already added and a fragment helper is available.
		if (!menuDialog.isAdded()) {
			if(mFragmentHelper != null){
				menuDialog.showDialog(mFragmentHelper);	
			}
		}

	}

	/** 标记为 已收藏 **/
	final void markCollected() {
		setCollectView(true);
	}

	private void scrollToPosition(int position) {
		// 延迟滚动到指定位置
		new Handler().postDelayed(new CctvNewsTimeLineScrollTask(this,position), 100);
	}

	/** 标记未收藏 **/
	final void markUncollected() {
		setCollectView(false);
	}

	final void onPositionSelected(int position) {
		// Example with 10 rows: position 10 and position -1 only clamp selectedPosition (to 9 or
		// 0) and show a hint, without loading anything. Positions 0 to 9 go to selectItem, and
		// anything below -1 or above 10 is ignored.
		if (position == timeLineListView.getAdapter().getCount()) {
			selectedPosition = timeLineListView.getAdapter().getCount() - 1;
			dispShowHint("已经到当前最后一条");
		} else if (position == -1) {
			selectedPosition = 0;
			dispShowHint("已经到第一条");
		} else if (position >= -1
				&& position <= timeLineListView.getAdapter().getCount()) {
			selectItem(position);
			timeLineListView.setItemChecked(selectedPosition, false);
			timeLineListView.setItemsCanFocus(true);
			timeLineListView.setSelection(selectedPosition);
		}
	}

	int selectedPosition;

	/**
	 * 当前选中
	 **/
	final void selectItem(int position) {
		// hasLoaded forces the very first selection to load even when it equals the index passed
		// in at construction. For example, with currentIndex 3, a first selection of 3 loads, but
		// a second selection of 3 does not.
		if (this.currentIndex != position || hasLoaded == false) {
			this.currentIndex=position;
			hasLoaded = true;
			loadNewsAt(currentIndex);
		}
	}

	private boolean isBrowserHistorySaved() {
		return presenter.checkIfSaveBrowserHistory(currentNewsInfo);
	}

	private boolean isPagingDisabled() {
		return false;
	}

	private boolean isFocusedOnTitle() {
		// True only when a checkView was passed in and has focus; onKeyDown then leaves LEFT and
		// RIGHT to the base class instead of paging.
		return checkView!=null&&checkView.isFocused();
	}

	@Override
	public void dispDatilLoadingHint() {
		// The page scroller is hidden while the detail loads; hideDatilLoadingHint shows it again.
		detailLoadingLayout.setVisibility(View.VISIBLE);
		detailLoadingProgress.setVisibility(View.VISIBLE);
		pageScroller.setVisibility(View.INVISIBLE);
		
	}

	@Override
	public void dispDismissLoading() {
		((MyBaseActivity) mActivity).dismissLoadingDialog();		
	}

	@Override
	public void dispLoadingHint() {
		// 加载loading框
		loadingLayout.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.INVISIBLE);
		
	}

	@Override
	public void dispShowHint(String text) {
		Toast.makeText(context,text,
				Toast.LENGTH_SHORT).show();
		
	}

	@Override
	public void dispShowLoading() {
		((MyBaseActivity) mActivity).showLoadingDialog();
		
	}

	@Override
	public void dispTimeLineFragmentNewsDatilData(NewsDetailInfo newsDetailInfo) {
		showNewsDetail(newsDetailInfo);
	}

	@Override
	public void freshTimeQualaLiaTimeLineNewListAdapter(List<TimeLineNewsInfo> list) {
		// Built before addData so that the scroll offsets in buildTimeLineList use the count
		// before appending.
		List<TimeLineNewsInfo> timelinelist=buildTimeLineList(list);
		if(requestPage==0){
			initEBookData(list);	
		}
		timeLineAdapter.addData(timelinelist);
		
	}

	@Override
	public int getRootViewId() {
		return R.layout.fragment_cctv_news_timeline;
	}

	@Override
	public void hideDatilLoadingHint() {
		detailLoadingLayout.setVisibility(View.INVISIBLE);
		detailLoadingProgress.setVisibility(View.INVISIBLE);
		pageScroller.setVisibility(View.VISIBLE);
		
		
	}

	@Override
	public void hideLoadingHint() {
		// 移除loading框
		loadingLayout.setVisibility(View.INVISIBLE);
		contentLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void initData(Bundle bundle) {
		// A fresh start always begins at page 1.
		requestPage = 1;
		presenter.getRequestTimeLineData(requestPage);
		int textSize;
		// Without preferences the big size is used. Settings 0, 1 and 2 select the normal, big and
		// large title dimensions, and any other value keeps big.
		if (MyManager.getMyPreference() != null) {
			textSize = SettingHelper.getInstance().getTextSize();
		} else {
			textSize = 1;// 默认是大号
		}
		int newsTitleSize = (int) getResources().getDimension(R.dimen.newsitem_big_text_title_size);
		if (textSize == 2) {
			newsTitleSize = (int) getResources().getDimension(R.dimen.newsitem_large_text_title_size);
		} else if (textSize == 1) {
			newsTitleSize = (int) getResources().getDimension(R.dimen.newsitem_big_text_title_size);
		} else if (textSize == 0) {
			newsTitleSize = (int) getResources().getDimension(R.dimen.newsitem_normal_text_title_size);
		}

		// getDimension already returns pixels, so the size is applied in pixel units and not
		// scaled a second time.
		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newsTitleSize);
	}

	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		timeLineListView = (ListView) UIUtils.findView(rootView, R.id.timeline_menu_listview);
		// A transparent selector hides the list's own highlight; focus display is left to the
		// TvFocusView wired below.
		timeLineListView.setSelector(new ColorDrawable(0));
		timeLineListView.requestFocus();
		hotListLayout = UIUtils.findView(rootView, R.id.newsdetails_hotnews_container);
		/**
		 * 控件初始化
		 */
		collectView = UIUtils.findView(rootView,R.id.newsdetails_menu_collect);
		extraTextView = (TextView) UIUtils.findView(rootView,R.id.newsdetails_menu_extra_listen);
		listenNewsIcon  = (ImageView) UIUtils.findView(rootView,R.id.newsdetails_menu_listen_icon);
		titleTextView = (TextView) UIUtils.findView(rootView,R.id.newsdetails_tv_title);
		sourceTimeTextView = (TextView) UIUtils.findView(rootView, R.id.newsdetails_tv_source_time);
		topBarDayView = (TextView) UIUtils.findView(rootView,R.id.timeline_top_bar_day_tv);
		topBarDateView = (TextView) UIUtils.findView(rootView,R.id.timeline_top_bar_date_tv);
		topBarDayView.setText(NewsUtils.getTimeLineTopBarDay());
		topBarDateView.setText(NewsUtils.getTimeLineTopBarDate());

		loadingLayout = UIUtils.findView(rootView,R.id.newsdetails_loading_layout);
		contentLayout = UIUtils.findView(rootView,R.id.newsdetails_view_layout);
		detailLoadingLayout = UIUtils.findView(rootView,R.id.newsdetails_detailloading_layout);
		detailLoadingProgress = UIUtils.findView(rootView,R.id.newsdetails_detailloading_progress);
		pageScroller = (FlipPageScroller) UIUtils.findView(rootView,R.id.newsdetails_pagescroller);
		pageScroller.setPageStyle(0);
		pageScroller.pageHintLayoutGone();
		TvFocusFrameLayout focusFrameLayout = (TvFocusFrameLayout) UIUtils.findView(rootView,R.id.fragment_main_container);
		focusView = (TvFocusView) UIUtils.findView(rootView,R.id.my_focus_view);
		focusView.setTranDurAnimTime(1);
		focusFrameLayout.setTvFocusView(focusView);
		pageScroller.setSimplePageListener(new CctvNewsTimeLinePageListener(this));
		pageScroller.setSimpleGetHtmlPListListener(new HtmlListListener(this ));
		// Shows the listen icon unless KeDaXunFeiHelper hides it globally.
		setListenerNews(false);
		setListViewListeners(timeLineListView);
		isHideExitAppHintAtMySubFragment=false;
		// The adapter must exist before any page arrives, since the page callbacks read its count
		// and append to it.
		timeLineAdapter = new TimeLineNewListAdapter(context,currentIndex);
		timeLineListView.setAdapter(timeLineAdapter);
		
		
	}

public	boolean isTimeLineLast() { // 判断list是否已到最后一条
		if (timeLineListView != null) {
			// True when the last visible row is the adapter's last row.
			int lastPosition = timeLineListView.getLastVisiblePosition();
			if (lastPosition == (timeLineAdapter.getCount() - 1)) {
				return true;
			}
		}
		return false;
	}
	


	public void setCollectView(boolean collected) {
		if (collected) {
			collectView.setBackgroundResource(R.drawable.newsdetails_collected_selector);
		} else {
			collectView.setBackgroundResource(R.drawable.newsdetails_collect_selector);
		}
	}



	public void setListenerNews(boolean isGone) {
		// The global check wins over isGone; otherwise isGone decides between GONE and VISIBLE.
		if (KeDaXunFeiHelper.isListenNewsGone()) {
			listenNewsIcon.setVisibility(View.GONE);
			
		} else {
			if (isGone) {
				if(listenNewsIcon!=null){
					listenNewsIcon.setVisibility(View.GONE);
				}
			} else {
				if(listenNewsIcon!=null){
					listenNewsIcon.setVisibility(View.VISIBLE);
				}	
			}
		}
	}
	TvFocusView focusView;

	public void initEBookData(List<TimeLineNewsInfo> list){
		// Requests the detail of the page's first item; an empty or null page does nothing.
		if (list != null && list.size() > 0) {
			String detailUrl = list.get(0).getDetailUrl();
			String newsItemId = list.get(0).getItemID();
		presenter.getNewsDetailInfo(detailUrl, newsItemId);
		}

	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		// A presenter passed in is reused and rebound to this fragment's context and view;
		// otherwise a new one is made. Either way, the field and the return value are the same
		// object.
		if(presenter ==null ){
			this.presenter = new TimeLineFragmentPresenter(context,this);
		}else{
			this.presenter = (TimeLineFragmentPresenter) presenter;
			this.presenter.setParam(context, this);
		}
		return this.presenter;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandler = true;
		// LEFT and RIGHT are consumed even on the first or last page, so the key does not move
		// focus away. They fall through only when a checkView has focus or pageScroller is null.
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
				&& isPagingDisabled() == false && !isFocusedOnTitle()) {
			if (pageScroller != null) {
				if (!pageScroller.ifScrollToFirstPage()) {
					pageScroller.handlePagePrev();
				}
				return isHandler;
			}
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
				&& isPagingDisabled() == false && !isFocusedOnTitle()) {
			if (pageScroller != null) {
				if (!pageScroller.ifScrollToLastPage()) {
					pageScroller.handelPageNext();
				}
				return isHandler;
			}
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
				|| keyCode == KeyEvent.KEYCODE_ENTER) {
			// CENTER and ENTER are always consumed, even when there are no pictures to open.
			openPicCheck();
			return isHandler;
		}
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_DOWN:
			// Both checks must hold: the last row is on screen and it is the selected one. For
			// example, with 20 rows the selection must be at 19, and requestPage then goes up by
			// one before the request.
			if (isTimeLineLast() && timeLineListView.getSelectedItemPosition() == timeLineAdapter.getCount() - 1) {
				 // 加载下一页
				requestPage+=1;
				presenter.getRequestTimeLineData(requestPage);
				return isHandler;
			}
			break;
		case KeyEvent.KEYCODE_MENU:
			// MENU breaks rather than returns, so the base class still sees the key after the
			// dialog is requested.
			showMenuDialog(false);
			break;
		default:
			break;
		}
		isHandler = super.onKeyDown(keyCode, event);
		return isHandler;
	}

	@Override
	public void onDestroyView() {
		isHideExitAppHintAtMySubFragment=false;
		super.onDestroyView();
	}

	/**
	 * Collects the article's pictures into photoList, which openPicCheck hands to the picture
	 * viewer. An empty or single-space alt text falls back to the article title.
	 */
	static class HtmlListListener extends FlipPageScroller.simpleGetHtmlPListListener {
		final CctvNewsTimeLineFragment fragment;

		HtmlListListener(CctvNewsTimeLineFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void getPElementList(List<wd.android.app.bean.QualaLiaHtmlModule> list) {
			// Cleared first so each call replaces the list instead of adding to it; a null list
			// leaves it empty.
			fragment.photoList.clear();
			if (list == null)
				return;
			for (wd.android.app.bean.QualaLiaHtmlModule module : list) {
				String imgSrc = module.getpImageSrc();
				// Entries with no source, or with that placeholder source, add no picture.
				if (TextUtils.isEmpty(imgSrc) || imgSrc.equals("http://null.png"))
					continue;
				PhotoInfo photoInfo = new PhotoInfo();
				String imgAlt = module.getpImageAlt();
				// Without a loaded detail, the alt text is kept as the brief even when it is
				// empty.
				if ((TextUtils.isEmpty(imgAlt) || imgAlt.equals(" ")) && fragment.newsDetailInfo != null) {
					photoInfo.setPhoto_brief(fragment.newsDetailInfo.getTitle());
				} else {
					photoInfo.setPhoto_brief(imgAlt);
				}
				photoInfo.setPhoto_url(imgSrc);
				fragment.photoList.add(photoInfo);
			}
		}
	}
}
