/*
 * Shows search results in a three-column RecyclerView with a "position/total" counter. The first
 * page of results comes through the constructor. Message 4005 from the adapter makes
 * SearchResultHandler request the next page for the keyword, and SearchResultHttpHandler appends
 * it through initData(Map). loadingMore allows one request at a time, and pageNumber counts
 * appended pages, so each request asks for page pageNumber + 2. initData(Bundle) uses countView
 * and recyclerView from initView.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.global.UrlData;
import wd.android.app.ui.adapter.CctvNewsSearchResultAdapter2;
import wd.android.app.ui.adapter.CctvNewsSearchResultAdapter2.OnItemPositionChangeListener;
import wd.android.common.http.HttpUtil;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsSearchResultFragment extends MyBaseFragment implements CctvNewsSearchResultAdapter2.OnItemPositionChangeListener {

	private RecyclerView recyclerView;
	private TextView countView;
	/**
	 * The constructor copies the given first page into this list; a null list leaves it empty.
	 */
	private List<Map<String,Object>> items = ObjectUtil.newArrayList();
	CctvNewsSearchResultAdapter2 adapter;
	private MyHandler handler = new SearchResultHandler(this);
	/**
	 * One-based position for the counter; 0 until the adapter reports a change.
	 */
	private int currentPosition;
	/**
	 * Pages appended so far; starting from 0, the first request asks for page 2, and after two
	 * appended pages the next asks for page 4.
	 */
	int pageNumber;
	/**
	 * Set when a request starts and cleared by either callback.
	 */
	boolean loadingMore;
	String keyword;
	MyBaseHttpHandler httpHandler = new SearchResultHttpHandler(this);

	private Context context;
	
	public CctvNewsSearchResultFragment(Context context,List<Map<String,Object>> list,String k) {
		this.context = context;
		this.keyword = k;
		if (list != null) {
			items.addAll(list);
		}
	}
	@Override
	public void OnItemPositionChange(int position) {
		// Adapter positions start at 0 and the counter starts at 1. Example: position 4 of 30
		// items shows "5/30".
		currentPosition=position+1;
		if (items!= null && items.size() > 0) {
			countView.setText(currentPosition+"/"+items.size());
		}
		else {
			countView.setText("0/0");
		}
	}

	@Override
	public int getRootViewId() {
		return R.layout.cctv_dc_news_search_result_fragment;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The counter starts at 1 out of the number of items passed in.
		countView.setText("1/"+items.size());
		adapter = new CctvNewsSearchResultAdapter2(context,handler);
		adapter.setOnItemPositionChangeListener(this);
		adapter.runLoader(items);
		recyclerView.setAdapter(adapter);
	}

	/**
	 * Appends a loaded page to the adapter. runLoader made items the adapter's own list, so
	 * addData grows items too; the total shown is the number of items loaded so far.
	 */
	public void initData(Map<String, Object> map) {
		List<Map<String,Object>> data = MapUtil.getList(map, "items");
		if (adapter != null) {
			adapter.addData(data);
		}
		// Falls back to the size of items when there is no adapter yet.
		int totalCount = adapter != null ? adapter.getItemCount() : items.size();
		countView.setText(currentPosition + "/" + totalCount );
	}

	@Override
	public void initView(View self, Bundle savedInstanceState) {
		countView = (TextView)UIUtils.findView(self, R.id.tv_image_onfocus_count);
		recyclerView = (RecyclerView)UIUtils.findView(self,R.id.rv_rh_prom);
		GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
		recyclerView.setLayoutManager(gridLayoutManager);
	}

	/**
	 * The adapter sends 4005 when focus nears the last row: the next page of the keyword's
	 * results is fetched (the first page came with the constructor), one request at a time.
	 */
	static class SearchResultHandler extends MyHandler {
		final CctvNewsSearchResultFragment fragment;

		SearchResultHandler(CctvNewsSearchResultFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void handleMsg(Message msg) {
			// Messages other than 4005, and any 4005 that comes while a request is open, are
			// dropped.
			if (msg.what == 4005 && !fragment.loadingMore) {
				fragment.loadingMore = true;
				String key = "";
				try {
					// UTF-8 is always supported by Java, so this encoding never throws and the key
					// is never left empty by the catch.
					key = URLEncoder.encode(fragment.keyword, "utf-8");
				} catch (UnsupportedEncodingException e) {
				}
				HttpUtil.exec(UrlData.newsSearchPreUrl + key + "&p=" + (fragment.pageNumber + 2)
						+ "&n=20&o=1", fragment.httpHandler);
			}
		}
	}

	/** A fetched page ("items") is appended to the results. */
	static class SearchResultHttpHandler extends MyBaseHttpHandler {
		final CctvNewsSearchResultFragment fragment;

		SearchResultHttpHandler(CctvNewsSearchResultFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void success(String url, Object result) {
			// The flag is cleared before parsing, so a page with no items leaves pageNumber
			// unchanged and the next 4005 asks for the same page again.
			fragment.loadingMore = false;
			Map<String, Object> map = MapUtil.toMap((String) result);
			if (MapUtil.getList(map, "items") != null && !MapUtil.getList(map, "items").isEmpty()) {
				fragment.pageNumber++;
				fragment.initData(map);
			}
		}

		@Override
		public void error(String url, int statusCode, Throwable error, String msg) {
			// A failed request also frees the flag; the same page is tried again on the next 4005.
			fragment.loadingMore = false;
		}
	}
}
