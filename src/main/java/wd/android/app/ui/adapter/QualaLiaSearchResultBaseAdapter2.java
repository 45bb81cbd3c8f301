/*
 * Adapts a list of search-result maps for a ListView-style BaseAdapter with two row layouts: IMAGE
 * rows show a cover, NO_IMAGE rows show a brief instead. getView asks getItemViewType which layout
 * a row needs and hands off to one of two builders, each reusing convertView through the holder
 * stored in its tag. Both builders set a type icon from getIconResource and a line of source plus
 * publish time. Data arrives only through runLoader, which swaps the list.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.helper.NewsUtils;
import wd.android.custom.MyManager;
import wd.android.util.util.MapUtil;

/**
 * 自定义适配器，用来分离显示各个展示风格的item,继承自baseAdapter
 */
public class QualaLiaSearchResultBaseAdapter2 extends BaseAdapter {

    //无图
	public static final int NO_IMAGE = 1;

    //有图
	public static final int IMAGE = 0;
	
	//上下文
	private Context context;
	
	//存放数据的集合
	private List<Map<String, Object>> items;
	
	
	public boolean ifLoadMoreData;
	
	/**
	 * 构造函数
	 * @param context 上下文
	 */
	public QualaLiaSearchResultBaseAdapter2(Context context) {
		// items stays null until runLoader gets a non-empty list; until then getCount reports no
		// rows.
		this.context = context;
	}
	
	/**
	 * 用来处理有图片信息的view
	 * @param position 当前位置
	 * @param convertView view 
	 * @return 封装好的view
	 */
	private View getImageItemView(int position, View convertView) {

		// Reusing the tag is valid because the list hands back only views built for the same view
		// type, given getViewTypeCount.
		ImageItemHolder holder;
		if (convertView == null) {
			// 获取布局
			convertView = View.inflate(context, R.layout.cctv_new_app_search_result_item, null);
			
			//初始化控件
			holder = new ImageItemHolder(convertView);
			
			convertView.setTag(holder);
		} else {
			//不为空时，直接获取可用控件
			holder = (ImageItemHolder) convertView.getTag();
		}

		// 显示图标资源
		holder.icon.setImageResource(getIconResource(items.get(position)));
		
		//获取数据
		Map<String, Object> view = items.get(position);
		// The cover URL comes from getImageUrl, while getItemViewType uses NewsUtils.getUrl to
		// choose this layout.
		MyManager.getAsyncImageManager().loadImage(getImageUrl(view), holder.image, R.drawable.shape_loading_img_003);
		
		//设置标题
		String itemTitle = MapUtil.getString(view, "itemTitle");
		holder.title.setText(itemTitle);

		//设置来源和时间
		String source = MapUtil.getString(view, "source");
		String pubTime = MapUtil.getString(view, "pubTime");
		// Source and publish time share one line, joined by two spaces.
		holder.info.setText(source + "  " + pubTime);
		
		//设置图标 
		holder.icon.setImageResource(getIconResource(items.get(position)));
		
		return convertView;
	}
	
	/**
	 * 获取图片的url
	 * @param view
	 * @return
	 */
	private String getImageUrl(Map<String, Object> view) {
		// itemImage.imgUrl1 wins; when it is empty the top-level voteimage is used, which may
		// itself be empty.
		String imageUrl = "";
		//获取imgUrl1
		Map<String, Object> url = MapUtil.getMap(view, "itemImage");
		String imgUrl1 = MapUtil.getString(url, "imgUrl1");
		if (TextUtils.isEmpty(imgUrl1)) {
			//当imgUrl1为空时，获取voteimage
			String voteImage = MapUtil.getString(view, "voteimage");
			imageUrl = voteImage;
		}else {
			imageUrl = imgUrl1;
		}
		return imageUrl;
	}
	
	/**
	 * 根据item类型的不同，显示不同图标
	 * @param item
	 * @return
	 */
	private int getIconResource(Map<String, Object> item) {

		// Album is the default and is kept for a null item, an empty or unknown itemType, and an
		// article_flag item without imageNum. Example: article_flag with imageNum 3 gets the news
		// icon, while without imageNum it keeps the album icon.
		int icon = R.drawable.cctv_new_icon_search_result_album;
		if (item != null) {
			String itemType = MapUtil.getString(item, "itemType");

			String imageNum = MapUtil.getString(item, "imageNum");

			if (!TextUtils.isEmpty(itemType) && itemType.equals("article_flag")) {
				if (!TextUtils.isEmpty(imageNum)) {
					icon = R.drawable.cctv_new_icon_search_result_news;
				}
			} else if (!TextUtils.isEmpty(itemType) && itemType.equals("it_flag")) {
				icon = R.drawable.cctv_new_icon_search_result_news;
			} else if (!TextUtils.isEmpty(itemType) && itemType.equals("album_flag")) {
				icon = R.drawable.cctv_new_icon_search_result_photo;
			} else if (!TextUtils.isEmpty(itemType) && itemType.equals("vod_flag")) {
				icon = R.drawable.cctv_new_icon_search_result_video;
			} else if (!TextUtils.isEmpty(itemType) && itemType.equals("video_flag")) {
				icon = R.drawable.cctv_new_icon_search_result_video;
			} else if (!TextUtils.isEmpty(itemType) && itemType.equals("listtopic_flag")) {
				icon = R.drawable.cctv_new_icon_search_result_topic;
			} else if (!TextUtils.isEmpty(itemType) && itemType.equals("classtopic_flag")) {
				icon = R.drawable.cctv_new_icon_search_result_topic;
			} else if (!TextUtils.isEmpty(itemType) && itemType.equals("vote_flag")) {
				icon = R.drawable.cctv_new_icon_search_result_vote;
			} else if (!TextUtils.isEmpty(itemType) && itemType.equals("poll_flag")) {
				icon = R.drawable.cctv_new_icon_search_result_vote;
			} else if (!TextUtils.isEmpty(itemType) && itemType.equals("columnvideo_flag")) {
				icon = R.drawable.cctv_new_icon_search_result_video;
			}
		}
		
		return icon;
	}

	/**
	 * 根据数据源的条目，将有图和无图的条目分开显示
	 * @param position 数据源的某个索引
	 */
	@Override
	public int getItemViewType(int position) {
		// Returns only 0 or 1, both below the 2 that getViewTypeCount reports, as the list
		// requires.
		int itemViewType = NO_IMAGE;
		String url = NewsUtils.getUrl(items.get(position));
		if (!TextUtils.isEmpty(url)) {
			//根据图片地址的，将数据分为有图片地址和为图片地址两种
			itemViewType = IMAGE;
		} else {
			//没有图片地址的形式
			itemViewType = NO_IMAGE;
		}
		return itemViewType;
	}
	
	/**
	 * 处理没有图片的view
	 * @param position 当前位置
	 * @param convertView 之前的view
	 * @return 封装好的view
	 */
	private View getNoImageItemView(int position, View convertView) {
		
		NoImageItemHolder holder;
		if (convertView == null) {
			//获取布局
			convertView = View.inflate(context, R.layout.cctv_new_app_search_result_item_no_image, null);
			//初始化控件
			holder = new NoImageItemHolder(convertView);
			convertView.setTag(holder);
		} else {
			//获取可复用的控件
			holder = (NoImageItemHolder) convertView.getTag();
		}
		
		//设置图标显示
		holder.icon.setImageResource(getIconResource(items.get(position)));
		
		Map<String, Object> item = items.get(position);
		
		//标题
		String itemTitle = MapUtil.getString(item, "itemTitle");
		holder.title.setText(itemTitle);
		
		//来源和发布时间
		String source = MapUtil.getString(item, "source");
		String pubTime = MapUtil.getString(item, "pubTime");
		holder.info.setText(source + "  " + pubTime);
		
		//设置图标资源
		holder.icon.setImageResource(getIconResource(items.get(position)));
		
		//简介显示
		String brief = MapUtil.getString(item, "brief");
		if (TextUtils.isEmpty(brief)) {
			// An empty brief repeats the title, so the summary line shows the title instead.
			brief = itemTitle;
		}
		holder.brief.setText(brief);
		
		return convertView;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Map<String, Object> getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change meaning whenever the list is replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The type decides which builder runs, and with it which holder class convertView's tag
		// holds.
		int itemViewType = getItemViewType(position);
		if (itemViewType == IMAGE) {
			//有图片的形式
			convertView = getImageItemView(position, convertView);
		} else {
			//无图片的形式
			convertView = getNoImageItemView(position, convertView);
		}
		return convertView;
	}
	
	/**
	 * 当前显示的view种类是两种
	 */
	@Override
	public int getViewTypeCount() {
		// BaseAdapter's default is 1, so this reports 2, matching the IMAGE and NO_IMAGE values 0
		// and 1.
		return super.getViewTypeCount() + 1;
	}
	
	/**
	 * 加载数据
	 * @param newItems
	 */
	public void runLoader(List<Map<String, Object>> newItems) {
		
		//当前有新数据时，替换掉之前的数据
		if (newItems != null && newItems.size() > 0) {
			// Swaps by reference and sends no change notification here, so notifyDataSetChanged is
			// needed for the list to redraw; null or empty input keeps the current list.
			items = newItems;
		}
	}
}
