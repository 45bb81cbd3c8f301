/*
 * Shows search results in a three-column GridView with a "position/total" counter, starting from
 * the list passed to the constructor. Each selection updates the counter and, near the last row,
 * requests the next page from url with "&p=" and page. NextPageCallback appends the items, reloads
 * the adapter and turns paging off for good once a page comes back empty. loading and hasMore
 * together keep to one request at a time. Clicking a cell opens the detail activity with that
 * item's map.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.helper.MobileAppTrackerHelper;
import wd.android.app.ui.activity.Ebook2PageStyleDetailActivity;
import wd.android.app.ui.adapter.QualaLiaSearchResultBaseAdapter2;
import wd.android.app.ui.adapter.CctvNewsSearchResultAdapter2;
import wd.android.app.tool.Utility;
import wd.android.common.http.HttpUtil;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsSearchResultFragment2 extends MyBaseFragment implements AdapterView.OnItemClickListener, CctvNewsSearchResultAdapter2.OnItemPositionChangeListener {
	
	private GridView gridView;
	TextView countView;
	QualaLiaSearchResultBaseAdapter2 adapter;
	List<Map<String, Object>> items = ObjectUtil.newArrayList();
	/**
	 * One-based selected position used by the counter.
	 */
	int position = 1;
	private String url;
	/**
	 * Next page to request; the constructor list counts as page 1.
	 */
	int page = 2;
	/**
	 * Turns false after an empty page; nothing sets it back to true.
	 */
	boolean hasMore = true;
	boolean loading;
	MyHandler handler = new GridPageHandler(this);

	Context context;

	public CctvNewsSearchResultFragment2(Context context, List<Map<String, Object>> list, String url) {
		this.context = context;
		this.url = url;
		if (list != null) {
			items.addAll(list);
		}
	}
	
	/**
	 * loading is set before the request so later selections in the same row do not send it again.
	 */
	private void loadNextPage() {
		loading = true;
		HttpUtil.exec(url + "&p=" + page, null, new NextPageCallback(this));
		
	}

	@Override
	public void OnItemPositionChange(int position) {
		this.position=position+1;
		if (items!= null && items.size() > 0) {
			countView.setText(this.position+"/"+items.size());
		}
		else {
			countView.setText("0/0");
		}
		
	}
	
	/**
	 * Loads the next page once the selection reaches the second-to-last row of a three-column grid.
	 */
	protected void chechIfCanLoadMoreData(int position, int total) {
		// currentRow is the one-based row, that is (position + 1) / 3 rounded up and at least 1:
		// position 0 gives row 1, 2 gives row 1, 3 gives row 2.
		int currentRow = (position + 1) / 3;
		int pos = (position + 1) % 3;
		if (currentRow <= 0) {
			currentRow = 1;
		} else if (pos > 0) {
			currentRow = currentRow + 1;
		}
		int m=total/3;
		int k=total%3;
		// Rounds total / 3 up, but any total under 3 gives 0 rows.
		int totalRow = m > 0 ? (k>0?m+1:m) : m;
		// Loads on the second-to-last row. Example: 20 items make 7 rows, so the target is row 6,
		// and position 15 (row 6) starts a load. With fewer than four items the target is row 0,
		// which currentRow never reaches.
		if (currentRow == (totalRow > 0 ? totalRow - 1 : totalRow) && hasMore && !loading) {
			loadNextPage();
		}
	}
	@Override
	public int getRootViewId() {
		return R.layout.cctv_dc_news_search_result_fragment2;
	}
	
	/**
	 * GridView gives -1 when nothing is selected.
	 */
	public int getSelectorPosition() {
		return gridView.getSelectedItemPosition();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Shows 0 until the first selection.
		countView.setText(0 + "/" + items.size());
		adapter = new QualaLiaSearchResultBaseAdapter2(context);
		adapter.runLoader(items);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
		// A transparent selector hides the default selection highlight.
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridView.setOnItemSelectedListener(new GridSelectionListener(this));
	}

	@Override
	public void initView(View self, Bundle savedInstanceState) {
		countView = (TextView)UIUtils.findView(self, R.id.tv_image_onfocus_count);
		gridView = (GridView)UIUtils.findView(self,R.id.gv_rh_prom);
		gridView.setOnFocusChangeListener(new GridFocusListener(this));
	}
	
	public boolean isFauseLeft(){
		// True for the left column (positions 0, 3, 6, ...); with no selection, -1 % 3 is -1, so
		// the result is false.
		if (gridView.getSelectedItemPosition() % 3 == 0) {
			return true;
		}
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Map<String, Object> map = (Map<String, Object>) parent.getAdapter().getItem(position);
		// Sets browserNewsFromHistory to false in the item map before the map goes to the detail
		// screen.
		map.put("browserNewsFromHistory",false);
		MobileAppTrackerHelper.trackEventSearchPage( MapUtil.getString(map,"itemTitle"),"",context);
		Utility.startActivity(context, Ebook2PageStyleDetailActivity.class, map);
	}

	/** Nothing is sent to this handler in this fragment; it takes no messages. */
	static class GridPageHandler extends MyHandler {
		final CctvNewsSearchResultFragment2 fragment;

		GridPageHandler(CctvNewsSearchResultFragment2 fragment) {
			this.fragment = fragment;
		}
	}

	/** The next page's "items" join the grid; an empty page ends the paging. */
	static class NextPageCallback extends MyBaseHttpHandler {
		final CctvNewsSearchResultFragment2 fragment;

		NextPageCallback(CctvNewsSearchResultFragment2 fragment) {
			this.fragment = fragment;
		}

		@Override
		public void success(String url, Object result) {
			// Cleared first so a later selection can start the next request; an empty page only
			// turns hasMore off.
			fragment.loading = false;
			List<Map<String, Object>> list = MapUtil.getList(MapUtil.toMap((String) result), "items");
			if (list == null || list.isEmpty()) {
				fragment.hasMore = false;
				return;
			}
			fragment.page++;
			fragment.items.addAll(list);
			// The adapter is loaded again with the whole list, then the counter shows the new
			// total.
			fragment.adapter.runLoader(fragment.items);
			fragment.adapter.notifyDataSetChanged();
			fragment.countView.setText(fragment.position + "/" + fragment.items.size());
		}

		@Override
		public void error(String url, int statusCode, Throwable error, String msg) {
			// page stays the same, so the next trigger asks for the same page again.
			fragment.loading = false;
		}
	}

	/** The selected cell updates the counter and may start the next page. */
	static class GridSelectionListener implements AdapterView.OnItemSelectedListener {
		final CctvNewsSearchResultFragment2 fragment;

		GridSelectionListener(CctvNewsSearchResultFragment2 fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			fragment.OnItemPositionChange(position);
			// Checks against the current number of items, which grows with each appended page.
			fragment.chechIfCanLoadMoreData(position, fragment.items.size());
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	/** When the grid gets focus the counter shows its selected cell. */
	static class GridFocusListener implements View.OnFocusChangeListener {
		final CctvNewsSearchResultFragment2 fragment;

		GridFocusListener(CctvNewsSearchResultFragment2 fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Only a real selection (0 or above) updates the counter.
			if (hasFocus && fragment.getSelectorPosition() >= 0) {
				fragment.OnItemPositionChange(fragment.getSelectorPosition());
			}
		}
	}
}
