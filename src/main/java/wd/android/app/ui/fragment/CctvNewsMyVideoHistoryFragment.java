/*
 * Shows a five-column grid of saved video entries, either favorites (type "2") or watch history
 * (type "3"), and lets the menu key delete the focused entry, a whole day, or everything after a
 * confirm dialog. For history, reFormSawVideoList puts a header entry (BrowserHistoryType "3")
 * before each day's entries and tags every entry with its day in newsTimeSub; the delete methods
 * rely on that grouping. The adapter's focus callback OnVideoPrompt sets menuMode and the prompt
 * text, and the dialogs read menuMode. onKeyDown saves the focused position in currentPosition,
 * and the confirm listeners later call removeCurrentItem or clearAllHistory, which use it.
 * initData uses the adapter, emptyText and recyclerView that initView creates.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cntv.player.core.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.helper.MobileAppTrackerHelper;
import wd.android.app.ui.activity.MyCollectRecordActivity;
import wd.android.app.ui.adapter.QualaLiaMyVideoHistoryAdapter;
import wd.android.app.ui.adapter.QualaLiaMyVideoHistoryAdapter.OnVideoPromptListener;
import wd.android.app.ui.fragment.dialog.MyBrowserClearAllDialog;
import wd.android.app.ui.inteface.CommonInterface;
import wd.android.app.tool.Utility;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsMyVideoHistoryFragment extends MyBaseFragment implements QualaLiaMyVideoHistoryAdapter.OnVideoPromptListener {
	
	private RecyclerView recyclerView;

	private TextView emptyText;		
	private Context context;
	/**
	 * Entry maps shown by the grid, replaced in initData; for history it also holds the day
	 * headers. Each removal drops the same index here and in the adapter, so list and adapter
	 * positions must match.
	 */
	List<Map<String, Object>> histories = ObjectUtil.newArrayList();
	QualaLiaMyVideoHistoryAdapter adapter;
	/**
	 * Adapter position of the focused entry, saved when the menu key is pressed; the removal
	 * methods return early on -1.
	 */
	int currentPosition;
	private String type;

	private TextView menuPrompt;
	private RadioButton tabButton;
	/**
	 * Cleared by showEmptyState; while false the menu key shows a "no data" toast instead of a
	 * dialog.
	 */
	private boolean hasData = true;
	/**
	 * Picks the dialog text: 1 cancel favorite, 2 delete one record, 4 delete the day, 5 clear
	 * favorites, 6 clear records.
	 */
	private int menuMode = 1;
	private OnRecordListener recordListener;
	private MyCollectRecordActivity activity;
	private int activityIndex;
	private boolean userVisible;

	/**
	 * Only context, type and tabButton are kept; tabButton gets focus back whenever the list
	 * becomes empty.
	 */
	public CctvNewsMyVideoHistoryFragment(CommonInterface mCommonInterface, List<RelativeLayout> rl_fragements,
			Context context, FragmentHelper mFragmentHelper, String type, RadioButton tabButton) {
		super();
		this.context = context;
		this.type = type;
		this.tabButton = tabButton;
	}

	/**
	 * Deletes the entry at currentPosition from storage, from histories and from the adapter; a
	 * header entry instead deletes its whole day through removeSameTimeGroup.
	 */
	final void removeCurrentItem() {
		if (currentPosition == -1) {
			return;
		}
		Map<String, Object> map = histories != null && currentPosition < histories.size() ? histories.get(currentPosition) : null;
		// Day key set by reFormSawVideoList; entries of one day share it.
		String newsTimeSub = MapUtil.getString(map, "newsTimeSub");
		String newsTime = MapUtil.getString(map, "BrowserHistoryType");
		if (!TextUtils.isEmpty(newsTime) && newsTime.equals("3")) {
			removeSameTimeGroup();
			return;
		}
		// the last item of a day group takes its day header along
		if (histories != null && currentPosition + 1 >= histories.size() || (histories != null && currentPosition + 1 < histories.size() && !(newsTimeSub.equals(MapUtil.getString(histories.get(currentPosition + 1 ), "newsTimeSub"))))) {
			// An entry that is alone in its day sits right after its header, so stepping back one
			// and removing the group drops both. Example: [header A, v1, header B, v2] with
			// currentPosition 1: the next entry is in day B and the previous one is a header, so
			// currentPosition becomes 0 and two entries go.
			if (currentPosition - 1 >= 0 && "3".equals(MapUtil.getString(histories.get(currentPosition - 1 ), "BrowserHistoryType"))) {
				currentPosition--;
				removeSameTimeGroup();
				return;
			}
		}
		// Deletes the stored record that matches these fields for this type.
		Utility.deleteOneBrowserHistory(
				MapUtil.getString(map, "newsImgUrl"),
				MapUtil.getString(map, "newsVideoUrl"),
				MapUtil.getString(map, "detailUrl"),
				MapUtil.getString(map, "newsType"),
				MapUtil.getString(map, "brief"),
				MapUtil.getString(map, "newspaperOffice"),
				MapUtil.getString(map, "newsData"),
				MapUtil.getString(map, "newsTime"),
				MapUtil.getString(map, "newsExt"),
				type);
		if(type!=null)
		if("2".equals(type)){
			// For favorites, a tracking event records the removal with the entry's title.
			MobileAppTrackerHelper.trackEventMy(MapUtil.getString(map, "title"),"取消收藏_视频", context);
		}
		if (histories != null) {
			histories.remove(currentPosition);
		}
		
		adapter.removeItemData(currentPosition);
		// Once the last entry is gone, focus returns to the tab and the empty message is shown.
		if (histories != null && histories.size() <= 0 ) {		
			if(tabButton != null)
				checkButton(tabButton);
			showEmptyState();
		}
	}


	private void findViews(View self) {
		emptyText = (TextView) UIUtils.findView(self, R.id.tv_isempty);
		menuPrompt = (TextView) UIUtils.findView(self, R.id.txt_menu_tip);
	}
	
	private void checkButton(RadioButton rb) {
		rb.setChecked(true);
		rb.setFocusable(true);
		rb.requestFocus();
	}
	
	/**
	 * Removes the day group that starts at currentPosition, which is normally its header.
	 */
	private void removeSameTimeGroup() {
		if (currentPosition == -1) {
			return;
		}
		Map<String, Object> map = histories != null && currentPosition < histories.size() ? histories.get(currentPosition ) : null;
		String newsTime = MapUtil.getString(map, "newsTimeSub");
		// Deletes every stored record of that day through the day key.
		Utility.deleteOneBrowserHistory(newsTime, type);
		int rangeCount = 0;
		// do-while removes the first entry before any check, then keeps removing while the next
		// entry at the same index has the same day. Example: [header A, v1, v2, header B, v3] at 0
		// removes three entries and stops at header B.
		do {
			if (histories != null)
				histories.remove(currentPosition);
			rangeCount++;
		} while (histories == null || (currentPosition < histories.size() && newsTime.equals(MapUtil.getString(histories.get(currentPosition), "newsTimeSub"))));
		// The adapter removes the same range in one call, with rangeCount as its length.
		adapter.rangeRemoveItemData(currentPosition, rangeCount);
		if (histories != null && histories.size() <= 0 ) {
			if(tabButton != null)
				checkButton(tabButton);
			showEmptyState();
		}
	}


	/**
	 * Runs when the clear-all dialog is confirmed; it empties storage for this type and the
	 * adapter, then shows the empty state.
	 */
	final void clearAllHistory() {
		Utility.cleanBrowserHistoryDb(type);
		adapter.clearAll();
		if(tabButton!=null){
			checkButton(tabButton);
		}
		showEmptyState();
	}

	/**
	 * Marks the list empty, tells the record listener, and swaps the grid for the empty message,
	 * whose text depends on type.
	 */
	private void showEmptyState() {
		hasData = false;
		if (recordListener != null) {
			recordListener.onVideoStart(hasData);
		}
		if (emptyText != null)
			emptyText.setVisibility(View.VISIBLE);	
		if(recyclerView != null)
			recyclerView.setVisibility(View.INVISIBLE);
		if (type != null && type.equals("2")) {
			emptyText.setText("亲!暂时没有收藏的视频!");
		}
		else if (type != null && type.equals("3")) {
			emptyText.setText("亲!暂时没有看过的视频!");
		}
	}

	private void showClearAllDialog() {
		MyBrowserClearAllDialog dialog = MyBrowserClearAllDialog.create(context, new ClearAllConfirmListener(this));
		// Only modes 5 and 6 set a text here; any other mode keeps the dialog's own text.
		switch (menuMode) {
		case 5:
			dialog.setTextView("确定要清空收藏吗？");
			break;
		case 6:
			dialog.setTextView("确定要清空记录吗？");
		default:
			break;
		}
		mFragmentHelper.showDialog(null, dialog);
	}

	private void showDeleteDialog() {
		MyBrowserClearAllDialog dialog = MyBrowserClearAllDialog.create(context, new DeleteConfirmListener(this));
		// Modes 1, 2 and 4 come from OnVideoPrompt and updateDeleteMenu; the confirm listener
		// calls removeCurrentItem.
		switch (menuMode) {
		case 1:
			dialog.setTextView("确定要取消收藏吗？");
			break;
		case 2:
			dialog.setTextView("确定要删除这条记录吗？");
			break;
		case 4:
			dialog.setTextView("确定删除当天记录吗？");
			break;
		default:
			break;
		}
		mFragmentHelper.showDialog(null, dialog);
	}

	@Override
	public int getRootViewId() {
		return R.layout.cctv_dc_mine_fragment_mynewshistory;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		histories = Utility.getAllBrowserHistory(type);
		// Only watch history is grouped into days; favorites stay a flat list.
		if ("3".equals(type)) {
			histories = reFormSawVideoList(histories);
		}
		if (histories == null || histories.size() <= 0) {
			showEmptyState();
		} else {
			adapter.runLoader(histories);
			emptyText.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);
			hasData = true;
		}
	}

	@Override
	public void initView(View self, Bundle savedInstanceState) {
		findViews(self);
		// Before any item has focus, the prompt offers clearing the whole list.
		if(type.equals("2")){
		menuPrompt.setText("菜单键清空收藏");
		}
		else if(type.equals("3")){
		menuPrompt.setText("菜单键清空记录");
		}
		recyclerView = (RecyclerView) UIUtils.findView(self, R.id.btn_my_news_history_gridview);
		recyclerView.setHasFixedSize(true);
		// Five columns; onKeyDown counts positions 0 to 4 as the first row.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
		recyclerView.setLayoutManager(gridLayoutManager);
		adapter = new QualaLiaMyVideoHistoryAdapter(context, new Handler(), null, type);
		// Hands over the activity and index from setOnActivity, so that call has to come before
		// initView to reach the adapter.
		adapter.setActivity(activity, activityIndex);
		adapter.setOnVideoPromptListener(this);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys are handled only while setUserVisibleHint reports the fragment visible.
		if (!userVisible) {
			return super.onKeyDown(keyCode, event);
		}
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// A focused grid item comes first and opens the single-entry dialog; only when no item
			// is focused does a focused tab open clear-all. Both cases consume the key.
			if (adapter.getFocusViewPosition() != -1) {
				if (hasData) {
					currentPosition = adapter.getFocusViewPosition();
					showDeleteDialog();
				}
				else {
					ToastUtil.showToast(context, "没有数据", Toast.LENGTH_SHORT);
				}
				return true;
			} else if (tabButton != null && tabButton.hasFocus()) {
				if (hasData) {
					showClearAllDialog();
				}
				else {
					ToastUtil.showToast(context, "没有数据", Toast.LENGTH_SHORT);
				}
				return true;
			}
		}
		else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			if (adapter != null) {
				int position = adapter.getFocusViewPosition();
				// first grid row: move focus up to the tab
				if (position >= 0 && position <= 4) {
					tabButton.setFocusable(true);
					tabButton.requestFocus();
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onStart() {
		// Reports hasData to the listener each time the fragment starts.
		if (recordListener != null) {
			recordListener.onVideoStart(hasData);
		}
		super.onStart();
	}

	@Override
	public void OnVideoPrompt(boolean has) {

		// has true selects the item menu (favorites: mode 1; history: updateDeleteMenu); otherwise
		// the clear-all mode for the type.
		if(menuPrompt!=null && has) {
			if (type.equals("2"))
			{
				menuPrompt.setText("菜单键取消收藏");
				menuMode = 1;
			}
			else if (type.equals("3")) {
				updateDeleteMenu();
			}
		}
		else {
			if (type.equals("2"))
			{
				menuPrompt.setText("菜单键清空收藏");
				menuMode = 5;
			}
			else if (type.equals("3")) {
				menuPrompt.setText("菜单键清空记录");
				menuMode = 6;
			}
		}
	}
	

	private void updateDeleteMenu() {
		// A focused item of view type 1 offers deleting the whole day (mode 4); any other offers
		// deleting one record (mode 2).
		if (adapter != null && adapter.getItemViewType(adapter.getFocusViewPosition()) == 1) {
			menuPrompt.setText("菜单键删除当天记录");
			menuMode = 4;
		}
		else {
			menuPrompt.setText("菜单键删除记录");
			menuMode = 2;	
		}
	}
	
	
	/**
	 * Inserts a day header entry before the first video of each viewing day.
	 */
	public List<Map<String, Object>> reFormSawVideoList(
			List<Map<String, Object>> sawVideoList) {
			List<Map<String, Object>> newSawVideoList = new ArrayList<Map<String, Object>>();
			SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			// "-1" matches no formatted day, so the first entry that parses always gets a header.
			String lastDate = "-1";
			for (Map<String, Object> map : sawVideoList) {
				try {
					// newsReaderTime is read as "yyyy-MM-dd HH:mm:ss" and reduced to its
					// "yyyy-MM-dd" day. Only entries that sit next to each other share a header,
					// so a day that shows up again later in the input gets a second header.
					Date date = timeFormat.parse(MapUtil.getString(map, "newsReaderTime"));
					String nowData = sdFormat.format(date);
					if (!lastDate.equals(nowData)) {
						lastDate = nowData;
						// The header is a new map with the day key, the time in milliseconds and a
						// copy of the entry's fields, added before the entry itself.
						Map<String, Object> titleMap = new HashMap<String, Object>();
						titleMap.put("BrowserHistoryType", "3");
						titleMap.put("newsTimeLong", date.getTime());
						titleMap.put("newsTimeSub", lastDate);
						titleMap.putAll(map);
						newSawVideoList.add(titleMap);
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}	
				// Every entry, header or not, gets the day key that the removal methods compare.
				map.put("newsTimeSub", lastDate);
				newSawVideoList.add(map);
			}
			return newSawVideoList;
	}


	/**
	 * @param activity the activity to set
	 */
	public void setOnActivity(MyCollectRecordActivity activity, int index) {
		this.activity = activity;
		this.activityIndex = index;
	}
	
	public void setOnRecordListener(OnRecordListener listener) {
		this.recordListener = listener;
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		userVisible = isVisibleToUser;
	}
	

	/**
	 * Told whether the list has data, on start and when it becomes empty.
	 */
	public interface OnRecordListener {
		void onVideoStart(boolean hasData);
	}

	/**
	 * Confirming the clear-all dialog empties the whole history.
	 */
	static class ClearAllConfirmListener implements MyBrowserClearAllDialog.OnTextClickListener {
		final CctvNewsMyVideoHistoryFragment fragment;

		ClearAllConfirmListener(CctvNewsMyVideoHistoryFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClearAll() {
			fragment.clearAllHistory();
		}
	}

	/**
	 * Confirming the delete dialog removes the current entry.
	 */
	static class DeleteConfirmListener implements MyBrowserClearAllDialog.OnTextClickListener {
		final CctvNewsMyVideoHistoryFragment fragment;

		DeleteConfirmListener(CctvNewsMyVideoHistoryFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClearAll() {
			fragment.removeCurrentItem();
		}
	}
}
