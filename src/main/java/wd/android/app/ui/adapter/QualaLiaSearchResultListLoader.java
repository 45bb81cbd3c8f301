/*
 * Builds a search-result grid by hand instead of through an adapter: each runLoader batch is laid
 * out as rows of five item views appended to container, with the last row padded by invisible
 * placeholders. Running totals carry across batches: nextItemIndex gives every slot, padding
 * included, a screen index, and totalHeight grows by 260 per row to size the container. Focusing
 * an item calls checkLoadMore, which sends message 4005 once focus reaches the second-to-last row,
 * and ifLoadMoreData blocks repeat requests until the next runLoader. Clicking any item sends
 * message 2006 to the handler.
 */
package wd.android.app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.tool.Utility;
import wd.android.custom.MyManager;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;

public class QualaLiaSearchResultListLoader {

	String logTag = QualaLiaSearchResultListLoader.class.getSimpleName();

	Context context;
	private Handler handler;
	private LinearLayout container;
	/**
	 * Sum of row heights across all batches, 260 per row, passed to Utility.dp2px when sizing
	 * container.
	 */
	private int totalHeight;
	private int nextItemIndex;
	/**
	 * Running count of real items across batches; checkLoadMore takes its count from nextItemIndex
	 * instead.
	 */
	int itemCount;
	/**
	 * Last item view that gained focus, updated by every item's focus listener.
	 */
	public View lastItemFocusView;

	public boolean selectingStatus;
	public boolean ifLoadMoreData;

	/**
	 * The most recent batch; allItems keeps every batch in arrival order.
	 */
	List<Map<String, Object>> newItems = ObjectUtil.newArrayList();
	List<Map<String, Object>> allItems = ObjectUtil.newArrayList();

	public QualaLiaSearchResultListLoader(Context context, Handler handler,
			LinearLayout container) {
		this.context = context;
		this.handler = handler;
		this.container = container;

		totalHeight = 0;
		itemCount = 0;
		nextItemIndex = 0;

		allItems.clear();
		newItems.clear();

		if (container != null) {
			container.removeAllViews();
		}
	}

	private String getImageUrl(Map<String, Object> item) {
		String imageUrl = "";
		Map<String, Object> url = MapUtil.getMap(item, "itemImage");
		String imgUrl1 = MapUtil.getString(url, "imgUrl1");
		if (TextUtils.isEmpty(imgUrl1)) {
			String voteImage = MapUtil.getString(item, "voteimage");
			imageUrl = voteImage;
		} else {
			imageUrl = imgUrl1;
		}

		return imageUrl;
	}

	/**
	 * Must run on the UI thread with an Activity context, since it adds views and casts context
	 * for the height conversion.
	 */
	public void runLoader(List<Map<String, Object>> items_) {

		this.newItems = items_;
		if (newItems != null && newItems.size() > 0) {
			allItems.addAll(newItems);

			View itemHolder = null;
			View firstItemView = null;
			FrameLayout itemLayout;
			ImageView imageView;
			TextView titleText;
			TextView timeText;

			String newsImgUrl;
			String newsTitle;
			String newsTime;

			LayoutInflater inflater = LayoutInflater.from(context);

			// Each batch opens a fresh row, so a batch never fills gaps left in the previous
			// batch's last row.
			View rowInstance = inflater.inflate(R.layout.cctv_new_item_row_5,
					null);
			LinearLayout rowLayout = (LinearLayout) rowInstance
					.findViewById(R.id.row_layout);
			rowLayout.removeAllViews();

			int listSize = newItems.size();
			itemCount += listSize;

			for (int i = 0; i < listSize; i++) {
				// Every fifth item closes the current row: the row is added to container and
				// counted at 260, then a new row starts before this item is placed. Example: 12
				// items break at i 5 and 10, giving three rows with the last added after the loop.
				if (i > 0 && i % 5 == 0) {
					totalHeight += 260;

					container.addView(rowLayout);

					rowInstance = inflater.inflate(R.layout.cctv_new_item_row_5,
							null);
					rowLayout = (LinearLayout) rowInstance
							.findViewById(R.id.row_layout);
					rowLayout.removeAllViews();

					itemHolder = inflater
							.inflate(R.layout.cctv_new_item_sort, null);
					itemLayout = (FrameLayout) itemHolder.findViewById(R.id.grid_list_item);
					imageView = (ImageView) itemHolder
							.findViewById(R.id.sortImg);
					titleText = (TextView) itemHolder
							.findViewById(R.id.sort_text_title);
					timeText = (TextView) itemHolder
							.findViewById(R.id.sort_text_time);

					newsImgUrl = getImageUrl(newItems.get(i));

					newsTitle = MapUtil.getString(newItems.get(i), "itemTitle");
					newsTime = MapUtil.getString(newItems.get(i), "source");
					newsTime += "  " + MapUtil.getString(newItems.get(i), "pubTime");

					MyManager.getAsyncImageManager().loadImage(newsImgUrl, imageView);
					titleText.setText(newsTitle);
					timeText.setText(newsTime);

					// nextItemIndex runs on across batches and counts padded slots, so itemIndex
					// is the item's slot on screen.
					final int itemIndex = nextItemIndex;
					nextItemIndex++;

					itemLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// sendEmptyMessage carries no item data, so the message itself does
							// not say which item was clicked.
							handler.sendEmptyMessage(2006);
						}
					});

					itemLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus) {
								lastItemFocusView = v;
								// nextItemIndex is read when focus arrives, so it is the slot
								// total including any later batches.
								checkLoadMore(itemIndex, nextItemIndex);
							}
						}
					});

					rowLayout.addView(itemHolder);
				} else {
					itemHolder = inflater
							.inflate(R.layout.cctv_new_item_sort, null);
					itemLayout = (FrameLayout) itemHolder.findViewById(R.id.grid_list_item);
					imageView = (ImageView) itemHolder
							.findViewById(R.id.sortImg);
					titleText = (TextView) itemHolder
							.findViewById(R.id.sort_text_title);
					timeText = (TextView) itemHolder
							.findViewById(R.id.sort_text_time);

					newsImgUrl = getImageUrl(newItems.get(i));
					newsTitle = MapUtil.getString(newItems.get(i), "itemTitle");
					newsTime = MapUtil.getString(newItems.get(i), "source");
					newsTime += "  " + MapUtil.getString(newItems.get(i), "pubTime");

					MyManager.getAsyncImageManager().loadImage(newsImgUrl, imageView);
					titleText.setText(newsTitle);
					timeText.setText(newsTime);

					final int itemIndex = nextItemIndex;
					nextItemIndex++;

					// i 0 always takes this branch, so firstItemView is set for any non-empty
					// batch.
					if (i == 0) {
						firstItemView = itemLayout;
					}

					itemLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							handler.sendEmptyMessage(2006);
						}
					});

					itemLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus) {
								lastItemFocusView = v;
								checkLoadMore(itemIndex, nextItemIndex);
							}
						}
					});

					rowLayout.addView(itemHolder);
				}

				// 最后一行不足5个时，用不可见的条目补齐
				if (i >= newItems.size() - 1) {
					int left = newItems.size() % 5;
					if (left > 0) {
						for (int k = 0; k < 5 - left; k++) {
							itemHolder = inflater
									.inflate(R.layout.cctv_new_item_sort, null);

							// Width 0 with weight 1 gives each placeholder an equal share of the
							// row, and INVISIBLE keeps that space while hiding the view.
							LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
									0,
									LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
							itemHolder.setLayoutParams(lp);
							itemHolder.setVisibility(View.INVISIBLE);
							rowLayout.addView(itemHolder);
						}
					}
				}
			}

			// Counts the final row, full or padded.
			totalHeight += 260;
			
			container.addView(rowLayout);
			// Skips the padded slots so the next batch's indexes start on a new row.
			nextItemIndex += (5 - listSize % 5) % 5;
			// Moves focus to the batch's first item, which also runs checkLoadMore for it.
			firstItemView.requestFocus();
		}

        // Height is applied only once at least one row exists; the cast needs context to be an
        // Activity.
        if(totalHeight > 0){
		int tempHeigt = Utility.dp2px((Activity)context, totalHeight);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, tempHeigt);
		container.setLayoutParams(layoutParams);
        }

		// Cleared even after a null or empty batch, so the next qualifying focus can ask again.
		setIfLoadMoreData(false);
	}

	// 焦点到达倒数第二行时，请求加载更多数据
	final void checkLoadMore(int itemIndex, int itemCount) {
		// rowIndex1 is the item's 1-based row: (itemIndex + 1) / 5 rounded up, at least 1.
		// Example: index 4 gives row 1, index 5 row 2, index 9 row 2.
		int rowIndex1 = (itemIndex + 1) / 5;
		int colIndex1 = (itemIndex + 1) % 5;

		if (rowIndex1 <= 0) {
			rowIndex1 = 1;
		} else if (colIndex1 > 0) {
			rowIndex1 += 1;
		}

		// rows is itemCount / 5 rounded up, and rowIndex2 the second-to-last row, also 1-based.
		// Example: 15 slots give 3 rows, so focusing indexes 5 to 9 triggers; with one row
		// rowIndex2 is 0 and nothing is sent.
		int rows = itemCount / 5;
		if (itemCount % 5 > 0) {
			rows++;
		}

		int rowIndex2 = (rows > 0) ? (rows - 1) : rows;

		if (rowIndex1 == rowIndex2) {
			if (!ifLoadMoreData) {
				// The flag is set before sending, so further focus on that row sends 4005 only
				// once until runLoader clears it.
				ifLoadMoreData = true;
				handler.sendEmptyMessage(4005);
			}
		}
	}

	public void setIfLoadMoreData(boolean loadMoreData) {
		this.ifLoadMoreData = loadMoreData;
	}

}
