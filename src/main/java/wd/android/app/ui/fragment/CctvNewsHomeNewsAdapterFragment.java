/*
 * Shows one news category as a five-column grid and pages in more items as the user presses DOWN.
 * initData calls getFirstData, which fetches the category URL. FirstDataCallback then resets the
 * paging state and passes the response to addData. addData picks the item list by the category's
 * item type, filters it and hands it to the loader that backs the grid. A DOWN press calls
 * loadMoreData and requestPage, and NewsHttpHandler appends each further page. canLoadMore lets
 * only one page request run at a time, and swapping httpHandler in loadIntitData makes late pages
 * from the old category be ignored.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.model.AlumnPicInfo;
import wd.android.app.model.SubChannelNameListRecordInfo;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.ui.activity.Ebook2PageStyleDetailActivity;
import wd.android.app.ui.activity.PicCheckActivity;
import wd.android.app.ui.adapter.QualaLiaSubSortListLoader;
import wd.android.app.tool.Utility;
import wd.android.common.http.HttpUtil;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsHomeNewsAdapterFragment extends MyBaseFragment {
	public QualaLiaSubSortListLoader nQualaLiaSubSortListLoader;

	public RecyclerView total_news_grid;

	Context context;

	/**
	 * Next page to request, starting at 2 because the first page comes from the bare category URL;
	 * it is reset to 2 on every first page and only advances when a further page parses.
	 */
	int pageNo = 2;

	TotalNewsCategoryInfo categoryInfo;
	Map<String, Object> detailMap;
	String categoryId;
	String categoryName;
	/**
	 * Stays empty until the first page arrives; requestPage sends nothing for an empty URL, so
	 * DOWN pressed before then clears canLoadMore without a request, and the first page sets it
	 * back.
	 */
	String nextPageUrl = "";

	private List<AlumnPicInfo> albumPicList = ObjectUtil.newArrayList();
	/**
	 * Cleared when a DOWN press starts a page request; set again by NewsHttpHandler on success or
	 * error, and by FirstDataCallback.
	 */
	boolean canLoadMore = true;

	/**
	 * The current instance acts as a token: NewsHttpHandler drops any response whose handler is no
	 * longer this field.
	 */
	private MyBaseHttpHandler httpHandler = new NewsHttpHandler(this);

	public CctvNewsHomeNewsAdapterFragment(Context context,
			TotalNewsCategoryInfo categoryInfo,
			List<SubChannelNameListRecordInfo> subChannelList) {
		this.context = context;
		this.categoryInfo = categoryInfo;
		this.subChannelList = subChannelList;
	}

	private List<SubChannelNameListRecordInfo> subChannelList;

	public boolean isFocusAtTotalNewLeftCol;

	/**
	 * Given to the grid loader, which sends item clicks here as messages handled by
	 * NewsItemHandler.
	 */
	private MyHandler loaderHandler = new NewsItemHandler(this);

	/**
	 * Where the list sits depends on the item type: "imgnews_flag" reads a top-level itemList,
	 * "poll_flag" reads data.list unfiltered, and every other type reads data.itemList. Only the
	 * first and last are filtered.
	 */
	public void addData(Map<String, Object> dataMap) {

		String itemType = categoryInfo.getItemType();
		List list = null;
		if (itemType.equals("imgnews_flag")) {
			list = MapUtil.getList(dataMap, "itemList");
			list = filterItems(list);
		} else if (itemType.equals("poll_flag")) {
			list = MapUtil.getList(MapUtil.getMap(dataMap, "data"), "list");
		} else {
			list = MapUtil.getList(MapUtil.getMap(dataMap, "data"), "itemList");
			list = filterItems(list);
		}
		nQualaLiaSubSortListLoader.runLoader(list, itemType);
	}

	/**
	 * Returns a new list, empty for null or empty input. It drops items typed ad_banner_flag,
	 * videotopic_flag, live_flag, it_flag or ad_url_flag, and items with neither a type nor an ID.
	 * For example, {itemType:"", itemID:"5"} is kept and {itemType:"live_flag"} is dropped.
	 */
	private List<Map<String, Object>> filterItems(List<Map<String, Object>> items) {
		List<Map<String, Object>> list = ObjectUtil.newArrayList();
		if (items != null && items.size() > 0) {
			for (int i = 0; i < items.size(); i++) {
				Map<String, Object> map = items.get(i);
				String itemType = MapUtil.getString(items.get(i), "itemType");
				String itemID = MapUtil.getString(items.get(i), "itemID");
				if (TextUtils.isEmpty(itemType) || !itemType.equals("ad_banner_flag")) {
					// Empty branch: an item with both type and ID empty is skipped.
					if (TextUtils.isEmpty(itemType) && TextUtils.isEmpty(itemID)) {

					} else if (TextUtils.isEmpty(itemType) || !itemType.equals("videotopic_flag")) {
						if (TextUtils.isEmpty(itemType) || !itemType.equals("live_flag")) {

							if (TextUtils.isEmpty(itemType) || !itemType.equals("it_flag")) {
								// 去广告
								if (TextUtils.isEmpty(itemType) || !itemType.equals("ad_url_flag")) {
									list.add(map);
								}
							}
						}
					}
				}
			}
		}
		return list;
	}

	/**
	 * Each non-null entry becomes {videoUrl: its "url", videoTitle: title}, and all entries share
	 * the same title; null entries are skipped.
	 */
	private List<Map<String, Object>> buildVideoList(List<Map<String, Object>> list, String title) {
		List<Map<String, Object>> picList = ObjectUtil.newArrayList();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Map<String, Object> map = list.get(i);
				if (map != null) {
					Map<String, Object> newMap = ObjectUtil.newHashMap();
					String url = MapUtil.getString(map, "url");
					newMap.put("videoUrl", url);
					newMap.put("videoTitle", title);
					picList.add(newMap);
				}
			}
		}
		return picList;
	}

	@Override
	public int getRootViewId() {
		return R.layout.cctvnews_total_news_view_mod;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		getFirstData(false);
	}

	/**
	 * The flag is only stored on the callback.
	 */
	public void getFirstData(boolean isNeedRemoveCaches) {
		HttpUtil.exec(categoryInfo.getUrl(), null,
				new FirstDataCallback(CctvNewsHomeNewsAdapterFragment.this, isNeedRemoveCaches));
	}

	/**
	 * Paged types get "&n=20&p=" plus pageNo appended, so the URL must already carry a query
	 * string; for example, "...?id=7" with pageNo 3 becomes "...?id=7&n=20&p=3". Image-news and
	 * poll types resend the URL unchanged.
	 */
	private void requestPage(String url, String itemType) {
		if (!TextUtils.isEmpty(url)) {
			StringBuffer path = new StringBuffer(url);
			if (!itemType.equals("imgnews_flag") && !itemType.equals("poll_flag")) {
				path.append("&n=20&p=");
				path.append(pageNo);
			}

			HttpUtil.exec(path.toString(), null, httpHandler);
		}
	}

	@Override
	public void initView(View rootView, Bundle savedInstanceState) {

		total_news_grid = UIUtils.findView(rootView, R.id.total_news_grid);

		total_news_grid.setHasFixedSize(true);

		GridLayoutManager grid = new GridLayoutManager(context, 5);
		total_news_grid.setLayoutManager(grid);

		nQualaLiaSubSortListLoader = new QualaLiaSubSortListLoader(getActivity(), loaderHandler,
				subChannelList);

		total_news_grid.setAdapter(nQualaLiaSubSortListLoader);

	}

	/**
	 * Switches the grid to another category. A new httpHandler is made before the loader is
	 * cleared, so a page still in flight for the old category is discarded instead of being
	 * appended.
	 */
	public void loadIntitData(TotalNewsCategoryInfo categoryInfo) {
		this.categoryInfo = categoryInfo;
		pageNo = 2;
		nextPageUrl = "";
		httpHandler = new NewsHttpHandler(this);
		nQualaLiaSubSortListLoader.clearData();
		getFirstData(true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Rebuilds albumPicList from detailMap's "photo_album_list", clearing it first, so a missing
	 * or empty list leaves it empty.
	 */
	final void loadAlbumPics() {
		List alumPiclist = MapUtil.getList(detailMap, "photo_album_list");
		albumPicList.clear();
		if (alumPiclist != null && alumPiclist.size() > 0) {
			for (int i = 0; i < alumPiclist.size(); i++) {
				Map<String, Object> map = (Map<String, Object>) alumPiclist.get(i);
				String picUrl = MapUtil.getString(map, "photo_url");
				String picBrief = MapUtil.getString(map, "photo_brief");
				MyLog.d("CctvNewsHomeNewsAdapterFragment == getAlbumPicList photo_url=" + picUrl
						+ " photo_brief=" + picBrief);
				AlumnPicInfo aInfo = new AlumnPicInfo();
				aInfo.setpicBrief(picBrief);
				aInfo.setpicUrl(picUrl);
				albumPicList.add(aInfo);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_DOWN:
			// DOWN is consumed whenever the loader reports it wants more data, even while a
			// request is already running, so focus does not leave the grid.
			if (nQualaLiaSubSortListLoader.isLoadMoreData()) {
				if (canLoadMore) {
					canLoadMore = false;
					loadMoreData();
				}
				return true;
			}
			break;

		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void loadMoreData() {
		String itemType = categoryInfo.getItemType();
		requestPage(nextPageUrl, itemType);

	}

	/**
	 * Needs albumPicList filled by loadAlbumPics first, or nothing opens. A missing imgUrl1
	 * becomes "". The history entry's time falls back from pubTime to pubtime, and its title from
	 * itemTitle to title.
	 */
	private void openPicCheck(Map<String, Object> dataMap) {

		if (albumPicList == null || albumPicList.size() <= 0) {
			return;
		}
		Map<String, Object> nMap = new HashMap<String, Object>();
		Map itemImgMap = MapUtil.getMap(dataMap, "itemImage");
		String picUrl = MapUtil.getString(itemImgMap, "imgUrl1");
		if (!TextUtils.isEmpty(picUrl)) {

		} else {
			picUrl = "";
		}
		nMap.put("imgUrl", picUrl);
		nMap.put("picList", albumPicList);
		nMap.put("guid", MapUtil.getString(detailMap, "guid"));
		nMap.put("dataMap", dataMap);
		nMap.put("detailResponseMap", detailMap);
		nMap.put("title", MapUtil.getString(detailMap, "title"));

		Utility.startActivity(getActivity(), PicCheckActivity.class, nMap);
		String time = MapUtil.getString(detailMap, "pubTime");
		if (TextUtils.isEmpty(time)) {
			time = MapUtil.getString(detailMap, "pubtime");
		}
		String title = MapUtil.getString(detailMap, "itemTitle");
		if (TextUtils.isEmpty(title)) {
			title = MapUtil.getString(detailMap, "title");
		}
		Utility.saveBrowserHistory(picUrl, "", categoryId, categoryName, title, "", "", time, "1");
	}

	@Override
	protected void onShowToUser() {
		super.onShowToUser();
	}

	@Override
	protected void onUnShowToUser() {
		super.onUnShowToUser();
	}


	/**
	 * The first page of the category: its items fill the grid, and later pages are asked for
	 * from the same address.
	 */
	static class FirstDataCallback extends MyBaseHttpHandler {
		final CctvNewsHomeNewsAdapterFragment fragment;
		final boolean isNeedRemoveCaches;

		FirstDataCallback(CctvNewsHomeNewsAdapterFragment fragment, boolean isNeedRemoveCaches) {
			this.fragment = fragment;
			this.isNeedRemoveCaches = isNeedRemoveCaches;
		}

		@Override
		public void success(String url, Object result) {
			Map<String, Object> map = MapUtil.toMap((String) result);
			if (map == null) {
				return;
			}
			// Every first page restarts paging at page 2, taking the category URL as the base for
			// later pages.
			fragment.pageNo = 2;
			fragment.nextPageUrl = fragment.categoryInfo.getUrl();
			fragment.canLoadMore = true;
			fragment.addData(map);
		}
	}

	/** A further page joins the grid; DOWN may ask for the one after it. */
	static class NewsHttpHandler extends MyBaseHttpHandler {
		final CctvNewsHomeNewsAdapterFragment fragment;

		NewsHttpHandler(CctvNewsHomeNewsAdapterFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void success(String url, Object result) {
			// A handler replaced by loadIntitData ignores its late result.
			if (fragment.httpHandler != this) {
				return;
			}
			Map<String, Object> map = MapUtil.toMap((String) result);
			// Set before the parse check, so a response that fails to parse still lets DOWN retry
			// the same page number.
			fragment.canLoadMore = true;
			if (map != null) {
				fragment.pageNo++;
				fragment.addData(map);
			}
		}

		@Override
		public void error(String url, int statusCode, Throwable error, String msg) {
			fragment.canLoadMore = true;
		}
	}

	/**
	 * A clicked item (what 1, obj its map, arg1 its position) opens in the old detail reader,
	 * with the keys that reader reads.
	 */
	static class NewsItemHandler extends MyHandler {
		final CctvNewsHomeNewsAdapterFragment fragment;

		NewsItemHandler(CctvNewsHomeNewsAdapterFragment fragment) {
			this.fragment = fragment;
		}

		@SuppressWarnings("unchecked")
		@Override
		public void handleMsg(Message msg) {
			// Anything other than a what-1 message carrying a map is ignored.
			if (msg.what != 1 || !(msg.obj instanceof Map)) {
				return;
			}
			Map<String, Object> map = (Map<String, Object>) msg.obj;
			String itemType = MapUtil.getString(map, "itemType");
			map.put("browserNewsFromHistory", false);
			map.put("detailItemType", itemType);
			map.put("rootNewsItemType", fragment.categoryInfo.getItemType());
			// arg1 is the clicked item's position in the list.
			map.put("sortNewsCurrentIndex", msg.arg1);
			Utility.startActivity(fragment.context, Ebook2PageStyleDetailActivity.class, map);
		}
	}
}
