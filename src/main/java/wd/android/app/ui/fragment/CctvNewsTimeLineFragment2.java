/*
 * Shows a news timeline: a ListView of headlines paged in from a hot-list request, beside a
 * FlipPageScroller that renders the chosen item's HTML detail. loadHotList fetches page 1 first,
 * copies the rows and scrolls to the row whose itemID was passed in. It then calls loadItemDetail,
 * which records that item's fields and has loadNewsDetail request the detail; httpHandler hands
 * the detail to initData2 for display and history saving. Image URLs reported by the scroller
 * collect in picList, which openPicOrVideo passes to PicCheckActivity. The Menu key opens a
 * collection dialog whose add and remove actions use the browser-history store, keyed by image
 * URL, detail URL, title and publish time.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.global.UrlData;
import wd.android.app.helper.MobileAppTrackerHelper;
import wd.android.app.helper.NewsUtils;
import wd.android.app.model.AlumnPicInfo;
import wd.android.app.model.SubChannelNameListRecordInfo;
import wd.android.app.ui.CusUIUtil;
import wd.android.app.ui.activity.PicCheckActivity;
import wd.android.app.ui.adapter.QualaLiaTimeLineNewListLoader2;
import wd.android.app.ui.fragment.dialog.NewsDetailsAddCollectionDialog;
import wd.android.app.ui.fragment.dialog.NewsDetailsAddCollectionDialog.CollectionType;
import wd.android.app.ui.inteface.CommonInterface;
import wd.android.app.tool.Utility;
import wd.android.app.ui.view.FlipPageScroller;
import wd.android.common.http.HttpUtil;
import wd.android.framework.ui.FragmentHelper;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.TimeUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsTimeLineFragment2 extends MyBaseFragment {

	/**
	 * Static, so shared by every instance. initView and onDestroyView clear it; it is not read
	 * here.
	 */
	public static boolean isHideExitAppHintAtMySubFragment = false;
	/**
	 * Next page to request. initData sets it to 1, and it advances only after a non-empty
	 * response.
	 */
	int page = 1;
	/**
	 * False while page 1 is being installed; isTimeLineLast reports false until it becomes true.
	 */
	boolean listReady = false;
	QualaLiaTimeLineNewListLoader2 listLoader;
	private View hotListView;
	private TextView titleView, sourceView, dateView;
	private FlipPageScroller pageScroller;
	TextView pageNumView;

	TextView hintView;
	/**
	 * Cleared while a request is in flight, so Down at the list end cannot start a second request.
	 * Success and error set it back to true; an empty page clears it again, which stops further
	 * loads.
	 */
	boolean canLoadMore = true;
	private View collectButton;
	private CommonInterface commonInterface;
	private String guid;
	private String videoTitle;
	private String itemType;
	private String pubTime;
	/**
	 * Value read from the lowercase pubtime key, used whenever pubTime is empty.
	 */
	private String pubTimeFallback;

	/**
	 * positonMap must hold an Integer under "pos"; a missing value throws a NullPointerException
	 * when unboxed. It must also hold a String under "itemID". commonInterface and focusView stay
	 * null with this constructor.
	 */
	public CctvNewsTimeLineFragment2(Context mContext,
			HashMap<Object, Object> positonMap, FragmentHelper helper) {
		this.context = mContext;
		position = (Integer) positonMap.get("pos");
		itemId = (String) positonMap.get("itemID");

	}

	private String itemId;
	ListView listView;

	private TextView focusView;

	/**
	 * Like the other constructor, but also keeps commonInterface for the list loader. It keeps
	 * focusView too: while that view has focus, paging is off, and its right and down focus links
	 * are pointed at the located row. The sub-channel list and helper are not stored.
	 */
	public CctvNewsTimeLineFragment2(CommonInterface commonInterface,
			List<SubChannelNameListRecordInfo> subChannelNameListRecordInfo,
			Context mContext, FragmentHelper helper,
			HashMap<Object, Object> positonMap, TextView focusView) {
		this.commonInterface = commonInterface;
		this.context = mContext;
		position = (Integer) positonMap.get("pos");
		itemId = (String) positonMap.get("itemID");
		this.focusView = focusView;
	}

	/**
	 * Image URL of the current item from NewsUtils.getUrl. It is one of the key fields of history
	 * and collection records and is passed to the scroller with the HTML.
	 */
	private String imgUrl;

	@Override
	public int getRootViewId() {
		return R.layout.fragment_cctv_tv_time_line1;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		page = 1;
		loadHotList();
	}

	/***
	 * TimeLine详情页加载的数据
	 * 
	 * @param dataMap
	 */
	public void initData2(Map<String, Object> dataMap) {

		// The title and source line are always updated. The article body, the dialog's hot list
		// and the hot-list container change only when content is non-empty. History is saved with
		// flag "1", while collection records use "0".
		String content = MapUtil.getString(dataMap, "content");
		detailResponseMap = dataMap;
		pageScroller.setNewDetailLForTimeLine();
		titleView.setText(MapUtil.getString(dataMap, "title"));
		sourceView.setText(MapUtil.getString(dataMap, "source") + "      "
				+ formatPubTime(MapUtil.getString(dataMap, "pubtime")));
		pubTimeFallback = MapUtil.getString(dataMap, "pubtime");
		if (!TextUtils.isEmpty(content)) {
			pageScroller.loadHtmlData(content, true, imgUrl);
			Map<String, Object> hotListMap = MapUtil.getMap(dataMap, "hotList");
			hotList = MapUtil.getList(hotListMap, "itemList");
			hotListView.setVisibility(View.VISIBLE);
		}
		// Prefers the list item's pubTime and falls back to the pubtime from the detail.
		String mPubTime = TextUtils.isEmpty(pubTime) ? pubTimeFallback
				: pubTime;
		Utility.saveBrowserHistory(imgUrl, "", detailUrl, itemType,
				MapUtil.getString(dataMap, "title"), "", "", mPubTime, "1");
	}

	public void initEBookData(List<Map<String, Object>> historyList) {
		// Only the first history entry is opened; a null or empty list does nothing. The detail
		// request URL is built from its itemID.
		if (historyList != null && historyList.size() > 0) {
			loadNewsDetail(MapUtil.getString(historyList.get(0), "detailUrl"),
					MapUtil.getString(historyList.get(0), "itemID"));
		}

	}

	private String detailUrl;
	/** 资讯详情页独有的数据 */
	Map<String, Object> detailResponseMap;

	@Override
	public void initView(View root, Bundle savedInstanceState) {
		// 加载视图
		listView = (ListView) UIUtils.findView(root, R.id.listview);
		// Row clicks load that row's detail, and the selection listener does nothing.
		setListListeners(listView);
		hotListView = (View) UIUtils.findView(root,
				R.id.img_timeline_hotlist_contain);
		collectButton = (View) UIUtils.findView(root, R.id.news_details_bg);
		hintView = (TextView) UIUtils.findView(root,
				R.id.hint_tv_timeline_hotlist);
		pageScroller = (FlipPageScroller) UIUtils.findView(root,
				R.id.PageScroller);
		pageScroller.setPageStyle(0);
		pageScroller.pageHintLayoutGone();

		// Only onPageUnableUp acts: when the article cannot page further up, focus moves to the
		// list if the list is visible.
		pageScroller.setSimplePageListener(new FlipPageScroller.SimplePageListener() {

			@Override
			public void onPageUp() {

			}

			@Override
			public void onPageUnableUp() {
				if (listView.getVisibility() == View.VISIBLE) {
					if (!listView.isFocused()) {
						listView.requestFocus();
					}
				}
			}

			@Override
			public void onPageUnableDown() {

			}

			@Override
			public void onPageDown() {

			}

			@Override
			public void onFirstPageRight(FlipPageScroller scrollerTxt) {
			}
		});

		// Each non-empty image URL reported while the HTML is processed is appended with its link.
		// loadItemDetail clears picList before the next article, so images do not carry over.
		pageScroller
				.setSimpleGetHtmlPListListener(new FlipPageScroller.SimpleGetHtmlPListListener() {
					@Override
					public void onGetHtmlPList(String htmlImgUrl, String aHref) {
						if (!TextUtils.isEmpty(htmlImgUrl)) {
							picList.add(new AlumnPicInfo(htmlImgUrl, aHref));
						}

					}
				});

		// The loader receives handler, and any message sent to handler opens the picture viewer.
		listLoader = new QualaLiaTimeLineNewListLoader2(context, handler,
				pageScroller, commonInterface, position);
		listView.setAdapter(listLoader);
		titleView = (TextView) UIUtils.findView(root, R.id.title_tv_newsinfo);
		sourceView = (TextView) UIUtils.findView(root, R.id.source_tv_newsinfo);
		pageNumView = (TextView) UIUtils.findView(root, R.id.page_num_tv);
		dateView = (TextView) UIUtils.findView(root, R.id.date_view);
		// Today's date and weekday are shown once, when the view is created.
		dateView.setText(formatCurrentDate());
		isHideExitAppHintAtMySubFragment = false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		isHideExitAppHintAtMySubFragment = false;
		super.onDestroyView();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {

		case KeyEvent.KEYCODE_DPAD_LEFT:
			// Left and Right page the article unless focusView has focus; isScrollLocked always
			// returns false. At the first or last page the key is still consumed, with no page
			// change.
			if (!isScrollLocked() && !isTitleFocused()) {
				if (pageScroller != null) {

					if (!pageScroller.ifScrollToFirstPage()) {
						pageScroller.handlePagePrev();
					}
					return true;
				}
			}
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			if (!isScrollLocked() && !isTitleFocused()) {
				if (pageScroller != null) {
					if (!pageScroller.ifScrollToLastPage()) {
						pageScroller.handelPageNext();
					}
					return true;
				}
			}
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:

			// Down while the last row is visible loads the next page and consumes the key;
			// otherwise Down gets the default handling.
			if (isTimeLineLast() && canLoadMore) {
				loadHotList();
				return true;
			}

			break;
		// Center and Enter are always consumed, even when there are no images to open.
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			openPicOrVideo();
			return true;
		// Menu shows the dialog and still passes the key on to the base class.
		case KeyEvent.KEYCODE_MENU:
			showCollectionDialog();
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	boolean userVisible;

	Context context;
	private List<Map<String, Object>> hotList;
	private NewsDetailsAddCollectionDialog collectionDialog;
	int position;

	/**
	 * True only after page 1 is installed and the last visible row is the loader's last item; with
	 * 20 items, that means row 19 is visible.
	 */
	public boolean isTimeLineLast() {
		if (listView != null && listReady) {
			int lastPos = listView.getLastVisiblePosition();
			if (lastPos == listLoader.getCount() - 1) {
				return true;
			}
		}
		return false;
	}

	public void setCollectView(boolean collect) {
		if (collect) {
			collectButton.setBackgroundResource(R.drawable.collection1);
		} else {
			collectButton.setBackgroundResource(R.drawable.collection);
		}
	}

	/**
	 * The check runs 100 ms later through a new Handler on the calling thread. If the row is on
	 * screen, it gets focus and focusView's right and down links point at its id; otherwise the
	 * list only selects the index.
	 */
	private void scrollToItemDelayed(final int index) {
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				int firstPos = listView.getFirstVisiblePosition();
				int lastPos = listView.getLastVisiblePosition();
				if (index >= firstPos && index <= lastPos) {
					View view = listView.getChildAt(index - firstPos);
					if (view != null) {
						if (focusView != null) {
							focusView.setNextFocusRightId(view.getId());
							focusView.setNextFocusDownId(view.getId());
						}
						view.requestFocus();
					}
				} else {
					listView.setSelection(index);
				}

			}
		}, 100L);
	}

	private void setListListeners(ListView listView) {
		listView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				loadItemDetail(position);

			}
		});
	}

	/**
	 * Always false, so paging in onKeyDown depends only on focusView.
	 */
	private boolean isScrollLocked() {
		return false;
	}

	private boolean isTitleFocused() {
		return focusView != null && focusView.isFocused();
	}

	/**
	 * =========================================================== Event
	 * handlers ===========================================================
	 */
	MyHandler handler = new MyHandler() {

		@Override
		public void handleMessage(Message msg) {
			openPicOrVideo();
		}
	};
	private MyBaseHttpHandler httpHandler = new MyBaseHttpHandler(handler, true) {

		@Override
		public void success(String url, Object result) {
			if (result != null) {
				initData2(MapUtil.toMap((String) result));
			}
		};
	};

	// 进入多图的activity
	final void openPicOrVideo() {
		if (picList != null && picList.size() > 0) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("imgUrl", imgUrl);
			map.put("picList", picList);
			map.put("guid", guid);
			map.put("videoTitle", videoTitle);
			map.put("detailResponseMap", detailResponseMap);
			MyLog.d("== jdoe openPicOrVideo newsBigLogoUrl=" + imgUrl);
			MyLog.d("== jdoe openPicOrVideo guid=" + guid);
			Utility.startActivity(getActivity(),
					PicCheckActivity.class, map);
		}
	}

	List<AlumnPicInfo> picList = ObjectUtil.newArrayList();

	/**
	 * Inserts two spaces after the two characters that follow the last hyphen, so "aa-bbccdd"
	 * becomes "aa-bb  ccdd". Input that is empty, has no hyphen after index 0, or has nothing
	 * after those two characters is returned unchanged.
	 */
	private String formatPubTime(String pubTime) {
		if (!TextUtils.isEmpty(pubTime)) {
			int length = pubTime.length();

			int index = pubTime.lastIndexOf("-");
			if (index > 0 && length > (index + 3)) {
				pubTime = pubTime.substring(0, index + 3) + "  "
						+ pubTime.substring(index + 3);
			}
		}
		return pubTime;
	}

	/**
	 * Copies the rows into a new list and schedules a scroll for each row whose itemID equals
	 * itemId, which must be non-null. The index passed is the row's position within this batch.
	 */
	private List<Map<String, Object>> copyItemsAndLocate(List<Map<String, Object>> items) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		if (items != null && items.size() >= 1) {
			for (int i = 0; i < items.size(); i++) {

				Map<String, Object> map = items.get(i);
				if (itemId.equals(MapUtil.getString(map, "itemID"))) {
					scrollToItemDelayed(i);
				}
				list.add(map);
			}
		}
		return list;
	}

	private void loadHotList() {
		canLoadMore = false;
		// Requests 20 items for the current page number.
		String url = "http://hot.news-feed.example/index.php?controller=list&action=scrollList&n=20&p="
				+ page;
		HttpUtil.exec(url, null, new MyBaseHttpHandler(handler, true) {
			@Override
			public void success(String url, Object result) {
				canLoadMore = true;
				if (result == null) {
					return;
				}
				Map<String, Object> map = MapUtil.toMap((String) result);
				List<Map<String, Object>> items = MapUtil.getList(map, "data");

				if (items == null || items.size() == 0) {
					canLoadMore = false;
					return;
				}
				// Page 1 replaces the loader's rows and then loads the detail of the row at the
				// constructor's position. Later pages are appended.
				if (page == 1) {
					listReady = false;
					List<Map<String, Object>> list = copyItemsAndLocate(items);
					if (list.size() == 0) {
						return;
					}
					listLoader.setList(list);
					loadItemDetail(position);
					MyLog.i("CctvNewsTimeLineFragment2-ReSort-listloader listSize : "
							+ list.size());
					listReady = true;
				} else {
					List<Map<String, Object>> list = copyItemsAndLocate(items);
					listLoader.addAll(list);
				}
				// Incremented only after a non-empty response, so an empty or failed request
				// leaves the same page number for the next attempt.
				page++;
			};

			@Override
			public void error(String url, int statusCode, Throwable error,
					String msg) {
				// Re-enables loading after a failure, so the next Down at the list end retries the
				// same page.
				canLoadMore = true;
				MyLog.i("功能：加载更多--失败");
			}
		});
	};

	/**
	 * Copies the row's fields used by history and collection, clears picList, requests the detail,
	 * and sets the collect button from the stored state for the new fields.
	 */
	private void loadItemDetail(int position) {
		@SuppressWarnings("rawtypes")
		Map map = listLoader.getItemData(position);

		imgUrl = NewsUtils.getUrl(map);
		guid = MapUtil.getString(map, "guid");
		videoTitle = MapUtil.getString(map, "itemTitle");
		pubTime = MapUtil.getString(map, "pubTime");
		pubTimeFallback = MapUtil.getString(map, "pubtime");
		itemType = MapUtil.getString(map, "itemType");
		if (picList != null) {
			picList.clear();
		}
		loadNewsDetail(MapUtil.getString(map, "detailUrl"),
				MapUtil.getString(map, "itemID"));
		setCollectView(isCollected());

	}

	private void loadNewsDetail(String url, String itemId) {
		// The detail URL is newsDetailPreUrl followed by itemId. It is stored because it is also a
		// key field of history and collection records.
		detailUrl = UrlData.newsDetailPreUrl + itemId;
		HttpUtil.exec(detailUrl, null, httpHandler);

	}

	/**
	 * 添加收藏
	 * */
	final void addToCollection() {
		// Adds only when no matching record exists, storing flag "0". collectionDialog must
		// already exist; this runs from its listener.
		if (!isCollected()) { // 不存在才能添加
			String mPubTime = TextUtils.isEmpty(pubTime) ? pubTimeFallback
					: pubTime;
			Utility.saveBrowserHistory(imgUrl, "", detailUrl, "", videoTitle,
					"", "", mPubTime, "0");
			MobileAppTrackerHelper.trackEventTimeLine(videoTitle, "收藏", context);
			CusUIUtil.showToast(getResources().getString(
					R.string.collection_success));
			setCollectView(true);
			collectionDialog
					.setCollectionBtBackground(CollectionType.CANCEL);
		} else {
			CusUIUtil.showToast(getResources().getString(
					R.string.collection_yi_sucess));
		}
	}

	/**
	 * 取消收藏
	 * */
	final void removeFromCollection() {
		// Removes only when a matching record exists; the delete call passes an empty publish
		// time.
		if (isCollected()) { // 存在才能取消
			Utility.deleteOneBrowserHistory(imgUrl, "", detailUrl, "",
					videoTitle, "", "", "", "0");
			MobileAppTrackerHelper.trackEventTimeLine(videoTitle, "取消", context);
			CusUIUtil.showToast(getResources().getString(
					R.string.cancel_collection_success));
			setCollectView(false);
			collectionDialog.setCollectionBtBackground(CollectionType.ADD);
		} else {
			CusUIUtil.showToast(getResources().getString(
					R.string.collection_wu_sucess));
		}
	}

	/**
	 * 判断是否已收藏
	 * */
	private boolean isCollected() {
		// Checks for a record with the same key fields and flag "0" that addToCollection stores.
		String mPubTime = TextUtils.isEmpty(pubTime) ? pubTimeFallback
				: pubTime;
		return Utility.checkIfSaveBrowserHistory(imgUrl, "", detailUrl, "",
				videoTitle, "", "", mPubTime, "0");
	}

	/**
	 * 显示收藏对话框
	 * */
	private void showCollectionDialog() {
		// The dialog is created once and reused. On each show it gets the current hot list and a
		// button state chosen from isCollected.
		if (collectionDialog == null) {
			collectionDialog = NewsDetailsAddCollectionDialog.create(context,
					new NewsDetailsAddCollectionDialog.Listener() {

						@Override
						public void onCollectClicked() {
							if (isCollected()) {
								removeFromCollection();
							} else {
								addToCollection();
							}
						}

						@Override
						public void onCancelClicked() {

						}
					});
		}
		boolean added = isCollected();
		CollectionType type = added ? CollectionType.CANCEL
				: CollectionType.ADD;
		collectionDialog.showDialog(mFragmentHelper, hotList, type);
	}

	private String formatCurrentDate() {
		SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss",
				Locale.getDefault());
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		// Keeps only the part before the space, which is the date, then adds two spaces and the
		// weekday name.
		return dataFormat.format(curDate).split(" ")[0] + "  "
				+ getChineseWeekday();
	}

	private String getChineseWeekday() {
		String week = "";
		// Maps 1 to Sunday through 7 to Saturday; any other value leaves an empty string.
		switch (TimeUtil.getDayOfWeek()) {
		case 1:
			week = "星期日";
			break;
		case 2:
			week = "星期一";
			break;
		case 3:
			week = "星期二";
			break;
		case 4:
			week = "星期三";
			break;
		case 5:
			week = "星期四";
			break;
		case 6:
			week = "星期五";
			break;
		case 7:
			week = "星期六";
			break;
		}
		return week;
	}
}
