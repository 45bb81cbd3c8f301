/*
 * Fetches hot search words from hotword_url and shows them ten at a time as focusable text views
 * in a two-column grid. The change button moves to the next page and wraps to the first after the
 * last. Clicking a word sends its title to SearchActivity and records its index in hotWords, so
 * setFausePosition can later put focus back on it. hotWords is shared by the HTTP callback and the
 * paging methods, and initData reuses it when it is already filled.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import androidx.gridlayout.widget.GridLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.global.UrlData;
import wd.android.app.ui.activity.SearchActivity;
import wd.android.common.http.HttpUtil;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsSearchHotWordFragment extends MyBaseFragment {

	private GridLayout gridLayout;
	private ImageButton imageButton;
	/**
	 * Titles of the page on screen; showPage rebuilds it, and it stays null until the first page
	 * is shown.
	 */
	private ArrayList<String> title;
	private View btnRelate;
	
	/**
	 * Ten words per page, five rows of two.
	 */
	private final int pageSize = 10;
	List<Map<String, Object>> hotWords = ObjectUtil.newArrayList();
	int pageIndex = 0;
	/**
	 * Index in hotWords of the last clicked word, not its index on the page; -1 until a click.
	 */
	int focusPosition = -1;
	Context context;
	SearchActivity activity;

	public CctvNewsSearchHotWordFragment(Context c, SearchActivity activity) {
		this.context = c;
		this.activity = activity;
		hotWords.clear();
	}
	
	private View createItemView(Map<String, Object> map, final int index) {
		final TextView tv = new TextView(context);
		GridLayout.LayoutParams itemParams = new GridLayout.LayoutParams(new GridLayout.LayoutParams());
		// Half the grid's measured width less 15, so the grid must be laid out already. Example:
		// 600 px gives 285 px cells, plus 5 px margins on each side, so two cells fill 590 px.
		itemParams.width = gridLayout.getWidth() / 2 - 15;
		itemParams.height = (int)context.getResources().getDimension(R.dimen.space_50);
		itemParams.setMargins(5, 5, 5, 5);
		tv.setLayoutParams(itemParams);
		tv.setGravity(Gravity.CENTER);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_16));
		tv.setFocusable(true);
		Resources resources = context.getResources();
		int textColor=resources.getColor(R.color.selector_color_textview);
		tv.setTextColor(textColor);
		tv.setBackgroundResource(R.drawable.bg_hot_search_word_selector);
		final String itemTitle =MapUtil.getString(map,"title");
		tv.setText(itemTitle);
		title.add(itemTitle);
	
		// The listener keeps the index in hotWords, not the index on the page.
		tv.setOnClickListener(new HotWordClickListener(this, itemTitle, index));
		return tv;
	}
	
	final void showNextPage() {
		if (hotWords != null && hotWords.size() >= 1) {
			pageIndex ++;
			// Last page index is (size - 1) / pageSize. Example: 23 words give pages 0, 1 and 2,
			// and a step past 2 goes back to 0.
			if (pageIndex > (hotWords.size() - 1) / pageSize) {
				pageIndex = 0;
			}
			// showPage only adds views, so the old page is removed first.
			gridLayout.removeAllViews();
			showPage(hotWords);
		}
	}
	
	final void showPage(List<Map<String, Object>> data) {
		if (data == null || data.size() < 1) {
			return;
		}
		int size=data.size();
		// Takes up to pageSize entries from pageIndex * pageSize; the last page may be shorter.
		// Example: page 2 of 23 words shows indexes 20 to 22.
		int startIndex=pageIndex*pageSize;
		int endIndex=startIndex+pageSize;
		title=new ArrayList<String>();
		for (int i=startIndex;i<endIndex;i++) {
			if(i < size){
				Map<String, Object> map=data.get(i);
				View view = createItemView(map,i);
				gridLayout.addView(view);
			}
		}
	}

	/**
	 * 获取热词的集合
	 */
	public ArrayList<String> getArrayList()
	{
		return title;
	}

	
	@Override
	public int getRootViewId() {
		return R.layout.cctv_dc_news_searchhotword;
	}


	/**
	 * 获取热搜索数据
	 */
	public  void getSearchHotWordData() {
		// Runs asynchronously; HotWordCallback fills hotWords and shows the first page.
		HttpUtil.exec(UrlData.hotword_url, new HotWordCallback(this));
	}


	@Override
	public void initData(Bundle savedInstanceState) {
		// Words already loaded are shown again without a new request.
		if (hotWords == null || hotWords.size() < 1) {
			getSearchHotWordData();
		}
		else {
			showPage(hotWords);
		}
	}

	@Override
	public void initView(View self, Bundle savedInstanceState) {
		gridLayout = (GridLayout)UIUtils.findView(self, R.id.grid_hotword);
		gridLayout.setColumnCount(2);
		// Horizontal order fills the left cell, then the right, row by row.
		gridLayout.setOrientation(GridLayout.HORIZONTAL);
		imageButton = (ImageButton)UIUtils.findView(self, R.id.btn_change);
		imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showNextPage();
			}
		});
	}

	public boolean isFause(){
		// True when any word in the grid has focus.
		if (gridLayout.getFocusedChild()!=null) {
			return true;
		}
		return false;
	}

	public boolean isImageFause(){
		     // True when the change button has focus.
		     if (imageButton.isFocused()) {
			    return true;
		     }
		return false;
	}

	
	public void setBtn(View view){
		btnRelate=view;
	}
	/**
	 * Gives focus back to the word at focusPosition. Returns false when there is no position, no
	 * grid, the related button still has focus, or the word is not on the current page.
	 */
	public boolean setFausePosition(){
                if (btnRelate==null||focusPosition<0||gridLayout==null||btnRelate.isFocused()) {
			          return false;
			     }
				// convert the absolute index into an index on the current page
				// Example: index 13 on page 1 becomes child 3. focusPosition keeps the
				// absolute index.
				int childIndex = focusPosition - pageIndex * pageSize;
               // getChildAt returns null for an index below zero or past the last child, which
               // means the word is on another page. Example: focusPosition 3 on page 1 gives -7,
               // so nothing gets focus.
               View view=gridLayout.getChildAt(childIndex);
               if (view == null) {
                   return false;
               }
               view.requestFocus();
                 return true;
		
	}

	/** The hot words of the reply (a list of maps with "title") fill the first page. */
	static class HotWordCallback extends MyBaseHttpHandler {
		final CctvNewsSearchHotWordFragment fragment;

		HotWordCallback(CctvNewsSearchHotWordFragment fragment) {
			this.fragment = fragment;
		}

		@SuppressWarnings("unchecked")
		@Override
		public void success(String url, Object result) {
			// A reply that is not a list is ignored; a list replaces the words and starts again at
			// page 0.
			if (result instanceof List) {
				fragment.hotWords.clear();
				fragment.hotWords.addAll((List<Map<String, Object>>) result);
				fragment.pageIndex = 0;
				fragment.showPage(fragment.hotWords);
			}
		}
	}

	/** A clicked word is remembered for refocus and written into the search box. */
	static class HotWordClickListener implements View.OnClickListener {
		final CctvNewsSearchHotWordFragment fragment;
		final String itemTitle;
		final int index;

		HotWordClickListener(CctvNewsSearchHotWordFragment fragment, String itemTitle, int index) {
			this.fragment = fragment;
			this.itemTitle = itemTitle;
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			fragment.focusPosition = index;
			if (fragment.activity != null) {
				fragment.activity.dispSearchActivityEditText(itemTitle);
			}
		}
	}
}
