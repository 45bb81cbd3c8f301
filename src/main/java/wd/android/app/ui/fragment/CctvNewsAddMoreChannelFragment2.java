/*
 * Shows the add-more-channel screen as a four-column leanback grid of WatchTVColumn items.
 * initView builds the grid, the ArrayObjectAdapter behind it and the selection listener. initData
 * then asks the presenter for data, and results come back through refreshView, the view-interface
 * callback that fills the adapter. Loading hints and toasts reach the screen through the same
 * interface. As focus moves, a position/total indicator updates and a load-more arrow is shown or
 * hidden. initView must run before initData and refreshView, because both use the views and
 * adapter it creates.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.presenter.CctvNewsAddMoreChannelFragmentPresenter;
import wd.android.app.ui.adapter.AddMoreChannelPresenter;
import wd.android.app.ui.interfaces.ICctvNewsAddMoreChannelFragmentView;
import wd.android.custom.view.CustomVerticalGridView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

/**
 * 添加栏目的Fragment
 * 
 */



@SuppressLint("ValidFragment")
public class CctvNewsAddMoreChannelFragment2 extends MyBaseFragment implements
		ICctvNewsAddMoreChannelFragmentView {

	/**
	 * This list holds the current channels and gives the total shown in the page indicator;
	 * refreshView replaces it.
	 */
	List<WatchTVColumn> channels = ObjectUtil.newArrayList();
	private Context context;

	private CctvNewsAddMoreChannelFragmentPresenter channelPresenter;
	private AddMoreChannelPresenter adapterPresenter;
	ArrayObjectAdapter itemAdapter;
	CustomVerticalGridView gridView;
	TextView pageIndicator;
	View loadMoreView;
	private ProgressBar loadingBar;
	
	public CctvNewsAddMoreChannelFragment2(Context context) {
		super();
		this.context = context;
	}

	public CctvNewsAddMoreChannelFragment2() {
		super();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A context passed to the constructor is kept. The attaching context is used only when
		// none was passed, as with the no-arg constructor.
		if (this.context == null) {
			this.context = context;
		}
	}

	@Override
	public void dispLoadingHint() {
		loadingBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLoadingHint() {
		loadingBar.setVisibility(View.INVISIBLE);
	}

	@Override
	public void dispFilureView() {

	}

	@Override
	public void dispShowToast(String toast) {
		Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The first call creates a presenter. When an existing one is passed in, it is reused and
	 * rebound to this view and context through setParam, so its callbacks reach this fragment.
	 */
	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		if (presenter == null) {
			channelPresenter = new CctvNewsAddMoreChannelFragmentPresenter(
					context, this);
			return channelPresenter;
		} else {
			channelPresenter = (CctvNewsAddMoreChannelFragmentPresenter) presenter;
			channelPresenter.setParam(context, this);
			return channelPresenter;
		}
	}

	@Override
	public int getRootViewId() {
		return R.layout.fragment_cctvnews_addmore_channel;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		gridView = (CustomVerticalGridView) UIUtils.findView(view,
				R.id.watchtv_add_more_channel_grid);
		pageIndicator=(TextView) UIUtils.findView(view,R.id.tv_addmore_page_indicator);
		loadMoreView=  UIUtils.findView(view,R.id.iv_addmore_page_load_more);
		loadingBar=(ProgressBar)UIUtils.findView(view,R.id.pb_addmore_loading);
		
		gridView.setNumColumns(4);
		gridView.setHasFixedSize(true);
		gridView.setHasMoreData(false);
		
		gridView.setPressInterval(100);
		// Lays out about one item height beyond the visible area, so the next row is ready when
		// focus moves down.
		gridView.setExtraLayoutSpace(getResources().getDimensionPixelSize( R.dimen.watchtv_item_height));
		gridView.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ITEM);
		adapterPresenter= new AddMoreChannelPresenter(context);
		itemAdapter = new ArrayObjectAdapter(adapterPresenter);
		ItemBridgeAdapter adapter = new ItemBridgeAdapter(itemAdapter);
	    
		gridView.setVerticalMargin((int) getResources().getDimension(R.dimen.page_item_margin));
		
		adapter.setAdapterListener(new AddMoreListener());

		gridView.setAdapter(adapter);
		// Focus and selection start on the first item.
		gridView.requestFocus();
		gridView.setSelectedPosition(0);
		gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
			@Override
			public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child,
			int position, int subposition) {
				super.onChildViewHolderSelected(parent, child, position, subposition);
				// The position is zero-based, so with 12 channels the first item shows "1/12" and
				// the last shows "12/12".
				int s=position+1;
				if(channels!=null&&channels.size()>0){
					pageIndicator.setText(s+"/"+channels.size());
					// When getScrollToSlideBottom is true for this position the load-more arrow is
					// hidden; otherwise it is shown.
					if(gridView.getScrollToSlideBottom(position)){
						loadMoreView.setVisibility(View.GONE);
					}else{
						loadMoreView.setVisibility(View.VISIBLE);
					}
				}
			}
		});

		
		
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		channelPresenter.getAddMoreChannelData();
		// Right after the request the list is usually still empty, so this sets "1/N" only when
		// channels are already present.
		if (channels != null && channels.size() > 0) {
			pageIndicator.setText("1"+"/"+channels.size());
		}
	}

	@Override
	public void refreshView(List<WatchTVColumn> channels) {
		// The old list is cleared before its reference is dropped, and then the new list is
		// inserted at index 0 of the adapter.
		if (this.channels != null && this.channels.size() > 0) {
			this.channels.clear();
		}
		this.channels = channels;
		itemAdapter.addAll(0, channels);
		// Paging is off, so the grid neither expects nor shows more pages after this load.
		gridView.setHasMoreData(false);
		gridView.setLoadingMore(false);
	}

	/**
	 * Drops references to views after teardown, so gridView, pageIndicator and loadMoreView can be
	 * used only between initView and this call.
	 */
	@Override
	public void releaseViewData() {
		this.gridView =null;
		this.pageIndicator =null;
		this.loadMoreView =null;
	}

	/**
	 * Wires per-item listeners as the bridge adapter works: a focus listener once per created
	 * holder, and a key listener on each bind.
	 */
	class AddMoreListener extends ItemBridgeAdapter.AdapterListener {
		/**
		 * Gives the listeners built with this adapter listener a way back to the enclosing
		 * fragment.
		 */
		final CctvNewsAddMoreChannelFragment2 fragment = CctvNewsAddMoreChannelFragment2.this;
		@Override
		public void onBind(ItemBridgeAdapter.ViewHolder itemViewHolder) {
			super.onBind(itemViewHolder);
			// A new key listener is set on every bind and replaces whatever a recycled view had.
			itemViewHolder.getViewHolder().view
					.setOnKeyListener(new ChannelGridKeyListener(this));
		}

		@Override
		public void onCreate(ItemBridgeAdapter.ViewHolder itemViewHolder) {
			// Set once when the holder is created, so it stays in place across later rebinds.
			itemViewHolder.itemView.setOnFocusChangeListener(new AddMoreFocusListener(this, itemViewHolder));

			super.onCreate(itemViewHolder);
		}
	}
}
