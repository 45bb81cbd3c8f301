/*
 * Shows a special-topic news page made of a title area, a tab area and a content area, each filled
 * by a loader object bound to its container. initData reads the news item passed under the
 * intent_page extra, shows its title and date, picks the topic type from its type tag and asks the
 * presenter for tab data. The presenter answers through the ISpecialNewsActivityView methods:
 * class topics fill the tab loader, while list topics go straight to the content loader with
 * paging off. For class topics, getContentData records the base URL and resets paging, and
 * loadNextPage then requests later pages while hasMore tracks whether more exist.
 */
package wd.android.app.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.SpecialNewsInfo;
import wd.android.app.bean.SpecialTabDetailInfo;
import wd.android.app.bean.SpecialTopicInfo;
import wd.android.app.bean.SpecialTopicListInfo;
import wd.android.app.presenter.SpecialNewsActivityPresenter;
import wd.android.app.tool.Utility;
import wd.android.app.ui.adapter.SpecialNewsContentLoader;
import wd.android.app.ui.adapter.SpecialNewsTabLoader;
import wd.android.app.ui.adapter.SpecialNewsTitleLoader;
import wd.android.app.ui.interfaces.ISpecialNewsActivityView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

public class SpecialNewsActivity extends MyBaseActivity implements ISpecialNewsActivityView {
	/**
	 * Chosen in initData from the news type tag; a tag that matches neither value leaves type
	 * null, and tab data is then ignored.
	 */
	public enum SpecialNewsType {
		FLAG_CLASS_TOPIC,
		FLAG_LIST_TOPIC
	}

	private FrameLayout contentContainer;
	private SpecialNewsContentLoader contentLoader;
	
	private FrameLayout titleContainer;
	private SpecialNewsTitleLoader titleLoader;
	
	private FrameLayout tabContainer;
	private SpecialNewsTabLoader tabLoader;
	
	private SpecialNewsType type;
	SpecialNewsActivityPresenter presenter;
	
	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		if (presenter == null) {
			this.presenter = new SpecialNewsActivityPresenter(this, this);
		}else{
			this.presenter = (SpecialNewsActivityPresenter)presenter;
			this.presenter.setParam(this, this);
		}
		return this.presenter;
	}
	
	@Override
	public int getRootViewId() {
		return R.layout.activity_special;
	}

	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		titleContainer = (FrameLayout) UIUtils.findView(rootView, R.id.title_container);
		tabContainer = (FrameLayout) UIUtils.findView(rootView, R.id.tab_container);
		contentContainer = (FrameLayout) UIUtils.findView(rootView, R.id.content_container);
	    titleLoader = new SpecialNewsTitleLoader(this, titleContainer);
		// The tab and content loaders each receive a listener object that is given this activity.
		SpecialNewsTabListener tabListener2 = new SpecialNewsTabListener(this);
		tabLoader = new SpecialNewsTabLoader(this, tabContainer, tabListener2);
		 //实例化内容加载管理类
		SpecialNewsContentListener contentListener2 = new SpecialNewsContentListener(this);
		contentLoader = new SpecialNewsContentLoader(this, contentContainer, contentListener2);
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		//这里获取到上个界面点击的新闻条目
		BaseNewsInfo newsInfo = (BaseNewsInfo) getIntent().getSerializableExtra("intent_page");
		String specialUrl = newsInfo.getNewsSpecialUrl();
		String title = newsInfo.getNewsTitle();
		String date = newsInfo.getNewsDate();
		String specialTag = newsInfo.getNewsType();
		titleLoader.addTitleData(title, date);
		// The tag classtopic_flag selects class topics and listtopic_flag selects list topics; any
		// other tag still reaches the presenter with a null type.
		if(!TextUtils.isEmpty(specialTag) && specialTag.equals("classtopic_flag")){
			type = SpecialNewsType.FLAG_CLASS_TOPIC;
		}else if(!TextUtils.isEmpty(specialTag) && specialTag.equals("listtopic_flag")){
			type = SpecialNewsType.FLAG_LIST_TOPIC;
		}
		presenter.getTabData(specialUrl, type);
	}

	@Override
	public void dispSpecialNewsTabLoader(SpecialTabDetailInfo infos) {
		if (type == null) {
			return;
		}
		// For example, a class topic gives its topic list to the tab loader, while a list topic
		// gives its item list to the content loader.
		switch (type) {
		case FLAG_CLASS_TOPIC:
			List<SpecialTopicListInfo> infos2 = infos.getTopicList();
			tabLoader.loaderData(infos2);
			break;
		case FLAG_LIST_TOPIC:
			List<SpecialNewsInfo> infos3 = infos.getList();
			// List-topic items all arrive in this one response, so paging is switched off before
			// they are shown.
			hasMore = false;
			contentLoader.loaderData(infos3);
			break;
		default:
			break;
		}
	}

	@Override
	public void dispSpecialNewsTitleLoader(SpecialTopicInfo topicInfo) {
		titleLoader.loaderData(topicInfo);
	}

	@Override
	public void dispSpecialNewsContentLoader2(List<SpecialNewsInfo> newsInfos) {
		// A fresh first page sets hasMore back to true so that later pages can be requested.
		hasMore = true;
		contentLoader.loaderData(newsInfos);
	}

	@Override
	public void dispSpecialNewsContentLoadMoreData(List<SpecialNewsInfo> newsInfos) {
		contentLoader.loaderMoreData(newsInfos);
	}

	@Override
	public void dispSetHasMore(boolean hasMore) {
		this.hasMore = hasMore;
		if (contentLoader != null) {
			// When the presenter reports no further pages, the content loader's setOnEmpty is
			// called; a true value only updates the flag.
			if (!hasMore) {
				contentLoader.setOnEmpty();
			}
		}
	}

	@Override
	public void onBeforeContentView(Bundle savedInstanceState) {
		super.onBeforeContentView(savedInstanceState);
	}

	//是否有更多条目的数据
	boolean hasMore = true;
	/**
	 * baseUrl and pageNumber drive paging for class topics; pageNumber is 1 for the first page.
	 */
	private String baseUrl;
	private int pageNumber = 1;
	
	public boolean getIsHasMoreData() {
		return hasMore;
	}
	
	public void getContentData(String specialUrl, String specialTag, boolean hasMore) {
		// For list topics only the tag goes to the content loader, because their items came with
		// the tab data. Otherwise paging restarts at page 1 from specialUrl.
		if (type == SpecialNewsType.FLAG_LIST_TOPIC) {
			contentLoader.setSpecialTag(specialTag);
		}else{
			contentLoader.setSpecialTag(specialTag);
			this.baseUrl = specialUrl;
			this.pageNumber = 1;
			presenter.getFistContentData(specialUrl);
		}
	}
	
	final void loadNextPage() {
		// Nothing happens until getContentData has stored a base URL. pageNumber is incremented
		// first and then appended as the p parameter: for base URL U and pageNumber 1, the request
		// is U&p=2 and pageNumber is left at 2.
		if (!TextUtils.isEmpty(baseUrl)) {
			loadMore(null, new StringBuffer(baseUrl).append("&p=").append(++pageNumber).toString());
		}
	}

	private void loadMore(final String specialTag, final String baseUrl) {
		if (type == SpecialNewsType.FLAG_LIST_TOPIC) {
			contentLoader.setSpecialTag(specialTag);
		}else{
			presenter.getLoadMoreData(baseUrl);
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back presses that reach here leave through Utility.finish instead of the default
		// handling.
		Utility.finish(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		switch (keyCode) {
		// Menu opens the tab panel and is always reported as handled. Back closes the panel if it
		// is open and only otherwise falls through to default handling, so a back press with tabs
		// open stays on this screen.
		case KeyEvent.KEYCODE_MENU:
			tabLoader.openTab();
			break;
		case KeyEvent.KEYCODE_BACK:
			if (tabLoader.isOpen()) {
				tabLoader.closeTab();
			} else {
				result = super.onKeyDown(keyCode, event);
			}
			break;
		default:
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	@Override
	public void dispLoadingHint() {
	}

	@Override
	public void hideLoadingHint() {
	}

	@Override
	public void dispShowToast(String str) {
		Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
	}
}
