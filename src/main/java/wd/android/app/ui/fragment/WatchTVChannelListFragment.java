/*
 * Shows one TV column's channels in a single-column leanback grid, seeded from a list given at
 * construction and extended page by page through the presenter. Package-level helper listeners
 * share this fragment's fields: SelectedChildListener writes the selected view and position,
 * ScrollStateListener writes scrollIdle and moves the shared focus frame, and
 * BridgeAdapterListener wires per-item click, key and focus handling. Loading changes and failures
 * are reported to an optional OnWatchTVChannelListFragmentListener.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.VerticalGridView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.TvVideoInfo;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.presenter.WatchTVChannelListFragmentPresenter;
import wd.android.app.ui.adapter.WatchTvChannelDetailListPresenter;
import wd.android.app.ui.interfaces.IWatchTVChannelListFragmentView;
import wd.android.custom.view.CustomVerticalGridView;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class WatchTVChannelListFragment extends MyBaseFragment implements
		IWatchTVChannelListFragmentView {
	CustomVerticalGridView gridView;
	/**
	 * Hint shown while more rows lie below the selected one; it is hidden at the bottom, for short
	 * lists and once no data remains.
	 */
	View emptyHintView;
	boolean scrollIdle = true;// 是否滚动停止
	/**
	 * Last selected item view; ScrollStateListener and requestCurrentFocusView read it.
	 */
	View focusedItemView;
	int focusedPosition;//当前选中的Item的position
	OnWatchTVChannelListFragmentListener loadingListener;

	SelectorType selectorType = SelectorType.NO_SELECTOR_TYPE;// 选集卡状态
	private ArrayObjectAdapter rowAdapter;//数据装换器

	WatchTVChannelListFragmentPresenter channelPresenter;// 逻辑执行者
	final TvFocusView focusView;
	final WatchTVColumn column;

	/**
	 * This fragment's own copy of the constructor's items plus every appended page.
	 */
	List<TvVideoInfo> channelList = ObjectUtil.newArrayList();
	int pageNumber = 1;
	final Context context;//上下文对象
	
	private BridgeAdapterListener bridgeListener;
	Handler handler = new Handler();
	public enum SelectorType {
		NO_SELECTOR_TYPE, SELECTOR_TYPE
	}

	public interface OnWatchTVChannelListFragmentListener {
		public boolean onKey(ItemBridgeAdapter.ViewHolder viewHolder, View root, int keyCode,
				KeyEvent event);

		public void onChangeLoadingView(boolean isLoading);
	}

	public WatchTVChannelListFragment(Context context,
			List<TvVideoInfo> channelList, WatchTVColumn column,
			SelectorType type, TvFocusView focusView) {
		this.context = context;
		bridgeListener  = new BridgeAdapterListener(this);
		// The caller's items are copied into this fragment's own list; the channelList argument
		// must not be null.
		if (null != this.channelList) {
			this.channelList.clear();
			this.channelList.addAll(channelList);
		}
		this.column = column;
		this.selectorType = type;
		this.focusView = focusView;
	}

	@Override
	public void dispFilureView() {
		// Both the loading change and the toast happen only when a listener is set.
		if (null != loadingListener) {
			loadingListener.onChangeLoadingView(false);
			Toast.makeText(context, "获取数据失败，请重写尝试！", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void dispLoadingHint() {
	}

	@Override
	public void dispOnEmptyView() {
		if (null != loadingListener) {
			loadingListener.onChangeLoadingView(false);
			Toast.makeText(context, "数据全部加载完成，没有更多的数据了！", Toast.LENGTH_SHORT)
					.show();
		}
		// Hides the hint and marks the grid as having no more data once a request returns nothing.
		emptyHintView.setVisibility(View.INVISIBLE);
		gridView.setHasMoreData(false);
	}

	@Override
	public void freshChannelFragmentMoreAdapter(List<TvVideoInfo> listData) {
		// New rows go to the end of the adapter, and the grid's loading-more flag is cleared.
		// Nothing is added when initView has not yet built the adapter.
		if (null != rowAdapter) {
			rowAdapter.addAll(rowAdapter.size(), listData);
			gridView.setLoadingMore(false);
		}

		if (null != channelList) {
			// The same rows are mirrored into channelList, so it matches the adapter.
			channelList.addAll(channelList.size(), listData);
		}

		if (null != loadingListener) {
			loadingListener.onChangeLoadingView(false);
		}
	}

	@Override
	public BasePresenter getPresenter(BasePresenter basePresenter) {
		if (basePresenter == null) {
			channelPresenter = new WatchTVChannelListFragmentPresenter(context,
					this);
		} else {
			channelPresenter = (WatchTVChannelListFragmentPresenter) basePresenter;
			channelPresenter.setParam(context, this);
		}
		return channelPresenter;
	}

	@Override
	public int getRootViewId() {
		return R.layout.watch_tv_channel_detail_fragment;
	}

	@Override
	public void hideLoadingHint() {
	}

	@Override
	public void initData(Bundle bundle) {
		// Fills the adapter from channelList, replacing any rows it holds; an empty list changes
		// nothing. Fewer than 7 items, say 5, also removes the hint with GONE. The adapter must
		// already exist from initView.
		if ((null != channelList) && (channelList.size() >= 1)) {
			if (channelList.size() < 7) {
				emptyHintView.setVisibility(View.GONE);
			}
			if (null != rowAdapter) {
				rowAdapter.clear();
				rowAdapter.addAll(0, channelList);
			}
		}
	}

	@Override
	public void initView(View view, Bundle bundle) {
		emptyHintView = UIUtils.findView(view, R.id.watch_tv_channel_list_empty_hint);
		gridView = (CustomVerticalGridView) UIUtils.findView(view, R.id.watch_tv_channel_detail_grid);
		// One column, a 100 press interval and per-item focus scrolling make this a vertical list
		// that scrolls item by item.
		gridView.setNumColumns(1);
		gridView.setPressInterval(100);
		gridView.setFocusScrollStrategy(VerticalGridView.FOCUS_SCROLL_ITEM);
		gridView.setExtraLayoutSpace(getResources()
				.getDimensionPixelSize(R.dimen.watch_tv_page_grid_view_extraLayoutSpace));// 设置预加载值
		gridView.setHasMoreData(true);//设置是否还有更多数据

		rowAdapter = new ArrayObjectAdapter(new WatchTvChannelDetailListPresenter());
		ItemBridgeAdapter bridgeAdapter = new ItemBridgeAdapter(rowAdapter);
		// bridgeListener was built in the constructor, so every fragment instance uses one
		// listener for all of its items.
		bridgeAdapter.setAdapterListener(bridgeListener);
		// 设置数据适配器
		gridView.setAdapter(bridgeAdapter);
		gridView.setOnChildViewHolderSelectedListener(new SelectedChildListener(this));//选中监听
		gridView.setOnLoadMoreListener(new WatchTvChannelLoadMoreListener(this));//加载更多监听
		gridView.setOnScrollListener(new ScrollStateListener(this));//滚动监听
	}

	/**
	 * @Return: boolean 返回类型
	 * @Description:是否在播放
	 */
	public boolean isPlay() {
		// True whenever the adapter holds at least one row; no playback state is read.
		boolean isPlay = false;
		if ((null != gridView) && (null != rowAdapter)) {
			if (rowAdapter.size() > 0) {
				isPlay = true;
			}
		}
		return isPlay;
	}

	/**
	 * @Return: void 返回类型
	 * @Description:请求当前获得焦点的按键
	 */
	public void requestCurrentFocusView() {
		if (null != focusedItemView) {
			focusedItemView.requestFocus();
		}
	}

	/**
	 * @Return: void 返回类型
	 * @Description:请求GridView获取焦点
	 */
	public void requestGridViewFocus() {
		if (null != gridView) {
			gridView.requestFocus();
		}
	}

	/**
	 * @Return: void 返回类型
	 * @Description:设置频道详情列表的事件监听
	 */
	public void setOnWatchTVChannelListFragmentListener(
			OnWatchTVChannelListFragmentListener listener) {
		this.loadingListener = listener;
	}
}
