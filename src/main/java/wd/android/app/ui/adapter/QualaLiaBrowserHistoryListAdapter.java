/*
 * Feeds a RecyclerView of history or collection records, where each map in the list becomes one of
 * three row kinds. A map whose BrowserHistoryType is "1" becomes a date header, one with no image
 * URL becomes a text-only row, and any other becomes a row with a loaded picture. getItemViewType
 * picks the kind, onCreateViewHolder inflates the matching layout and onBindViewHolder routes to
 * the matching bind method. runLoader supplies the list and the adapter shares it with the caller,
 * so entries must already be removed from it before the remove methods are called, since those
 * methods only notify and move focusPosition.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.helper.NewsUtils;
import wd.android.app.ui.activity.MyCollectRecordActivity;
import wd.android.custom.MyManager;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import android.widget.FrameLayout;
import android.widget.TextView;
import wd.android.util.util.UIUtils;
import wd.android.app.ui.view.RoundImageView;
import android.widget.ImageView;

/**
 * 收藏界面的适配器
 * 
 */
public class QualaLiaBrowserHistoryListAdapter extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * View type codes; the picture row uses 0, both in getItemViewType and in onCreateViewHolder.
	 */
	private static final int TYPE_DATE = 1;// 时间
	private static final int TYPE_NOIMAGE = 2;// 记录
	List<Map<String, Object>> data = ObjectUtil.newArrayList();
	Context context;
	/**
	 * Position of the row that should hold focus, where -1 means none; each bind method posts a
	 * scroll task for this row, and the remove methods move it to the last row when the removed
	 * range reached the end.
	 */
	int focusPosition = -1;
	QualaLiaBrowserHistoryListAdapter.OnNewsPromptListener promptListener;

	public QualaLiaBrowserHistoryListAdapter(Context context) {
		this.context = context;
		if (data != null && data.size() > 0) {
			data.clear();
		}
	}

	public int getFocusViewPosition() {
		return focusPosition;

	}

	// record
	private void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
		// The title falls back to votetitle and the time to newsReaderTime when the primary keys
		// are empty.
		Map<String, Object> map = data.get(position);
		String url = MapUtil.getString(map, "newsImgUrl");
		String itemTitle = MapUtil.getString(map, "itemTitle");
		if (TextUtils.isEmpty(itemTitle))
			itemTitle = MapUtil.getString(map, "votetitle");
		QualaLiaBrowserHistoryListAdapter.ItemViewHolder viewHolder = (QualaLiaBrowserHistoryListAdapter.ItemViewHolder) holder;
		loadImage2(url, viewHolder);
		viewHolder.title.setText(itemTitle);
		int res = NewsUtils.getItemTypeId(map, MapUtil.getString(map, "itemType"));
		viewHolder.news_type_image.setImageResource(res);
		String newsTime = MapUtil.getString(map, "newsTime");
		if (TextUtils.isEmpty(newsTime)) {
			newsTime = MapUtil.getString(map, "newsReaderTime");
		}
		viewHolder.news_time.setText(newsTime);
		// These listeners capture the position at bind time, so rows after a removal must be
		// rebound to carry current positions, which the remove methods do through
		// notifyItemRangeChanged.
		viewHolder.grid_list_item.setOnClickListener(new ItemClickListener(
				this, itemTitle, position, map));
		viewHolder.grid_list_item.setOnFocusChangeListener(new ItemFocusListener(
				this, position));
		viewHolder.grid_list_item.setOnKeyListener(new ItemKeyListener(this,
				position));

		// Posting defers the scroll task until after this bind call returns instead of running it
		// inside the bind pass.
		if (focusPosition == position) {
			new Handler().post(new ItemScrollTask(this, viewHolder));
		}
	}

	/**
	 * 加载图片
	 * @param url
	 * @param viewHolder
	 */
	private void loadImage2(String url, QualaLiaBrowserHistoryListAdapter.ItemViewHolder viewHolder) {
		// Options are built around the grid_list_pic_2 drawable, and ImageLoadCallback2 receives
		// this adapter and the holder for the finished load.
		DisplayImageOptions mDisplayImageOptions = MyManager
				.getAsyncImageManager().getOptions(R.drawable.grid_list_pic_2);
		MyManager.getAsyncImageManager().loadImage(url, viewHolder.sortImg,
				mDisplayImageOptions, new ImageLoadCallback2(this, viewHolder));
	}

	private void bindNoImageHolder(RecyclerView.ViewHolder holder, int position) {
		QualaLiaBrowserHistoryListAdapter.ItemNoImageViewHolder viewHolder = (QualaLiaBrowserHistoryListAdapter.ItemNoImageViewHolder) holder;
		Map<String, Object> map = data.get(position);
		viewHolder.title.setText(MapUtil.getString(map, "itemTitle"));
		String newsTime = MapUtil.getString(map, "newsTime");
		if (TextUtils.isEmpty(newsTime)) {
			newsTime = MapUtil.getString(map, "newsReaderTime");
		}
		viewHolder.newsTime.setText(newsTime);
		int res = NewsUtils.getItemTypeId(map, MapUtil.getString(map, "itemType"));
		viewHolder.newsTypeImage.setImageResource(res);
		// The brief falls back to the title, so a record without a brief shows its title in both
		// text views.
		String brief = MapUtil.getString(map, "itemBrief");
		if (TextUtils.isEmpty(brief)) {
			brief = MapUtil.getString(map, "itemTitle");
		}
		viewHolder.brief.setText(brief);
		viewHolder.gridListItem.setOnClickListener(new NoImageClickListener(
				this, map, position));
		viewHolder.gridListItem.setOnFocusChangeListener(new NoImageFocusListener(
				this, position));
		viewHolder.gridListItem
				.setOnKeyListener(new NoImageKeyListener(this, position));

		if (focusPosition == position) {
			new Handler().post( new NoImageScrollTask(this, viewHolder));
		}
	}

	// date
	private void bindDateHolder(RecyclerView.ViewHolder holder, int position) {
		QualaLiaBrowserHistoryListAdapter.DateViewHolder viewHolder = (QualaLiaBrowserHistoryListAdapter.DateViewHolder) holder;
		// newsTimeLong is read as epoch milliseconds and formatted three ways in the default
		// locale: year and month with Chinese suffixes, two-digit day of month, and full weekday
		// name.
		Long be = MapUtil.getLong(data.get(position), "newsTimeLong");
		String month = new SimpleDateFormat("yyyy年MM月", Locale.getDefault())
				.format(be);
		viewHolder.date.setText(month);

		String day = new SimpleDateFormat("dd", Locale.getDefault())
				.format(be);
		viewHolder.day.setText(day);

		String week = new SimpleDateFormat("EEEE", Locale.getDefault())
				.format(be);
		viewHolder.week.setText(week);

		// Date rows get focus and key listeners but no click listener.
		viewHolder.grid_list_item.setOnFocusChangeListener(new DateFocusListener(
				this, position));
		viewHolder.grid_list_item.setOnKeyListener(new DateKeyListener(this,
				position));
		if (focusPosition == position) {
			new Handler().post(new DateScrollTask(this, viewHolder));
		}
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	private boolean hasImage(Map<String, Object> map) {
		// A URL made only of spaces counts as no image, so such a record takes the text-only
		// layout.
		String url = MapUtil.getString(map, "newsImgUrl").trim();
		boolean noImage = TextUtils.isEmpty(url);
		return !noImage;
	}

	@Override
	public int getItemViewType(int position) {
		String type = MapUtil.getString(data.get(position),
				"BrowserHistoryType");
		boolean hasImage = hasImage(data.get(position));

		// The date check comes first, so a header row is never treated as text-only even though it
		// has no image URL.
		if (!TextUtils.isEmpty(type) && type.equals("1")) {
			return TYPE_DATE;
		} else if (!hasImage) {
			return TYPE_NOIMAGE;
		} else {
			return 0;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// The type is derived again from the data, which matches the holder created for this
		// position as long as the map is unchanged between create and bind.
		if (TYPE_DATE == getItemViewType(position)) {
			bindDateHolder(holder, position);

		} else if (TYPE_NOIMAGE == getItemViewType(position)) {
			bindNoImageHolder(holder, position);
		} else {
			bindItemHolder(holder, position);
		}

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The holder stays null for any other code, but getItemViewType only returns these three.
		RecyclerView.ViewHolder holder = null;
		switch (viewType) {
		case 0:
			View itemView = View.inflate(parent.getContext(), R.layout.item, null);
			holder = new QualaLiaBrowserHistoryListAdapter.ItemViewHolder(this, itemView);
			break;

		case TYPE_DATE:
			View dateView = View
					.inflate(parent.getContext(), R.layout.item_date, null);
			holder = new QualaLiaBrowserHistoryListAdapter.DateViewHolder(this, dateView);
			break;

		case TYPE_NOIMAGE:
			View noImageView = View.inflate(parent.getContext(),
					R.layout.item_noimage, null);
			holder = new QualaLiaBrowserHistoryListAdapter.ItemNoImageViewHolder(this, noImageView);
			break;
		}
		return holder;
	}

	/**
	 * 范围删除，删除后刷新焦点位置
	 * @param start
	 * @param size
	 */
	public void rangeRemoveItemData(int start, int size) {
		// The list must already have lost those entries, because getItemCount reads its current
		// size. For example, 10 rows with entries 7-9 removed leaves 7; start 7 >= 7, so focus
		// moves to row 6 and that row redraws. If start were 3 instead, rows 3 to 6 would rebind
		// to refresh their stored positions.
		notifyItemRangeRemoved(start, size);

		if (start >= getItemCount()) {
			focusPosition = getItemCount() - 1;
			notifyItemChanged(focusPosition);
		} else {
			notifyItemRangeChanged(start, getItemCount() - start);
		}
	}

	/**
	 * 单个删除，传入index
	 * @param start
	 */
	public void removeItemData(int start) {
		notifyItemRemoved(start);

		// This follows the same focus rule for a single row, and when the list becomes empty,
		// focus falls back to -1, the no-focus value.
		if (start >= getItemCount()) {
			focusPosition = getItemCount() - 1;
			notifyItemChanged(focusPosition);
		} else {
			notifyItemRangeChanged(start, getItemCount() - start);
		}
	}

	public void runLoader(List<Map<String, Object>> data) {
		// This only swaps the list reference without notifying, so the caller must refresh the
		// view afterwards.
		this.data = data;
	}

	MyCollectRecordActivity activity;
	int activityIndex;

	public void setActivity(MyCollectRecordActivity activity, int index) {
		this.activity = activity;
		activityIndex = index;
	}

	public void setOnNewsPromptListener(QualaLiaBrowserHistoryListAdapter.OnNewsPromptListener listener) {
		promptListener = listener;
	}

	public static class DateViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Each holder keeps the adapter passed in by onCreateViewHolder.
		 */
		final QualaLiaBrowserHistoryListAdapter adapter;

		public DateViewHolder(QualaLiaBrowserHistoryListAdapter adapter,
				View v) {
			super(v);
			this.adapter = adapter;
			grid_list_item = (FrameLayout) UIUtils.findView(v, R.id.grid_list_item);
			date = (TextView) UIUtils.findView(v, R.id.date);
			day = (TextView) UIUtils.findView(v, R.id.day);
			week = (TextView) UIUtils.findView(v, R.id.week);

		}

		public FrameLayout grid_list_item;
		public TextView date;
		public TextView day;
		public TextView week;
	}

	public static class ItemNoImageViewHolder extends RecyclerView.ViewHolder {
		final QualaLiaBrowserHistoryListAdapter adapter;

		public ItemNoImageViewHolder(QualaLiaBrowserHistoryListAdapter adapter,
				View v) {
			super(v);
			this.adapter = adapter;
			gridListItem = (FrameLayout) v
					.findViewById(R.id.grid_list_item);
			title = (TextView) v.findViewById(R.id.textView1);
			newsTime = (TextView) v.findViewById(R.id.textTime);
			newsTypeImage = (RoundImageView) v
					.findViewById(R.id.news_type_image);
			brief = (TextView) v.findViewById(R.id.noImage_newsBrief);
		}

		FrameLayout gridListItem;
		TextView title;
		TextView newsTime;
		RoundImageView newsTypeImage;
		TextView brief;
	}

	public static class ItemViewHolder extends RecyclerView.ViewHolder {
		final QualaLiaBrowserHistoryListAdapter adapter;

		public ItemViewHolder(QualaLiaBrowserHistoryListAdapter adapter, View v) {
			super(v);
			this.adapter = adapter;
			grid_list_item = (FrameLayout) v.findViewById(R.id.grid_list_item);
			sortImg = (ImageView) v.findViewById(R.id.imageView1);
			title = (TextView) v.findViewById(R.id.textView1);
			news_time = (TextView) v.findViewById(R.id.textTime);
			news_type_image = (ImageView) v.findViewById(R.id.news_type_image);

		}

		public FrameLayout grid_list_item;
		public ImageView sortImg;
		public TextView title;
		public TextView news_time;
		public ImageView news_type_image;
	}

	/**
	 * This callback takes a show flag and is registered through setOnNewsPromptListener.
	 */
	public interface OnNewsPromptListener {
			public void OnNewsPrompt(boolean show);
		}
}
