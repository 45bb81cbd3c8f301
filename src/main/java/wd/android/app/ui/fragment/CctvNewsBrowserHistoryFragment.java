/*
 * Lists saved news entries for one type, "0" for favourites and "1" for browsing history, in a
 * five-column grid, and lets the menu key delete them. initData reads the entries through Utility;
 * for history, reFormSawNewsList inserts a date header before each day's entries. The menu key
 * opens a delete dialog when a grid item has focus, or a clear-all dialog when the radio button
 * has focus. The dialog wording comes from menuMode, which focus changes keep current. Confirming
 * runs deleteSelected, deleteRange or clearAll, which change the database, historyList and the
 * adapter together. initView must run before initData, which uses the adapter and views it
 * creates.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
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
import wd.android.app.ui.adapter.QualaLiaBrowserHistoryListAdapter;
import wd.android.app.ui.adapter.QualaLiaBrowserHistoryListAdapter.OnNewsPromptListener;
import wd.android.app.ui.fragment.dialog.MyBrowserClearAllDialog;
import wd.android.app.ui.inteface.CommonInterface;
import wd.android.app.tool.Utility;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.MapUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsBrowserHistoryFragment extends MyBaseFragment implements QualaLiaBrowserHistoryListAdapter.OnNewsPromptListener
{

	String type;
	List<Map<String, Object>> historyList;
	QualaLiaBrowserHistoryListAdapter adapter;
	private OnNewsListener newsListener;

	TextView menuText;
	private TextView emptyText;

	private MyCollectRecordActivity activity;
	private int activityIndex;

	/**
	 * Index into historyList of the entry to delete, set from the adapter's focus position when
	 * the menu key opens the delete dialog; -1 means none.
	 */
	int selectedIndex = -1;
	/**
	 * Starts true and is only cleared in showEmptyText; the menu key checks it before offering a
	 * dialog.
	 */
	private boolean hasData = true ;
	/**
	 * 菜单键模式 （1：收藏取消收藏 2：删除记录 4：删除当天记录 5：清空收藏 6：清空记录）
	 */
	private int menuMode = 1;

	private RadioButton radioButton;

	private RecyclerView recyclerView;

	private Context context;
	
	private boolean userVisible ;
	/**
	 * Only context, type and the radio button are kept; the other arguments are not stored.
	 */
	public CctvNewsBrowserHistoryFragment(CommonInterface commonInterface, List<RelativeLayout> mList, Context context, FragmentHelper fragmentHelper, String type, RadioButton rb)
	{
		this.context = context;
		this.type = type;
		radioButton = rb;
	}

	/**
	 * 删除收藏项
	 */
	final void deleteSelected()
	{
		if (selectedIndex != -1)
		{
			Map<String, Object> map = null;
			if (historyList != null && selectedIndex < historyList.size())
			{
				map = historyList.get(selectedIndex);
			}
			String subDate = MapUtil.getString(map, "newsTimeSub");
			String historyType = MapUtil.getString(map, "BrowserHistoryType");

			// A date header is selected, so the whole day goes, header included.
			if (!TextUtils.isEmpty(historyType) && historyType.equals("1"))
			{
				deleteRange();
			} else if (((historyList != null && (selectedIndex + 1) >= historyList.size())) || (historyList != null && ((selectedIndex + 1) < historyList.size()) && !subDate.equals(MapUtil.getString(historyList.get(selectedIndex  + 1), "newsTimeSub"))))
			{
				// Reached when the entry is last in the list or the next entry has another date,
				// i.e. the last of its day. If the entry just before is the day's header, this is
				// the day's only entry, so the index moves back to the header and deleteRange
				// removes both. Example: in [header A, a1, a2, header B, b1], selecting b1 (4)
				// moves to 3 and removes header B and b1; selecting a2 (2) has a1 before it, so
				// only a2 goes.
				if (selectedIndex - 1 >= 0 && "1".equals(MapUtil.getString(historyList.get(selectedIndex - 1 ), "BrowserHistoryType")))
				{
					selectedIndex--;
					deleteRange();
				} else
				{
					// Removes this one record from the database by its stored fields, then drops
					// it from historyList and the adapter at the same index so both stay aligned.
					Utility.deleteOneBrowserHistory(MapUtil.getString(map, "newsImgUrl"), MapUtil.getString(map, "newsVideoUrl"), MapUtil.getString(map, "detailUrl"), MapUtil.getString(map, "newsType"), MapUtil.getString(map, "brief"), MapUtil.getString(map, "newspaperOffice"), MapUtil.getString(map, "newsData"), MapUtil.getString(map, "newsTime"), type);

					// Only favourites log the cancel-favourite event.
					if (type != null && "0".equals(type))
					{
						MobileAppTrackerHelper.trackEventMy(MapUtil.getString(map, "title"),"取消收藏_新闻",context); 
					}
					if (historyList != null)
					{
						historyList.remove(selectedIndex);
					}
					adapter.removeItemData(selectedIndex);

					if (historyList != null && historyList.size() <= 0)
					{
						showEmptyText();
					}
				}

			} else
			{
				// Covers an entry followed by another of the same day, such as a1 in [header A,
				// a1, a2]: only this record is removed.
				Utility.deleteOneBrowserHistory(MapUtil.getString(map, "newsImgUrl"), MapUtil.getString(map, "newsVideoUrl"), MapUtil.getString(map, "detailUrl"), MapUtil.getString(map, "newsType"), MapUtil.getString(map, "brief"), MapUtil.getString(map, "newspaperOffice"), MapUtil.getString(map, "newsData"), MapUtil.getString(map, "newsTime"), type);

				if (type != null && "0".equals(type))
				{
					MobileAppTrackerHelper.trackEventMy(MapUtil.getString(map, "title"),"取消收藏_新闻", context);
				}
				if (historyList != null)
				{
					historyList.remove(selectedIndex);
				}
				adapter.removeItemData(selectedIndex);

				if (historyList != null && historyList.size() <= 0)
				{
					showEmptyText();
				}
			}
		}
	}

	private void initViews(View view)
	{
		recyclerView = (RecyclerView) UIUtils.findView(view, R.id.btn_my_news_history_gridview);
		emptyText = (TextView) UIUtils.findView(view, R.id.tv_isempty);
		menuText = (TextView) UIUtils.findView(view, R.id.txt_menu_tip);
		if (type.equals("0"))
		{
			menuText.setText("菜单键清空收藏");
		} else if (type.equals("1"))
		{
			menuText.setText("菜单键清空记录");
		}

		GridLayoutManager layoutManager = new GridLayoutManager(context,5);
		adapter = new QualaLiaBrowserHistoryListAdapter(context);
		recyclerView.setLayoutManager(layoutManager);
		adapter.setActivity(activity, activityIndex);
		adapter.setOnNewsPromptListener(this);
		recyclerView.setAdapter(adapter);

		recyclerView.setOnFocusChangeListener(new HistoryFocusChangeListener(this));
	}

	private void deleteRange()
	{
		if (selectedIndex != -1)
		{
			Map<String, Object> map = null;
			if (historyList != null && selectedIndex < historyList.size())
			{
				map = historyList.get(selectedIndex);
			}
			String subDate = MapUtil.getString(map, "newsTimeSub");
			// Database rows are removed by date for this type in one call; the loop below then
			// mirrors that removal in historyList.
			Utility.deleteOneBrowserHistory(subDate, type);
			int sie = 0;
			// Removes at the same index until the list ends or the entry now there has another
			// date, counting removals in sie. Example: from index 0 of [header A, a1, a2, header
			// B, b1], it removes three items and stops at header B, so the adapter drops positions
			// 0 to 2.
			do
			{
				if (historyList != null)
				{
					historyList.remove(selectedIndex);
				}
				sie++;
			} while ((historyList == null || selectedIndex < historyList.size()) && (historyList == null || selectedIndex >= historyList.size() || subDate.equals(MapUtil.getString(historyList.get(selectedIndex), "newsTimeSub"))));
			// The adapter is told once, with the start and count, rather than once per removal.
			adapter.rangeRemoveItemData(selectedIndex, sie);

			if (historyList != null && historyList.size() <= 0)
			{
				showEmptyText();
			}
		}
	}

	/**
	 * 清空全部收藏
	 */
	final void clearAll()
	{
		// Deletes every stored entry of this type from the database, then empties the shown list.
		Utility.cleanBrowserHistoryDb(type);
		historyList.clear();
		adapter.notifyDataSetChanged();
		showEmptyText();
	}

	/**
	 * 无数据提示...
	 */
	private void showEmptyText()
	{
		// Also reports the empty state to newsListener; recyclerView is made INVISIBLE, so it
		// keeps its space in the layout.
		hasData = false;
		if (newsListener != null)
		{
			newsListener.OnNewsStart(hasData);
		}

		if (emptyText != null)
		{
			emptyText.setVisibility(View.VISIBLE);
		}
		if (recyclerView != null)
		{
			recyclerView.setVisibility(View.INVISIBLE);
		}
		if (type != null && type.equals("0"))
		{
			emptyText.setText("亲!暂时没有收藏的文章!");
		} else if (type != null && type.equals("1"))
		{
			emptyText.setText("亲!暂时没有看过的文章!");
		}
	}

	/**
	 * 清空确认对话框
	 */
	private void showClearAllDialog()
	{
		MyBrowserClearAllDialog dialog = MyBrowserClearAllDialog.create(context, new ClearAllConfirmListener(this));
		// 当菜单模式
		switch (menuMode)
		{
		// Modes 5 (favourites) and 6 (history) are set when focus leaves the grid; any other mode
		// keeps the dialog's own text.
		case 5:
			//收藏
			dialog.setTextView("确定要清空收藏吗？");
			break;
		case 6:
			//记录
			dialog.setTextView("确定要清空记录吗？");
			break;

		default:
			break;
		}
		mFragmentHelper.showDialog(null, dialog);
	}

	/**
	 * 删除确认对话框
	 */
	private void showDeleteDialog()
	{
		MyBrowserClearAllDialog dialog = MyBrowserClearAllDialog.create(context, new DeleteConfirmListener(this));
		// 当菜单模式
		switch (menuMode)
		{
		// Mode 1 is a focused favourite, 2 a focused history entry and 4 a focused history date
		// header.
		case 1:
			//收藏
			dialog.setTextView("确定要取消收藏吗？");
			break;
		case 2:
			//记录
			dialog.setTextView("确定要删除这条记录吗？");
			break;
		case 4:
			//记录
			dialog.setTextView("确定删除当天记录吗？");
			break;

		default:
			break;
		}
		mFragmentHelper.showDialog(null, dialog);
	}
	
	/**
	 * 根据焦点更新菜单键文字
	 */
	private void updateMenuText() 
	{
		//焦点切换到记录时判断焦点在日子和条目上的反映
		if(adapter != null && adapter.getItemViewType(adapter.getFocusViewPosition()) == 1)
		{
			// The adapter reports view type 1 for a date header, so the menu key will then delete
			// that whole day.
			menuText.setText("菜单键删除当天记录");
			menuMode = 4;
		}else
		{
			menuText.setText("菜单键删除记录");
			menuMode = 2;
		}
	}

	@Override
	public int getRootViewId()
	{
		return R.layout.cctv_dc_mine_fragment_mynewshistory;
	}

	@Override
	public void initData(Bundle savedInstanceState)
	{
		// initViews must already have created adapter, emptyText and recyclerView.
		historyList = Utility.getAllBrowserHistory(type);
		// 仅历史记录按日期分组
		if ("1".equals(type))
		{
			// Only history gets date headers; favourites stay a flat list.
			historyList = reFormSawNewsList(historyList);
		}
		
		// 判断历史记录有无数据
		if (historyList != null && historyList.size() > 0)
		{
			// 设置适配器
			adapter.runLoader(historyList);
			emptyText.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);

		} else
		{
			showEmptyText();
		}
	}

	@Override
	public void initView(View view, Bundle savedInstanceState)
	{
		initViews(view);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// 不可见时按键交给父类处理
		if(!userVisible)
		{
			// The visibility flag comes from setUserVisibleHint; a hidden page handles no keys
			// itself.
			return super.onKeyDown(keyCode, event);
		}
		
		if (keyCode == KeyEvent.KEYCODE_MENU)
		{
			// A focus position other than -1 means a grid item has focus; the key is consumed even
			// when there is nothing to delete.
			if (adapter.getFocusViewPosition() != -1)
			{
				if (hasData)
				{
					selectedIndex = adapter.getFocusViewPosition();
					showDeleteDialog();
				} else
				{
					ToastUtil.showToast(context, "没有数据", Toast.LENGTH_SHORT);
				}
				return true;
			} else if (radioButton != null && radioButton.hasFocus())
			{
				if (hasData)
				{
					showClearAllDialog();
				} else
				{
					ToastUtil.showToast(context, "没有数据", Toast.LENGTH_SHORT);
				}
				return true;
			}

		} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
		{
			if (adapter != null)
			{
				int focusViewPosition = adapter.getFocusViewPosition();
				// Positions 0 to 4 are the first five items, one row at the span count of 5 set in
				// initViews; pressing up from there moves focus to the radio button.
				if (focusViewPosition >= 0 && focusViewPosition <= 4)
				{
					radioButton.setFocusable(true);
					radioButton.requestFocus();
					return true ;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onStart()
	{
		// Reports hasData before the base start runs, each time the fragment starts.
		if (newsListener != null)
		{
			newsListener.OnNewsStart(hasData);
		}
		super.onStart();
	}
	
	public List<Map<String, Object>> reFormSawNewsList(List<Map<String, Object>> sourceList)
	{
		List<Map<String, Object>> rangeList = new ArrayList<Map<String, Object>>();

		SimpleDateFormat formatSub = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		SimpleDateFormat formatLong = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

		// Starts at a value no formatted date equals, so the first entry always gets a header.
		String valueDateSub = "-1"; // 日期count的截取值
		for(Map<String, Object> mapItem : sourceList)
		{
			try
			{
				// newsReaderTime must be in yyyy-MM-dd HH:mm:ss form; only its day part groups
				// entries.
				Date dateLong = formatLong.parse(MapUtil.getString(mapItem, "newsReaderTime"));
				String nowDateSub = formatSub.format(dateLong);
				// 日期变化时先插入一条日期标题项
				if (!valueDateSub.equals(nowDateSub))
				{
					valueDateSub = nowDateSub;
					
					// The header copies every field of the day's first entry; putAll runs after
					// the header keys, so same-named keys in the entry would replace them.
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("BrowserHistoryType", "1");// 日期类型标记为
					map.put("newsTimeLong", dateLong.getTime());// 日期具体时间
					map.put("newsTimeSub", valueDateSub);// 日期
					map.putAll(mapItem);
					rangeList.add(map);
				}

			} catch (ParseException e)
			{
				// A time that fails to parse adds no header, and the entry is filed under the
				// previous entry's day, or under -1 if it is the first.
				e.printStackTrace();
			}
			// Each source map is changed in place to carry its day, which deleteSelected and
			// deleteRange compare.
			mapItem.put("newsTimeSub", valueDateSub);
			rangeList.add(mapItem);
		}
		return rangeList;
	}
	
	public void setOnActivity(MyCollectRecordActivity activity, int activityIndex)
	{
		this.activity = activity;
		this.activityIndex = activityIndex;
	}

	/**
	 * 设置是否有数据的
	 */
	public void setOnNewsListener(OnNewsListener newsListener)
	{
		this.newsListener = newsListener;
	}


	@Override
	public void OnNewsPrompt(boolean hasFocus)
	{
		// Focus entering the grid selects a per-item delete mode; focus leaving it selects a
		// clear-all mode.
		if (menuText != null && hasFocus)
		{
			if (type.equals("0"))
			{
				menuText.setText("菜单键取消收藏");
				menuMode = 1;
				
			} else if (type.equals("1"))
			{
				updateMenuText();
			}
		} else
		{
			if (type.equals("0"))
			{
				menuText.setText("菜单键清空收藏");
				menuMode = 5;
			} else if (type.equals("1"))
			{
				menuText.setText("菜单键清空记录");
				menuMode = 6;
			}
		}
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		// Read by onKeyDown to ignore keys while this page is not the one shown.
		userVisible = isVisibleToUser ;
	}

	public interface OnNewsListener
	{
		/**
		 * 通知是否有数据
		 */
		public void OnNewsStart(boolean hasData);

	}

	/**
	 * Focus entering or leaving the list switches the menu-key mode, as OnNewsPrompt does.
	 */
	static class HistoryFocusChangeListener implements View.OnFocusChangeListener
	{
		final CctvNewsBrowserHistoryFragment fragment;

		HistoryFocusChangeListener(CctvNewsBrowserHistoryFragment fragment)
		{
			this.fragment = fragment;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus)
		{
			fragment.OnNewsPrompt(hasFocus);
		}
	}

	/**
	 * Confirming the clear-all dialog empties the whole list.
	 */
	static class ClearAllConfirmListener implements MyBrowserClearAllDialog.OnTextClickListener
	{
		final CctvNewsBrowserHistoryFragment fragment;

		ClearAllConfirmListener(CctvNewsBrowserHistoryFragment fragment)
		{
			this.fragment = fragment;
		}

		@Override
		public void onClearAll()
		{
			fragment.clearAll();
		}
	}

	/**
	 * Confirming the delete dialog removes the selected entry.
	 */
	static class DeleteConfirmListener implements MyBrowserClearAllDialog.OnTextClickListener
	{
		final CctvNewsBrowserHistoryFragment fragment;

		DeleteConfirmListener(CctvNewsBrowserHistoryFragment fragment)
		{
			this.fragment = fragment;
		}

		@Override
		public void onClearAll()
		{
			fragment.deleteSelected();
		}
	}
}
