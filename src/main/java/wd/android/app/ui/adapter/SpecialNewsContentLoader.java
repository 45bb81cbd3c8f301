/*
 * Builds and feeds a four-column grid of special-topic news inside a given container, with a
 * title, a page indicator and a down arrow. The constructor inflates the layout, wires a presenter
 * selector for image and no-image cards, and adds the content to the container. loaderData
 * replaces all items, loaderMoreData appends a page and restores focus afterwards, and setOnEmpty
 * stops further paging.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.os.Handler;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.NewsCardType;
import wd.android.app.bean.SpecialNewsInfo;
import wd.android.app.ui.utils.GridViewNewsHelper;
import wd.android.custom.view.CustomVerticalGridView;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;
import wd.android.app.bean.NewsInfo;

public class SpecialNewsContentLoader {

	TextView titleView;
	int selectedIndex;
	TextView pageIndicator;
	ArrayObjectAdapter adapter;
	CustomVerticalGridView gridView;
	ImageView arrowView;
	private ItemBridgeAdapter bridgeAdapter;
	private int selectedPosition = -1;
	List<SpecialNewsInfo> newsList = ObjectUtil.newArrayList();

	/**
	 * Created during field initialization, so it already exists when initView hands it to the
	 * bridge adapter.
	 */
	private ItemBridgeAdapter.AdapterListener adapterListener = new GridItemListener(this);

	/**
	 * Sets the focus, click and key listeners of each grid cell; they reach the grid through loader.
	 */
	static class GridItemListener extends ItemBridgeAdapter.AdapterListener {
		final SpecialNewsContentLoader loader;

		GridItemListener(SpecialNewsContentLoader loader) {
			this.loader = loader;
		}

		@Override
		public void onCreate(final ItemBridgeAdapter.ViewHolder viewHolder) {

			// The focus listener is set once per created view, while the click and key listeners
			// are set again on every bind.
			viewHolder.getViewHolder().view.setOnFocusChangeListener(new LeanbackItemFocusListener(
					this, viewHolder));
		}

		@Override
		public void onBind(final ItemBridgeAdapter.ViewHolder viewHolder) {

			super.onBind(viewHolder);
			viewHolder.getViewHolder().view.setOnClickListener(new SpecialNewsItemClickListener(
					this, viewHolder));
			viewHolder.getViewHolder().view.setOnKeyListener(new SpecialNewsKeyListener(this));

		}
	}
	SpecialNewsContentLoader.OnSpecialContentListener listener;
	private FrameLayout container;
	Context context;

	public SpecialNewsContentLoader(Context context, FrameLayout container,
			SpecialNewsContentLoader.OnSpecialContentListener listener) {

		this.context = context;
		this.container = container;
		this.listener = listener;
		initView();
	}

	private void initView() {

		View contentView = View.inflate(context, R.layout.layout_msg_kd_showmore, null);

		titleView = UIUtils.findView(contentView, R.id.newsTitleTextView);

		arrowView = UIUtils.findView(contentView, R.id.kdShowMoreMsgImageView);
		pageIndicator = UIUtils.findView(contentView, R.id.kdShowMoreMsgTextView);

		gridView = UIUtils.findView(contentView, R.id.moreNewsContentGridViewId);
		// The column count 4 is repeated in the hintDownArrow call below; keep both values in
		// step.
		gridView.setNumColumns(4);
		// Paging starts enabled, and setOnEmpty turns it off when no more data comes.
		gridView.setHasMoreData(true);
		gridView.setFocusScrollStrategy(VerticalGridView.FOCUS_SCROLL_ITEM);

		GridNewsPresenterSelector presenterSelector = new GridNewsPresenterSelector();
		presenterSelector.addClassPresenter(NewsCardType.SPECIAL, new GridNewsPresenter());
		presenterSelector.addClassPresenter(NewsCardType.SPECIAL_NOIMAGE,
				new GridNewsNoImagePresenter());

		adapter = new ArrayObjectAdapter(presenterSelector);
		bridgeAdapter = new ItemBridgeAdapter(adapter);
		gridView.setAdapter(bridgeAdapter);
		bridgeAdapter.setAdapterListener(adapterListener);

		gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
			@Override
			public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child,
					int position, int subposition) {
				selectedIndex = position;

				// The arrow is hidden when hintDownArrow returns true for the current item count,
				// four columns and the selected position, and shown otherwise.
				boolean isLast = GridViewNewsHelper.hintDownArrow(gridView.getAdapter()
						.getItemCount(), 4, position);
				if (isLast) {

					arrowView.setVisibility(View.INVISIBLE);
				} else {
					arrowView.setVisibility(View.VISIBLE);
				}

			}
		});

		SpecialNewsLoadMoreListener listener = new SpecialNewsLoadMoreListener(this);
		gridView.setOnLoadMoreListener(listener);

		this.container.addView(contentView);
	}

	private void refreshList(List<SpecialNewsInfo> list) {

	}

	public void loaderData(List<SpecialNewsInfo> list) {
		// The previous list object is cleared before it is replaced, so a list passed to an
		// earlier loaderData call is emptied. Later loaderMoreData calls append into the list
		// passed most recently.
		if (newsList != null && newsList.size() > 0) {
			newsList.clear();
		}
		this.newsList = list;

		adapter.clear();
		gridView.setHasMoreData(true);
		// After adapter.clear() the bridge adapter reports zero items, so the new items are
		// inserted at index 0.
		adapter.addAll(gridView.getAdapter().getItemCount(), newsList);
		refreshList(newsList);
		// The indicator starts at page one over the item count; for example, 12 items show "1/12".
		// The list must not be null.
		pageIndicator.setText("1/" + newsList.size());
		bridgeAdapter.notifyDataSetChanged();

	}

	public void loaderMoreData(List<SpecialNewsInfo> list) {
		newsList.addAll(list);

		// Read before the append, so the posted runnable receives the position the user had
		// selected.
		final int pos = gridView.getSelectedPosition();

		adapter.addAll(adapter.size(), list);
		// new Handler() binds to the calling thread's Looper, so this must run on a Looper thread
		// such as the UI thread. Posting delays the runnable until after the adapter change has
		// been handled.
		Handler handler = new Handler();
		handler.post(new SpecialNewsFocusRunnable(this, pos));
	}

	public void setOnEmpty() {
		// Turns off paging and also clears the grid's loading-more state.
		gridView.setHasMoreData(false);
		gridView.setLoadingMore(false);
	}

	public void setSpecialTag(String specialTitle) {

		// A null or empty title keeps the current text.
		if (titleView != null && !TextUtils.isEmpty(specialTitle))
			titleView.setText(specialTitle);
	}

	/**
	 * Callbacks to the owner, stored in the package-visible listener field; the code of this class
	 * never calls them itself.
	 */
	public interface OnSpecialContentListener {

		public abstract void loadMoreData();

		public abstract void nofifyGetVideoNewsInfo(NewsInfo newsinfo);

		public abstract void nofifyGetAlumnPicList(NewsInfo newsinfo);
	}
}
