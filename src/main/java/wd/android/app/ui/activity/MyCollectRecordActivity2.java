/*
 * Shows the user's saved news items, either favourites or watch history, in a five-column leanback
 * grid, and lets them delete one item or clear the whole list. initData reads the record type from
 * the launching intent, sets browserType to "0" or "1", and asks the presenter for that list. The
 * presenter answers through the view callbacks: refreshView fills the grid, dispshowNoRecord swaps
 * in the empty layout, and the dispRemove methods drop rows. The menu key opens the delete-one
 * dialog and clicking the header button opens the clear-all dialog. Their listener objects keep a
 * reference to this activity. initData uses the views found in initView and the presenter from
 * getPresenter, so both must run first.
 */
package wd.android.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import wd.android.app.bean.DBNewsSaveInfo;
import wd.android.app.bean.NewsCardType;
import wd.android.app.presenter.MyCollectRecordActivity2Presenter;
import wd.android.app.ui.adapter.GridNewsDatePresenter;
import wd.android.app.ui.adapter.GridNewsNoImagePresenter;
import wd.android.app.ui.adapter.GridNewsPresenter;
import wd.android.app.ui.adapter.GridNewsPresenterSelector;
import wd.android.app.ui.fragment.dialog.CollectNewsLeftTabDialog;
import wd.android.app.ui.fragment.dialog.MyBrowserClearAllDialog;
import wd.android.app.ui.interfaces.IMyCollectRecordActivity2View;
import wd.android.custom.view.CustomVerticalGridView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

/**
 * Suppresses the lint warning for the Handler instances created below.
 */
@SuppressLint("HandlerLeak")
public class MyCollectRecordActivity2 extends MyBaseActivity implements View.OnClickListener, IMyCollectRecordActivity2View {

	/**
	 * Passed through the launching intent as a Serializable extra, and picks which list and texts
	 * the screen uses.
	 */
	public enum CollectRecordType2 {
		Collect,//收藏
		Record//记录
	}

	Context context;
	/**
	 * Either builds a new presenter bound to this activity, or rebinds a given one with setParam.
	 * Both branches store it in the field that initData and onRestart call.
	 */
	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		if (presenter == null) {
			this.presenter = new MyCollectRecordActivity2Presenter(this, this);
			return this.presenter;
		} else {
			this.presenter = (MyCollectRecordActivity2Presenter) presenter;
			this.presenter.setParam(this, this);
			return this.presenter;
		}
	}
	
	@Override
	public int getRootViewId() {
		return 2130903051;
	}
	
	CollectRecordType2 recordType;
	@Override
	public void initData(Bundle savedInstanceState) {
		context = this;
		try {
			// A missing extra gives null rather than an exception, so it is not caught here and
			// goes to the Record branch below. Only a value of another type lands in the catch and
			// falls back to Collect.
			recordType = (CollectRecordType2) getIntent().getSerializableExtra("CollectRecordType");
		} catch (Exception e) {
			e.printStackTrace();
			recordType = CollectRecordType2.Collect;
		}
		//初始化左侧标签弹框
		tabDialog = CollectNewsLeftTabDialog.create(this,listener,recordType);
		if(recordType == CollectRecordType2.Collect){
			// The browserType literal set here is what showClearAllDialog, showDeleteOneDialog and
			// onRestart compare against later.
			presenter.getBrowserData("0");
			browserType="0";
			setTitleText("我的收藏", "新闻");
			emptyText.setText("暂无收藏记录");
			actionText.setText("取消收藏");
			
		}else{
			browserType="1";
			presenter.getBrowserData("1");
			setTitleText("观看记录", "新闻");
			emptyText.setText("暂无观看记录");
			actionText.setText("删除记录");
		}
	}
	
	LinearLayout tabLayout;
	private RelativeLayout headerLayout;
	private RelativeLayout contentLayout;
	private RelativeLayout listLayout;
	
	@Override
	public void initView(View view, Bundle savedInstanceState) {
		emptyView = null;
		tabLayout = (LinearLayout) UIUtils.findView(view, 2131624095);
		headerLayout = (RelativeLayout) UIUtils.findView(view, 2131624087);
		contentLayout = (RelativeLayout) UIUtils.findView(view, 2131624092);
		listLayout = (RelativeLayout) UIUtils.findView(view, 2131624093);
		
		backButton = (ImageButton)UIUtils.findView(view, 2131624089);
		backButton.setOnClickListener(this);
		progressBar =(ProgressBar) UIUtils.findView(view, 2131624101);
		actionText =(TextView) UIUtils.findView(view, 2131624091);
		noRecordLayout = (RelativeLayout) UIUtils.findView(view, 2131624099); 
		emptyText = (TextView) UIUtils.findView(view, 2131624100);
		pageIndicator = (TextView) UIUtils.findView(view, 2131624098);
		moreHintView = UIUtils.findView(view, 2131624097);
		titleText = (TextView) UIUtils.findView(view, 2131624088);
		gridView = (CustomVerticalGridView) view.findViewById(2131624094);  
		gridView.requestFocus();
		// The five columns are assumed by onKeyDown: positions 0 to 4 are the first row, and
		// positions divisible by 5 start a row.
		gridView.setNumColumns(5);
		gridView.setFocusScrollStrategy(VerticalGridView.FOCUS_SCROLL_ITEM);
		
		// Maps each NewsCardType to its own card presenter, so the adapter can mix date headers
		// and news cards with or without an image.
		GridNewsPresenterSelector gridNewsPresenterSelector = new GridNewsPresenterSelector();
		gridNewsPresenterSelector.addClassPresenter(NewsCardType.DATE, new GridNewsDatePresenter());
		gridNewsPresenterSelector.addClassPresenter(NewsCardType.SAVE_NEWS, new GridNewsPresenter());
		gridNewsPresenterSelector.addClassPresenter(NewsCardType.SAVE_NEWS_NOIMAGE, new GridNewsNoImagePresenter());
		
		objectAdapter = new ArrayObjectAdapter(gridNewsPresenterSelector);  
		bridgeAdapter = new ItemBridgeAdapter(objectAdapter);
		gridView.setAdapter(bridgeAdapter);   
		gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
			@Override
			public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child,int position, int subposition) {
				super.onChildViewHolderSelected(parent, child, position,subposition);
				// The indicator is one-based: selecting position 6 of a 12-item list shows "7/12".
				int pages = position + 1;
				Log.d("lsz", " mVerticalGridView.setOnChildViewHolderSelected"
						+ position);
				if (newsList != null && newsList.size() > 0) {
					pageIndicator.setText(pages + "/" + newsList.size());
					if (gridView.getScrollToSlideBottom(position)) {
						moreHintView.setVisibility(View.INVISIBLE); // 不能再向下滑
					} else {
						// 可以向下滑，改变指示器（向下的图标）
						moreHintView.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		// Attaches the item listeners through the bridge adapter, since its view holders are
		// created and recycled by the grid.
		bridgeAdapter.setAdapterListener(new GridAdapterListener(this));
		backButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				
			}
		});
	}
	
	private String tag = "MyCollectRecordActivity2";
	CustomVerticalGridView gridView;
	private TextView titleText;
	TextView pageIndicator;
	private RelativeLayout noRecordLayout;
	
	@Override
	public void dispFilureView() {
		
	}

	/**
	 * Clearing newsList makes the later size checks in onClick and onKeyDown treat the screen as
	 * having no data; the grid's rows go with it, so the hidden grid holds no item to focus.
	 */
	@Override
	public void dispshowNoRecord() {
		if (null != gridView)
			gridView.setVisibility(View.INVISIBLE);
		if (null != listLayout)
			listLayout.setVisibility(View.INVISIBLE);
		if (null != noRecordLayout)
			noRecordLayout.setVisibility(View.VISIBLE);
		if(newsList!=null){
			newsList.clear();
			objectAdapter.clear();
		}
		
	}

	List<DBNewsSaveInfo> newsList;
	private ArrayObjectAdapter objectAdapter;
	ItemBridgeAdapter bridgeAdapter;
	MyCollectRecordActivity2Presenter presenter;
	public CollectNewsLeftTabDialog.CollectNewsTabListener listener = new CollectNewsTabSelectListener(this);

	String browserType;
	/**
	 * 清空全部的确认框
	 */
	private void showClearAllDialog() {
		// The presenter clears the list of the current browserType.
		MyBrowserClearAllDialog clearAllDialog = MyBrowserClearAllDialog.create(context, new CollectRecordClearAllListener(this));
		// Only "0" gets the favourites wording. Every other browserType gets the history wording.
		if ("0".equals(browserType)) {
			clearAllDialog.setTextView("确定要清空收藏吗？");
		} else {
			clearAllDialog.setTextView("确定要清空记录吗？");
		}
		mFragmentHelper.showDialog(null, clearAllDialog);
	}

	final void setTitleText(String text1, String text2) {
		titleText.setText(text1 + " / " + text2);
	}
	
	private TextView emptyText;
	private ImageButton backButton;
	private TextView actionText;
	private ProgressBar progressBar;
	private CollectNewsLeftTabDialog tabDialog;
	View emptyView;
	View moreHintView;
	/**
	 * 删除选中条目的确认框
	 */
	private void showDeleteOneDialog() {
		
		// The grid's selected position is used directly as an index into newsList. Callers must
		// make sure the list is non-empty, as onKeyDown does before calling this.
		final int position = gridView.getSelectedPosition();
		MyBrowserClearAllDialog browserClearDialog = MyBrowserClearAllDialog.create(context,
				new DeleteNewsListener(this, position));
		// "2" is worded like "0" and "3" like "1". For any other browserType no text is set.
		if ("0".equals(browserType)||"2".equals(browserType)) {
			browserClearDialog.setTextView("确定要取消收藏吗？");
		} else if ("1".equals(browserType)||"3".equals(browserType)) {
			if(TextUtils.isEmpty(newsList.get(position).getBrowserHistoryType())){
				browserClearDialog.setTextView("确定要删除这条记录吗？");
			}
		}
		
		// A record with a non-empty browser history type replaces the single-record text with the
		// whole-day wording.
		if (("1".equals(browserType)||"3".equals(browserType)) &&!TextUtils.isEmpty(newsList.get(position).getBrowserHistoryType())) {
			browserClearDialog.setTextView("确定删除当天记录吗？");
		}

		mFragmentHelper.showDialog(null, browserClearDialog);
	}
	
	/**
	 * 弹出左面的
	 */
	private void showTabDialog() {
		// The dialog is shown only if it is not already added. The tab row is hidden whenever a
		// fragment helper exists, even if the dialog was already up.
		if (tabDialog == null) {
			return;
		}
		if (mFragmentHelper != null) {
			if (mFragmentHelper != null && !tabDialog.isAdded()) {
				mFragmentHelper.showDialog(null, tabDialog);
			}
			tabLayout.setVisibility(View.INVISIBLE);
		}
	}
	
	public static void open(Context context, CollectRecordType2 collectRecordType) {
		Intent intent = new Intent(context, MyCollectRecordActivity2.class);
		// If an instance is already in the task, the activities above it are finished instead of a
		// second copy being stacked.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("CollectRecordType", collectRecordType);
		context.startActivity(intent);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// This id matches the one backButton was found with in initView. Clicking it therefore
		// offers to clear everything rather than navigating back.
		case 2131624089:
			Log.d("lsz", "========onClick=============");
			if (newsList != null && newsList.size() > 0) {
				showClearAllDialog();
			} else {
				Toast.makeText(context, "没有数据", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void dispLoadingHint() {
		progressBar.setVisibility(View.VISIBLE);
		
	}

	@Override
	public void dispRemoveAllItem() {
		// Only the list is cleared. The grid adapter keeps its rows until removed elsewhere.
		if(newsList!=null){
			newsList.clear();
		}
		
	}

	@Override
	public void dispRemoveOndDataItem(int position, int len) {
		Log.d("lsz", tag + "==dispRemoveOndDataItem===");
		// removeItems tells the bridge adapter (and so the grid) of the removal itself
		objectAdapter.removeItems(position, len);
		Log.d("lsz", "=======================position=" + position + " len=" + len + "mArrayObjectAdapter.size()=" + objectAdapter.size());
		// Rows after the removed range are rebound. For example, with 10 items and 3 removed at
		// position 2, 7 remain and positions 2 to 6 are refreshed.
		objectAdapter.notifyArrayItemRangeChanged(position, objectAdapter.size() - position);
	}

	@Override
	public void dispRemoveOneItem(int position) {
		Log.d("lsz", tag + "==dispRemoveOneItem===");
		// removeItems tells the bridge adapter (and so the grid) of the removal itself
		objectAdapter.removeItems(position, 1);
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				Log.d("lsz", "==" + newsList.size());
			}
		});
	}
	
	@Override
	public void dispShowDialog() {
		
	}

	@Override
	public void hideLoadingHint() {
		dismissLoadingDialog();
		progressBar.setVisibility(View.INVISIBLE);
		
	}

	int lastFocusPosition =-1;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			this.finish();
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			// A selection of 4 or less is in the first row, so Up moves focus to the back button.
			// The position is remembered so Down can return to it.
			lastFocusPosition =gridView.getSelectedPosition();
			if(lastFocusPosition <= 4){
				if(backButton!=null){
					backButton.requestFocus();
				}
			}
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			if(backButton!=null && backButton.hasFocus()){
				// Still -1 means Up never stored a position, so focus returns to the first item.
				// The event is consumed only while the back button has focus.
				if(lastFocusPosition == -1){
					if(gridView!=null && event.getAction() == KeyEvent.ACTION_DOWN){
						gridView.requestFocus();
						gridView.setSelectedPosition(0);
					}
				}else{
					if(gridView!=null && event.getAction() == KeyEvent.ACTION_DOWN){
						gridView.requestFocus();
						gridView.setSelectedPosition(lastFocusPosition);
					}
				}
				return true;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			if(gridView!=null && gridView.hasFocus()){
				int position = gridView.getSelectedPosition();
				// Positions 0, 5, 10 and so on start a row. Left there opens the tab dialog
				// instead of moving focus off the grid.
				if(position%5 ==0){
					showTabDialog();
				}
			}else if (backButton != null && backButton.hasFocus()) {
				gridView.requestFocus();
				gridView.setSelectedPosition(0);
				showTabDialog();
			}
			break;
		case KeyEvent.KEYCODE_MENU:
			// With data present the key is always consumed, but the delete dialog opens only when
			// the grid has focus.
			if (KeyEvent.KEYCODE_MENU == keyCode) {
				if (newsList != null && newsList.size() > 0) {
					if (gridView.hasFocus()) {
						showDeleteOneDialog();
					} 
					return true;//不在这两个上 都不能弹框
				} else {
					Toast.makeText(context, "没有数据", Toast.LENGTH_SHORT).show();
					return true;
				}
			}
			break;
		}
		// Keys not handled above return false without calling super.
		return false;
	}

	@Override
	protected void onRestart() {
		// Only favourites reload on return to this screen, and they reload with the current
		// browserType rather than a fixed "0".
		if(recordType!=null && recordType == CollectRecordType2.Collect){
			presenter.getBrowserData(browserType);
		}
		super.onRestart();
	}
	
	@Override
	public void refreshView(List<DBNewsSaveInfo> list) {
		// Focus is cleared first so the rebuilt grid does not keep focus on a view holder from the
		// old list.
		if(gridView != null&&gridView.getFocusedChild()!=null){
			gridView.clearChildFocus(gridView.getFocusedChild());
		}
		// A null or empty list changes nothing here. The empty state comes only from
		// dispshowNoRecord.
		if (list != null && list.size() > 0) {//有数据的情况
			if(newsList!=null && newsList.size()>0){
				newsList.clear();
			}
			// newsList now refers to the caller's list object. The indicator, dialogs and size
			// checks all read through this reference.
			newsList = list;
			if(null !=noRecordLayout){
				noRecordLayout.setVisibility(View.GONE);
			}
			if(null !=listLayout){
				contentLayout.setVisibility(View.VISIBLE);
				listLayout.setVisibility(View.VISIBLE);
			}
			if(null !=gridView){
				gridView.setVisibility(View.VISIBLE);
			}
			if(newsList != null && newsList.size() >0){
				pageIndicator.setVisibility(View.VISIBLE);
				pageIndicator.setText("1" + "/" + newsList.size());
				moreHintView.setVisibility(View.VISIBLE);
			}
			objectAdapter.clear();
			objectAdapter.addAll(0, list);
			// Posted so the smooth selection and focus happen after this call returns and the grid
			// has taken the new items.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					if (gridView != null) {
						gridView.setSelectedPositionSmooth(0);
						gridView.requestFocus();
					}
				}
			});
			gridView.setHasMoreData(false);
			gridView.setLoadingMore(false);
		} 
	}

	

	/**
	 * Binds the grid items to GridItemClickListener, GridItemFocusListener and GridItemKeyListener.
	 */
	static class GridAdapterListener extends ItemBridgeAdapter.AdapterListener {
		final MyCollectRecordActivity2 activity;

		GridAdapterListener(MyCollectRecordActivity2 activity) {
			this.activity = activity;
		}

		/**
		 * Click and key listeners are set again on each bind so they use the holder's current
		 * binding.
		 */
		@Override
		public void onBind(final ItemBridgeAdapter.ViewHolder viewHolder) {
			super.onBind(viewHolder);
			viewHolder.getViewHolder().view.setOnClickListener(new GridItemClickListener(this, viewHolder));
			
			final GridItemKeyListener keyListener = new GridItemKeyListener(this);
			viewHolder.getViewHolder().view.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// Back on an item finishes the activity before GridItemKeyListener sees the
					// key.
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						activity.finish();
						return true;
					}
					return keyListener.onKey(v, keyCode, event);
				}
			});
		}

		/**
		 * The focus listener is set once when the holder is created, because the view object stays
		 * the same across rebinds.
		 */
		@Override
		public void onCreate(final ItemBridgeAdapter.ViewHolder viewHolder) {
			super.onCreate(viewHolder);
			viewHolder.getViewHolder().view.setOnFocusChangeListener(new GridItemFocusListener(this, viewHolder));
		}
	}
}
