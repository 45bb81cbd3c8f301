/*
 * Shows the watch-TV tab as a four-column leanback grid of columns, filled when the presenter
 * delivers data through freshNewsListAdapter. A fixed entry is put at the front of each delivered
 * list before it enters the adapter, and selection changes keep selectedPosition and the down
 * arrow in step with the grid. Click, key and focus handlers are attached to each item view
 * through GridAdapterListener, while onKeyDown sends UP from the top row and BACK to the tab
 * button, only while the tab is visible.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ItemBridgeAdapter.AdapterListener;
import androidx.leanback.widget.ItemBridgeAdapter.ViewHolder;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.presenter.TabWatchTVFragmentPresenter;
import wd.android.app.ui.adapter.GridTVPresenter;
import wd.android.app.ui.interfaces.ITabWatchTVFragmentView;
import wd.android.app.ui.utils.GridViewNewsHelper;
import wd.android.custom.view.CustomVerticalGridView;
import wd.android.framework.BasePresenter;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class TabWatchTVFragment extends MyBaseFragment implements
		ITabWatchTVFragmentView {
	Context context ;
	/**
	 * Kept in step by setUserVisibleHint; onKeyDown handles keys itself only while it is true.
	 */
	private boolean isUserVisible;

	CustomVerticalGridView gridView = null;
	private ArrayObjectAdapter gridAdapter;
	private TabWatchTVFragmentPresenter presenter;
	private RadioButton tabButton;
	TextView countText;
	ImageView downArrow;
	/**
	 * Adapter position of the selected item, -1 until the first selection; positions 0 to 3 form
	 * the top row.
	 */
	int selectedPosition = -1;
	int initialIndex ;

	public TabWatchTVFragment(Context context, FragmentHelper fragmentHelper,
			RadioButton tabButton) {
		this.context = context;
		this.tabButton = tabButton;
	}
	
	@Override
	public BasePresenter getPresenter(BasePresenter mPresenter) {
		if(mPresenter == null){
			presenter = new TabWatchTVFragmentPresenter(context, this);
	    	return presenter;
	    }else{
	    	presenter = (TabWatchTVFragmentPresenter)mPresenter;
	    	presenter.setParam(context, this);
			return presenter;
	    }
	}
	
	@Override
	public int getRootViewId() {
		return R.layout.fragment_watchtv;
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		presenter.loadTuiJianColumnData();

	}
	@Override
	public void initView(View view, Bundle savedInstanceState) {
		initialIndex = 0;
		countText = (TextView) UIUtils.findView(view, R.id.watchtv_live_count);
		downArrow = (ImageView) UIUtils.findView(view, R.id.watchtv_down_arrow);
		gridView = (CustomVerticalGridView) UIUtils.findView(
				view, R.id.watchtv_gridview);
		// The same column count of 4 is used by the down-arrow check and the top-row test in
		// onKeyDown.
		gridView.setNumColumns(4);
		gridView.setHasMoreData(false);
		// FOCUS_SCROLL_ITEM keeps the focused item at the grid's aligned position while scrolling.
		gridView.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ITEM);
		// Extra layout space lets the grid lay out items beyond the visible area ahead of
		// scrolling.
		gridView.setExtraLayoutSpace(getResources().getDimensionPixelSize(
				R.dimen.gridviewExtraSpace));
		gridView.setPressInterval(100);
		gridView.setHasFixedSize(true);

		gridAdapter = new ArrayObjectAdapter(new GridTVPresenter());
		ItemBridgeAdapter mBridgeAdapter = new ItemBridgeAdapter(
				gridAdapter);
		// This listener attaches the per-item listeners as views are created and bound.
		mBridgeAdapter.setAdapterListener(adapterListener);
		gridView.setAdapter(mBridgeAdapter);

		// Key events on the tab button go to a helper bound to this fragment.
		tabButton.setOnKeyListener(new TabWatchTvFragmentKeyListener(this));
		gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
			
			@Override
			public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child,
					int position, int subposition) {
				super.onChildViewHolderSelected(parent, child, position,
						subposition);
				// Example: with 9 items, selecting position 2 stores 2, so UP then moves to the
				// tab button; hintDownArrow gets the item count, the column count 4 and the
				// position, and a true result hides the arrow.
				selectedPosition = position;
				if(GridViewNewsHelper.hintDownArrow(parent.getAdapter().getItemCount(),4,position)){
					downArrow.setVisibility(View.GONE);
				}else{
					downArrow.setVisibility(View.VISIBLE);
				}
			}

		});
	}


	private AdapterListener adapterListener = new GridAdapterListener();

	class GridAdapterListener extends AdapterListener {
		/**
		 * Outer fragment reference for helpers that receive this listener rather than the
		 * fragment.
		 */
		final TabWatchTVFragment fragment = TabWatchTVFragment.this;

		@Override
		public void onBind(final ViewHolder mViewHolder) {
			// Inside this class, this is the AdapterListener, not the fragment. Click
			// and key listeners are set on every bind, while the focus listener is set once per
			// created view.
			mViewHolder.getViewHolder().view.setOnClickListener(new TabWatchTVClickListener(this,mViewHolder));
			mViewHolder.getViewHolder().view.setOnKeyListener(new TabWatchTvGridKeyListener(this));
		}

		@Override
		public void onCreate(final ViewHolder mViewHolder) {
			mViewHolder.getViewHolder().view
					.setOnFocusChangeListener(new TabWatchTVFocusListener(this,mViewHolder));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(!isUserVisible)return super.onKeyDown(keyCode, event);
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			if(selectedPosition<4&&selectedPosition>=0&&!tabButton.hasFocus()){
				tabButton.requestFocus();
				return true;
			}
			break;
		case KeyEvent.KEYCODE_BACK:
			if(!tabButton.hasFocus()){
				tabButton.requestFocus();
				return true;
			}
			break;
		default:
			break;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	


	@Override
	public void freshNewsListAdapter(List<WatchTVColumn> newsInfoList) {
		if (gridView == null)return;
		if (gridAdapter == null)return;
		WatchTVColumn mColumn = new WatchTVColumn();
		mColumn.setResId(R.drawable.watchtv_xinwenmian);
		mColumn.setColumnName("正在播放：新闻直播间");
		newsInfoList.add(0, mColumn);
		gridAdapter.addAll(0, newsInfoList);
		Handler mHandler = new Handler();
		mHandler.post(new TabWatchTvResetSelectionTask(this));
		countText.setText("0/"+gridView.getAdapter().getItemCount());
	}

	@Override
	public void dispFilureView() {

		// Only a short toast is shown on failure; no retry is started here.
		Toast.makeText(context, "加载失败！", Toast.LENGTH_SHORT).show();

	}
	@Override
	public void dispLoadingHint() {

	}

	@Override
	public void hideLoadingHint() {


	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		isUserVisible = isVisibleToUser;
	}
	
	@Override
	public void onDestroyView() {
		// The adapter is emptied when the view goes away; initView builds a new one if the view is
		// created again.
		super.onDestroyView();
		gridAdapter.clear();
	}
}
