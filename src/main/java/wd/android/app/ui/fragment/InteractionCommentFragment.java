/*
 * Paged comment list for one news item, shown in a vertical grid with pull-to-refresh. initData
 * asks the presenter for page 1, and the presenter answers through the view interface.
 * freshCommentAdapter replaces the rows and turns paging back on, freshCommentMoreAdapter appends
 * rows, dispOnEmpty ends paging, and dispFilureView shows the failure hint. Separate load-more,
 * key and focus listener classes receive this fragment or its adapter listener, and they share the
 * page field and the grid's hasMoreData flag.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.CommentDataContentInfo;
import wd.android.app.presenter.InteractionCommentFragmentPresenter;
import wd.android.app.ui.adapter.InterActionHudongPresenter;
import wd.android.app.ui.interfaces.InteractionCommentFragmentView;
import wd.android.custom.view.CustomVerticalGridView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class InteractionCommentFragment extends MyBaseFragment implements
		InteractionCommentFragmentView {

	private final Context context;

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		// A null argument means there is no retained presenter, so a new one is built; otherwise
		// the retained one is rebound to the current activity and this view.
		if (presenter == null) {
			this.presenter = new InteractionCommentFragmentPresenter(
					mActivity, this);
		} else {
			this.presenter = (InteractionCommentFragmentPresenter) presenter;
			this.presenter.setParam(mActivity, this);
		}
		return this.presenter;
	}

	InteractionCommentFragmentPresenter presenter;

	@SuppressLint("ValidFragment")
	public InteractionCommentFragment(Context mContext, BaseNewsInfo dataInfo) {
		context = mContext;
		newsInfo = dataInfo;
	}

	final BaseNewsInfo newsInfo;

	@Override
	public int getRootViewId() {
		return R.layout.interaction_message_comment_zyw;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		if (newsInfo != null) {
			String ids = newsInfo.getNewsID();
			// Uses the presenter field set in getPresenter; a null newsInfo requests nothing and
			// the list stays empty.
			presenter.loadCommentData(ids, 1);
		}
	}

	private TextView hintText;

	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		gridView = (CustomVerticalGridView) UIUtils.findView(rootView,
				R.id.interaction_discuss_zyw);
		refreshLayout = (SwipeRefreshLayout) UIUtils.findView(rootView,
				R.id.interface_refresh_layout);
		hintText = (TextView) UIUtils.findView(rootView,
				R.id.interaction_discuss_hint_zyw);

		gridView.setVerticalScrollBarEnabled(false);
		// Paging starts enabled; dispOnEmpty turns it off and freshCommentAdapter turns it back
		// on.
		gridView.setHasMoreData(true);
		gridView.setPressInterval(100L);
		gridView.setExtraLayoutSpace(getResources().getDimensionPixelSize(
				R.dimen.dp81_zyw));

		// InterActionHudongPresenter builds the rows; the bridge adapter's listener attaches key
		// and focus listeners to each row as it is created and bound.
		adapter = new ArrayObjectAdapter(new InterActionHudongPresenter());
		ItemBridgeAdapter bridgeAdapter = new ItemBridgeAdapter(adapter);
		bridgeAdapter.setAdapterListener(adapterListener);
		gridView.setAdapter(bridgeAdapter);
		gridView.setVisibility(View.VISIBLE);
		gridView.setOnLoadMoreListener(new InteractionCommentLoadMoreListener(
				this));
	}

	private ItemBridgeAdapter.AdapterListener adapterListener = new CommentAdapterListener();

	class CommentAdapterListener extends ItemBridgeAdapter.AdapterListener {
		/**
		 * Gives the key and focus listener classes, which receive this listener, a path to the
		 * enclosing fragment.
		 */
		final InteractionCommentFragment fragment = InteractionCommentFragment.this;
		/**
		 * Called after onBindViewHolder has been called for the View Holder.
		 * This method will be called even the Presenter didn't create a View
		 * for this ViewHolder.
		 */
		@Override
		public void onBind(ItemBridgeAdapter.ViewHolder itemViewHolder) {
			// A new key listener is set on every bind because the listener captures the holder,
			// and a recycled view is re-bound to other items.
			itemViewHolder.itemView
					.setOnKeyListener(new InteractionCommentKeyListener(this,
							itemViewHolder));
			super.onBind(itemViewHolder);
		}

		/**
		 * Call to focus listener.
		 */
		@Override
		public void onCreate(ItemBridgeAdapter.ViewHolder vh) {
			vh.itemView.setOnFocusChangeListener(new InteractionCommentFocusListener(
					this));
			super.onCreate(vh);
		};
	}

	ArrayObjectAdapter adapter;

	/**
	 * 标记检索的起始索引 默认为第一页
	 */
	int page = 1;
	SwipeRefreshLayout refreshLayout;

	CustomVerticalGridView gridView;

	@Override
	public int getLoadingViewId() {
		return R.layout.default_hint_zyw;
	}

	@Override
	public void dispShowToast(String message) {
	}

	@Override
	public void dispOnEmpty() {
		// After this, no more pages are requested until a refresh resets hasMoreData.
		Toast.makeText(context, "全部加载完成", Toast.LENGTH_SHORT).show();
		gridView.setLoadingMore(false);
		gridView.setHasMoreData(false);
		// The empty hint replaces the grid only when nothing was loaded at all; rows from earlier
		// pages stay visible.
		if (adapter == null || adapter.size() < 1) {
			if (hintText != null) {
				hintText.setVisibility(View.VISIBLE);
				hintText.setText("暂无评论！");
				gridView.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public void freshCommentMoreAdapter(List<CommentDataContentInfo> list) {
		if (adapter != null) {
			// New rows go after the existing ones; when the adapter is null the grid's
			// loading-more state is left unchanged.
			adapter.addAll(adapter.size(), list);
			gridView.setLoadingMore(false);
		}
	}

	@Override
	public void dispFilureView() {
		if (refreshLayout != null && refreshLayout.isRefreshing()) {
			refreshLayout.setRefreshing(false);
		}
		if (hintText != null) {
			hintText.setVisibility(View.VISIBLE);
			hintText.setText("获取评论信息失败！");
			gridView.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void dispLoadingHint() {
		// The full loading view is skipped during a pull-to-refresh, where the refresh spinner
		// already shows progress.
		if (refreshLayout == null || !refreshLayout.isRefreshing()) {
			dispLoadingView();
		}
	}

	@Override
	public void hideLoadingHint() {
		hideLoadingView();
	}

	@Override
	public void freshCommentAdapter(List<CommentDataContentInfo> list) {
		if (adapter != null) {
			// A fresh result resets the rows, sets the page counter back to 1 and turns paging
			// back on, so the next load-more starts again after the first page.
			adapter.clear();
			page = 1;
			gridView.setHasMoreData(true);
			adapter.addAll(0, list);
		}
		// The success toast appears only when this result ends a pull-to-refresh, not on the first
		// load.
		if (refreshLayout != null && refreshLayout.isRefreshing()) {
			refreshLayout.setRefreshing(false);
			Toast.makeText(context, "获取最新数据成功", Toast.LENGTH_SHORT).show();
		}
	}
}
