/*
 * Feeds a RecyclerView with browsing-history rows of three kinds: date headers, rows with a cover
 * image and rows without one. getItemViewType picks the kind for each item, and onCreateViewHolder
 * and onBindViewHolder use the same 0/1/2 mapping. Each item is a string-keyed map; runLoader
 * swaps in the caller's list, and the remove methods only send notifications, so the caller edits
 * that list first. Every bound row records the position that gains focus in focusPosition, and
 * rebinding that position requests focus again, which is how focus survives deletions and
 * refreshes. Clicking a video-flagged row fetches its chapters over HTTP and opens
 * VideoPlayerActivity with them.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.ui.activity.MyCollectRecordActivity;
import wd.android.app.ui.activity.VideoPlayerActivity;
import wd.android.common.http.HttpCallBack;
import wd.android.common.http.HttpUtil;
import wd.android.common.image.ImageManager;
import wd.android.custom.MyManager;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import android.widget.FrameLayout;
import android.widget.TextView;
import wd.android.util.util.UIUtils;
import android.widget.ImageView;

/**
 * 自定义Adapter
 */
public class QualaLiaMyVideoHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Backing data, one map per row; runLoader replaces this reference, so after a load the
	 * adapter reads the caller's list directly.
	 */
	List<Map<String, Object>> items = ObjectUtil.newArrayList();
	Context context;

	/**
	 * Adapter position of the row that last gained focus, -1 before any; written by focus
	 * listeners and the remove methods, and compared during every bind to restore focus.
	 */
	int focusPosition = -1;
	/**
	 * The view that last gained focus, updated together with focusPosition.
	 */
	public View setFocusView;
	
	/**
	 * Set through setActivity; loadVideoInfo uses it as the package context of the player Intent.
	 */
	MyCollectRecordActivity activity;
	String category;
	
	public boolean selectingStatus;
	/**
	 * Cleared by runLoader after each load.
	 */
	public boolean ifLoadMoreData;
	
	int activityType;

	/**
	 * Only context and category are kept; handler is not stored, and any views already in
	 * container are removed.
	 */
	public QualaLiaMyVideoHistoryAdapter(Context context, Handler handler,LinearLayout container,String category) {
		this.context = context;
		items.clear();
		this.category = category;
		
		if (container != null) {
			container.removeAllViews();
		}
	}



	/**
	 * Turns chapter maps into the player's list format: each non-null map yields its url as
	 * videoUrl, and every entry gets the same videoTitle; null or empty input gives an empty list.
	 * Example: two chapters for title T give two maps, both titled T.
	 */
	private List<Map<String, Object>> buildVideoList(List<Map<String, Object>> items,String itemTitle){
        List<Map<String, Object>> list = ObjectUtil.newArrayList();
        
        if(items !=null && items.size()>0){
            for(int i=0;i<items.size();i++){
                Map<String, Object> vaueInfoMap = items.get(i);
                if(vaueInfoMap !=null){
                    Map<String, Object> sortItem = ObjectUtil.newHashMap();
                    sortItem.put("videoUrl",MapUtil.getString(vaueInfoMap, "url"));
                    sortItem.put("videoTitle",itemTitle);
                    list.add(sortItem);
                }
            }
        }
        
        return list;
    }

	/**
	 * 绑定日期的view
	 * 
	 * @param holder
	 * @param position
	 */
	private void bindDateViewHolder(RecyclerView.ViewHolder holder, final int position) {

		// The cast holds because onCreateViewHolder builds a DateViewHolder for type 1, the only
		// type onBindViewHolder routes here.
		final QualaLiaMyVideoHistoryAdapter.DateViewHolder dateViewHolder = (QualaLiaMyVideoHistoryAdapter.DateViewHolder) holder;

		// 获取日期
		long newsTimeLong = MapUtil.getLong(items.get(position), "newsTimeLong");

		// 设置年月
		String date = new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(newsTimeLong);
		// newsTimeLong is read as epoch milliseconds; all three parts use the default locale and
		// time zone, so the weekday text follows the device language.
		dateViewHolder.date.setText(date);

		// 设置日
		String day = new SimpleDateFormat("dd", Locale.getDefault()).format(newsTimeLong);
		dateViewHolder.day.setText(day);

		// 设置星期
		String week = new SimpleDateFormat("EEEE", Locale.getDefault()).format(newsTimeLong);
		dateViewHolder.week.setText(week);

		// 获取焦点
		dateViewHolder.grid_list_item.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					// Each focus gain overwrites both fields, so they describe the most recently
					// focused row.
					setFocusView = v;
					focusPosition = position;
				}
			}
		});

		//设置按键事件
		dateViewHolder.grid_list_item.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Returning false leaves every key to default handling, including D-pad focus
				// moves between rows.
				return false;
			}
		});


		//当前位置为焦点位置时，请求焦点
		if (focusPosition == position) {
			// Posting defers the request past the current bind call, so it runs once the rebound
			// row is in place.
			new Handler().post(new Runnable() {
				
				@Override
				public void run() {
					dateViewHolder.itemView.requestFocus();
					
				}
			});
		}
	}


	final void loadVideoInfo(final String pid, final String title, String from){

		// The chapter lookup is keyed by pid.
		String url = "http://video.example/api/getHttpVideoInfo.do?pid="+pid
		+ "&from=000news";

		// Runs with the raw response body; bad JSON or a body without video.chapters returns
		// silently and no player opens.
		HttpCallBack cb = new HttpCallBack() {
			@Override
			public void onSuccess(String responseInfo) {
				// 解析视频的分段地址
				List<Map<String, Object>> chapters = ObjectUtil.newArrayList();
				try {
					JSONArray chapterArray = new JSONObject(responseInfo).getJSONObject("video")
							.getJSONArray("chapters");
					for (int i = 0; i < chapterArray.length(); i++) {
						Map<String, Object> chapter = ObjectUtil.newHashMap();
						// optString yields an empty string for a chapter without url, so such
						// chapters still enter the list.
						chapter.put("url", chapterArray.getJSONObject(i).optString("url"));
						chapters.add(chapter);
					}
				} catch (JSONException e) {
					return;
				}

				List<Map<String, Object>> list = buildVideoList(chapters,title);
				if (list != null && list.size() > 0) {
					// The Intent takes its package from activity, so setActivity must have run
					// before a row is clicked.
					Intent intent = new Intent(activity, VideoPlayerActivity.class);
					intent.putExtra("videoList", (Serializable) list);
					intent.putExtra("pid", pid);
					context.startActivity(intent);
				}
			}
		};

		HttpUtil.exec(url, null, cb);
	}
	
	
		/**
		 * Loads the cover into sortImg with a loading placeholder and fades it in with alpha_in
		 * once a bitmap arrives; failure and cancellation do nothing here.
		 */
		private void loadItemImage(String imageUrl,final QualaLiaMyVideoHistoryAdapter.ItemViewHolder vh) {
		MyManager.getAsyncImageManager();
		DisplayImageOptions options = ImageManager.getOptions(R.drawable.shape_loading_img_003);
		MyManager.getAsyncImageManager().loadImage(imageUrl, vh.sortImg, options,
						new ImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									FailReason failReason) {
							}

							@Override
							public void onLoadingComplete(String imageUri, View view,
									Bitmap loadedImage) {
								if (loadedImage != null) {
									Animation anim = AnimationUtils
											.loadAnimation(view.getContext(),
													R.anim.alpha_in);
									view.startAnimation(anim);
									anim = null;
								}
							}

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {
							}
						});

	}

	/**
	 * 判断当前的newsImgUrl是否不为空，为空时显示无图的形式
	 * @param itemDataHM
	 * @return 有图片地址时返回true
	 */
	private boolean hasImageUrl(Map<String, Object> itemDataHM) {
		String newsImgUrl = MapUtil.getString(itemDataHM, "newsImgUrl");
		// Whitespace-only URLs count as missing, so such rows get the no-image layout.
		boolean hasImageUrl = !TextUtils.isEmpty(newsImgUrl.trim());
		return hasImageUrl;
	}


	/**
	 * 没有图片的显示方式
	 * @param holder
	 * @param position
	 */
	private void bindNoImageViewHolder(RecyclerView.ViewHolder holder, final int position) {

		// Type 2 rows are built as ItemNoImageViewHolder, so this cast matches.
		final QualaLiaMyVideoHistoryAdapter.ItemNoImageViewHolder itemNoImageViewHolder = (QualaLiaMyVideoHistoryAdapter.ItemNoImageViewHolder) holder;
		
		//获取在数据源集合中的每个map
		Map<String, Object> itemDataHM = items.get(position);
		
		//获取标题
		String newsTitle = MapUtil.getString(itemDataHM, "itemTitle");

		//将标题设置给titleText
		itemNoImageViewHolder.titleText.setText(newsTitle);
		
		//获取时间
		String newsTime = MapUtil.getString(itemDataHM, "newsTime");
		if (TextUtils.isEmpty(newsTime)) {
			//如果不存在，则获取 newsReaderTime
			newsTime = MapUtil.getString(itemDataHM, "newsReaderTime");
		}
		//设置时间数据
		itemNoImageViewHolder.timeText.setText(newsTime);
		
		
		
		//获取简介
		String newsDec = MapUtil.getString(itemDataHM, "itemBrief");

		//如果不存在。则获取标题的值
		if (TextUtils.isEmpty(newsDec)) {
			newsDec = MapUtil.getString(itemDataHM, "itemTitle");
		}
		itemNoImageViewHolder.briefText.setText(newsDec);
		
		// 添加点击事件
		itemNoImageViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The click reads items at click time using the position captured at bind, which
				// is why the remove methods rebind the rows that follow.
				String from = MapUtil.getString(items.get(position), "source");
				String from_id = MapUtil.getString(items.get(position), "pid");
				String title = MapUtil.getString(items.get(position), "itemTitle");

				// source wins over from; only partvideo_flag or video_flag, compared ignoring
				// case, start playback, and any other value makes the click do nothing.
				if (TextUtils.isEmpty(from)) {
					from = MapUtil.getString(items.get(position), "from");
				}

				if (!TextUtils.isEmpty(from) && from.equalsIgnoreCase("partvideo_flag")) {
					loadVideoInfo(from_id, title, "000news");
				} else if (!TextUtils.isEmpty(from) && from.equalsIgnoreCase("video_flag")) {
					loadVideoInfo(from_id, title, "000213_h5_desk");
				}
			}
		});

		// 添加焦点
		itemNoImageViewHolder.itemLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					setFocusView = v;
					focusPosition = position;
				}
			}
		});
		
		//设置按键事件
		itemNoImageViewHolder.itemLayout.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				return false;
			}
		});


		//当前位置为焦点位置时，请求焦点
		if (focusPosition == position) {
			new Handler().post(new Runnable() {
				
				@Override
				public void run() {
					itemNoImageViewHolder.itemView.requestFocus();
					
				}
			});
		}
	}

	/**
	 * 有图片的显示方式
	 * @param holder
	 * @param position
	 */
	private void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {

		//获取在数据源集合中的每个map
		Map<String, Object> itemDataHM = items.get(position);
		
		//获取封图的地址
		String itemImageUrl = MapUtil.getString(itemDataHM, "newsImgUrl");
		
		//获取标题
		String itemTitle = MapUtil.getString(itemDataHM, "itemTitle");
		// votetitle is a display fallback only; the click handler still passes itemTitle as the
		// player title.
		if (TextUtils.isEmpty(itemTitle)) {
			itemTitle = MapUtil.getString(itemDataHM,"votetitle");
		}
		
		//设置控件
		final QualaLiaMyVideoHistoryAdapter.ItemViewHolder itemViewHolder = (QualaLiaMyVideoHistoryAdapter.ItemViewHolder) holder;
		
		//设置相关数据
		loadItemImage(itemImageUrl,itemViewHolder);
		itemViewHolder.title.setText(itemTitle);
		
		// 获取时间数据
		String newsTime = MapUtil.getString(itemDataHM, "newsTime");
		if (TextUtils.isEmpty(newsTime)) {
			newsTime = MapUtil.getString(itemDataHM, "newsReaderTime");
		}
		itemViewHolder.news_time.setText(newsTime);
		
		//添加点击事件   
		itemViewHolder.grid_list_item.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same routing as the no-image row: source, then from, then the two video flags.
				String from = MapUtil.getString(items.get(position), "source");
				String from_id = MapUtil.getString(items.get(position), "pid");
				String title = MapUtil.getString(items.get(position), "itemTitle");
	
				if (TextUtils.isEmpty(from)) {
					from = MapUtil.getString(items.get(position), "from");
				}
	
				if (!TextUtils.isEmpty(from) && from.equalsIgnoreCase("partvideo_flag")) {
					loadVideoInfo(from_id, title, "000news");
				} else if (!TextUtils.isEmpty(from) && from.equalsIgnoreCase("video_flag")) {
					loadVideoInfo(from_id, title, "000213_h5_desk");
				}
			}
		});
	
		//添加焦点   
		itemViewHolder.grid_list_item.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					setFocusView = v;
					focusPosition = position;
				}
			}
		});
		
		//设置按键事件
		itemViewHolder.grid_list_item.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				return false;
			}
		});
		
		//当前位置为焦点位置时，请求焦点
		if (focusPosition == position) {
			new Handler().post(new Runnable() {
				
				@Override
				public void run() {
					itemViewHolder.itemView.requestFocus();
					
				}
			});
		}
	}

	/**
	 * 清除所有的items数据源
	 */
	public void clearAll() {
		// Empties the current list in place; if it is the caller's list from runLoader, the caller
		// sees it emptied too.
		items.clear();
		notifyDataSetChanged();
	}

	/**
	 * 获取焦点
	 * 
	 * @return 返回当前焦点的position位置
	 */
	public int getFocusViewPosition() {
		return focusPosition;
	}
	
	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		//获取数据源的类型
		String sourceType = MapUtil.getString(items.get(position), "BrowserHistoryType");
		
		// BrowserHistoryType 3 gives 1, a date header; an empty type with no usable newsImgUrl
		// gives 2; everything else gives 0, including a non-empty type other than 3 without an
		// image. Example: type 5 with no image still yields 0 and the cover layout.
		boolean hasImageUrl = hasImageUrl(items.get(position));
		
		//根据数据源类型分为以下几种类型
		int itemType = 0;
		if (!TextUtils.isEmpty(sourceType) && sourceType.equals("3")) {
			//日期的形式
			itemType = 1;
		} else if (TextUtils.isEmpty(sourceType) && !sourceType.equals("3") && !hasImageUrl) {
			//无图片的形式
			itemType = 2;
		}
		
		return itemType;
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		//当前的类型为时间的形式，则绑定日期的holder
		if (1 == getItemViewType(position)) {
			bindDateViewHolder(holder, position);
		}
		//无图的形式
		else if(2 == getItemViewType(position)){
			bindNoImageViewHolder(holder,position);
		}
		//有图的形式
		else {
			bindItemViewHolder(holder, position);
		}
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
		RecyclerView.ViewHolder myViewHolder = null;
		View holder_view = null;
		switch (pos) {
		case 0:
			holder_view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cctv_new_item_alladdress_search_normal, null);
			myViewHolder = new QualaLiaMyVideoHistoryAdapter.ItemViewHolder(this, holder_view);
			break;
		case 1:
			holder_view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cctv_new_item_my_video_hostory, null);
			myViewHolder = new QualaLiaMyVideoHistoryAdapter.DateViewHolder(this, holder_view);
			break;
		case 2:
			holder_view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cctv_new_item_my_video_hostory_no_image, null);
			myViewHolder = new QualaLiaMyVideoHistoryAdapter.ItemNoImageViewHolder(this, holder_view);
			break;
		default:
			break;
		}
		return myViewHolder;
	}
	
	
	/**
	 * 当删除多个条目时，重新设置焦点
	 * @param positionStart 删除的启始位置
	 * @param itemCount 删除的数量
	 */
	public void rangeRemoveItemData(int positionStart, int itemCount) {
		//删除数据
		notifyItemRangeRemoved(positionStart, itemCount);
		// The caller must already have removed the entries from items, since getItemCount reads
		// that list. If the removed range reached the end, focus moves to the new last row and
		// rebinding it requests focus; otherwise every row from positionStart on is rebound so its
		// listeners capture the shifted position. Example: 10 rows, remove 8 and 9: count 8, 8 >=
		// 8, focusPosition 7.
		if (positionStart >= getItemCount()) {
			//如果数据已到末尾，则将焦点设置为最后一项数据
			focusPosition = getItemCount() - 1;
			notifyItemChanged(focusPosition);
		}else {
			notifyItemRangeChanged(positionStart, getItemCount() - positionStart);
			
		}
	}
	
	/**
	 * 当删除条时，重新设置焦点
	 * @param position 删除的position
	 */
	public void removeItemData(int position) {
		//删除数据
		notifyItemRemoved(position);
		// Same rule for one row: removing position 4 of 5 leaves count 4, so focus goes to row 3;
		// removing position 2 of 5 rebinds rows 2 and 3.
		if (position >= getItemCount()) {
			//如果数据已到末尾，则将焦点设置为最后一项数据
			focusPosition = getItemCount() - 1;
			notifyItemChanged(focusPosition);
		}else {
			notifyItemRangeChanged(position, getItemCount() - position);
			
		}
	}
	
	/**
	 * 显示数据
	 * @param newItems
	 */
	public void runLoader(List<Map<String, Object>> newItems) {
		// Null or empty input keeps the current list but still notifies and clears the load-more
		// flag.
		if (newItems != null && newItems.size() > 0) {
			items = newItems;
		}

		// 数据集变化后, 通知适配器
		notifyDataSetChanged();

		// 重置加载更多的标志
		setIfLoadMoreData(false);
	}
	
	/**
	 * 设置是否正在加载更多数据
	 * @param loadMoreData
	 */
	public void setIfLoadMoreData(boolean loadMoreData) {
		this.ifLoadMoreData = loadMoreData;
	}

	/**
	 * 设置上下文
	 * @param myCollectRecordActivity
	 * @param activityType 
	 */
	public void setActivity(MyCollectRecordActivity myCollectRecordActivity, int activityType) {
		// Supplies the Intent context for loadVideoInfo; activityType is only stored.
		activity = myCollectRecordActivity;
		this.activityType = activityType;
	}


	QualaLiaMyVideoHistoryAdapter.OnVideoPromptListener onVideoPromptListener;
	public void setOnVideoPromptListener(QualaLiaMyVideoHistoryAdapter.OnVideoPromptListener listener){
		 onVideoPromptListener = listener;
	}

	/**
	 * 日期条目
	 */
	public static class DateViewHolder extends RecyclerView.ViewHolder {

		public android.widget.FrameLayout grid_list_item;
		public android.widget.TextView date;
		public android.widget.TextView day;
		public android.widget.TextView week;

		final QualaLiaMyVideoHistoryAdapter adapter;

		// 构造方法中获取控件的id
		public DateViewHolder(QualaLiaMyVideoHistoryAdapter ownerAdapter,
				View itemView) {
			super(itemView);
			adapter = ownerAdapter;
			// These ids must exist in the layout inflated for type 1, since bindDateViewHolder
			// uses all four views.
			grid_list_item = (FrameLayout) UIUtils.findView(itemView, R.id.grid_list_item);
			date = (TextView) UIUtils.findView(itemView, R.id.item_my_video_hostory_date);
			day = (TextView) UIUtils.findView(itemView, R.id.item_my_video_hostory_day);
			week = (TextView) UIUtils.findView(itemView, R.id.item_my_video_hostory_week);
		}
	}

	/**
	 * 没有封图
	 */
	public static class ItemNoImageViewHolder extends RecyclerView.ViewHolder{


		final QualaLiaMyVideoHistoryAdapter adapter;

		android.widget.FrameLayout itemLayout;
		android.widget.TextView timeText;
		android.widget.TextView titleText;
		android.widget.TextView briefText;
		public ItemNoImageViewHolder(QualaLiaMyVideoHistoryAdapter ownerAdapter,
				View itemView) {
			super(itemView);
			adapter = ownerAdapter;
			// grid_list_item is the focus and click target in every row layout, matching the other
			// holders.
			itemLayout  = (FrameLayout) itemView.findViewById(R.id.grid_list_item);
			titleText  = (TextView) itemView.findViewById(R.id.sort_text_title);
			timeText  = (TextView) itemView.findViewById(R.id.sort_text_time);
			briefText = (TextView) itemView.findViewById(R.id.summary);
		}
	}

	/**
	 * 封图
	 */
	public static class ItemViewHolder extends RecyclerView.ViewHolder {

		public FrameLayout grid_list_item;
		public android.widget.ImageView sortImg;
		public android.widget.TextView title;
		public android.widget.TextView news_time;

		final QualaLiaMyVideoHistoryAdapter adapter;

		public ItemViewHolder(QualaLiaMyVideoHistoryAdapter ownerAdapter,
			   View itemView) {
			super(itemView);
			adapter = ownerAdapter;
			// sortImg receives the cover from loadItemImage; the other three views are filled in
			// bindItemViewHolder.
			this.grid_list_item = (FrameLayout) itemView.findViewById(R.id.grid_list_item);
			this.sortImg = (ImageView) itemView.findViewById(R.id.sortImg);
			this.title = (TextView) itemView.findViewById(R.id.sort_text_title);
			this.news_time = (TextView) itemView.findViewById(R.id.sort_text_time);
		}
	}

	public interface OnVideoPromptListener{
		public void  OnVideoPrompt(boolean ifHidden);
	}
}
