/*
 * Shows a centered dialog with one button that either adds or cancels a news collection, above
 * three rows that show related news items. create sets the context and listener, and showDialog
 * stores the item data and the button's mode. setupView caches the button and the list container
 * and installs the back-key handler. setupData runs initContent, which inflates the rows, wires
 * the button and then applies the stored mode and data, so those fields must be set before it
 * runs. The dialog is not cancelable, so the back key is handled by onKey.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wd.android.app.R;
import wd.android.custom.MyManager;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.MapUtil;
import wd.android.util.util.UIUtils;

/**
 * 
 * <p>
 * Description: 新闻点击 收藏 弹出dialog框
 * </p>
 * 
 */
public class NewsDetailsAddCollectionDialog extends MyBaseDialog implements DialogInterface.OnKeyListener {
	
	private Button confirmButton;
	private LinearLayout listContainer;
	
	/**
	 * Filled by initContent with exactly three holders; holder i shows newsData entry i.
	 */
	private List<ViewHolder> holders;//列表显示内容包装
	private List<Map<String, Object>> newsData;//数据信息
	/**
	 * Decides whether the confirm button calls addCollection or cancleCollection; it is read once,
	 * in initContent.
	 */
	private CollectionType collectionType;//收藏信息
	
	@Override
	public int displayWindowLocation() {
		return Gravity.CENTER;
	}
	
	@Override
	public boolean cancelable() {
		return false;
	}

	@Override
	public int getConvertViewId() {
		return R.layout.dialog_collection_select_item;
	}
	
	@Override
	public int getTheme() {
		return MYTHEME3;
	}
	
	/**
	 * Because cancelable is false, the back key closes the dialog only here; that key is consumed,
	 * and any other key returns false so normal handling continues.
	 */
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			dismiss();
			return true;
		}
		return false;
	}
	
	/**
	 * Used only to inflate the rows; it is set through create, so a dialog built another way
	 * inflates with a null context.
	 */
	Context context;
	private void setContext(Context context){
		this.context = context;
	}
	NewsCollectionDialogListener listener;
	private void setListener(NewsCollectionDialogListener listener){
		this.listener = listener;
	}
	
	@Override
	public void setupData(Bundle arg) {
		initContent();
	}

	@Override
	public void setupView(View rootView, Bundle arg) {
		// Registers this dialog as its own key listener so that onKey sees the back key.
		getDialog().setOnKeyListener(this);
		confirmButton = UIUtils.findView(rootView, R.id.dialog_collection_bt);
		listContainer = UIUtils.findView(rootView, R.id.dialog_collection_listcontent);
	}
	
	private void initContent(){
		// Starts a fresh holder list, so any rows built by an earlier call are no longer filled.
		holders = null;holders = new ArrayList<NewsDetailsAddCollectionDialog.ViewHolder>();
		View childView = null;
		ViewHolder childholder = null;
		// Always three rows, whatever the data size; rows with no matching data keep their
		// inflated defaults.
		for(int i = 0; i < 3; i++){
			childView = View.inflate(context, R.layout.dialog_collection_select_item_childview, null);
			childholder = new ViewHolder(childView);
			holders.add(childholder);
			listContainer.addView(childView);
		}
		confirmButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button's tag holds the mode set by setCollectionBtBackground; if the tag or
				// the listener is null, a click does nothing and the dialog stays open.
				CollectionType type = (CollectionType) confirmButton.getTag();
				NewsCollectionDialogListener listener = NewsDetailsAddCollectionDialog.this.listener;
				if(type != null && listener != null){
						switch(type){
							case ADD:
								listener.addCollection();
								break;
							case CANCEL:
								listener.cancleCollection();
								break;
						}
					// Dismisses only after the listener has been told which action was chosen.
					dismiss();
				}
			}
		});
		// Applied after the click handler is set, so the tag is in place before any click.
		setCollectionBtBackground(collectionType);
		addTuiJianNewsData(newsData);
	}
	
	//设置收藏按钮 
	public void setCollectionBtBackground(CollectionType type) {
		// A no-op before setupView sets confirmButton; otherwise type must be non-null, since
		// switching on a null enum throws NullPointerException.
		if (confirmButton != null) {
			confirmButton.setTag(type);
			switch (type) {
			case ADD:
				confirmButton.setBackgroundResource(R.drawable.bg_dialog_collect_add);
				confirmButton.requestFocus();
				break;
			case CANCEL:
				confirmButton.setBackgroundResource(R.drawable.bg_dialog_collect_cancel);
				confirmButton.requestFocus();
				break;
			}
		}
	}
	
	//新闻列表数据填充
	public void addTuiJianNewsData(final List<Map<String, Object>> data) {
		// Does nothing until initContent has built the holders, or when the data is null or empty.
		if(holders == null || data == null || holders.size() < 1 || data.size() < 1){
			return;
		}
		// Fills only as many rows as both sides have: five items fill three rows, and two items
		// fill rows 0 and 1 and leave row 2 untouched.
		int count = Math.min(holders.size(), data.size());
		for(int i = 0; i < count; i++){
			ViewHolder vh = holders.get(i);
			final Map<String, Object> map = data.get(i);
			// The title comes from itemTitle, or from votetitle when itemTitle is empty.
			String title = MapUtil.getString(map, "itemTitle");
			if (TextUtils.isEmpty(title)) {
				title = MapUtil.getString(map, "votetitle");
			}
			vh.newsTypeImage
					.setImageResource(getNewsTypeIcon(map));
			MyManager.getAsyncImageManager().loadImage(getImageUrl(map), vh.sortImg);
			vh.title.setText(title);
			vh.time.setText(buildNewsSubtitle(map));
			// A row tap only closes the dialog; it does not open the item.
			vh.grid_list_item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
		}	
	}
	
	/**
	 * Returns imgUrl1 from the nested itemImage map, or voteimage from the item itself when that
	 * is empty.
	 */
	private String getImageUrl(Map<String, Object> map) {
		// 列表图片
		Map<String, Object> itemImageMap = MapUtil.getMap(map, "itemImage");
		String imgUrl = MapUtil.getString(itemImageMap, "imgUrl1");
		if (TextUtils.isEmpty(imgUrl)) {
			imgUrl = MapUtil.getString(map, "voteimage");
		}
		return imgUrl;
	}

	/**
	 * @function:构建新闻子标题内容（固定来源名称+发布日期）
	 * @param map
	 * @return 字符串
	 */
	private String buildNewsSubtitle(Map<String, Object> map) {

		// Builds a fixed label, then a tab character, then the date.
		StringBuffer buffer = new StringBuffer();
		buffer.append("示例资讯");
		buffer.append("	");// tab缩进
		// 发布日期,通过自定义格式化，转换为：年/月/日 时:分
		String pubDate = MapUtil.getString(map, "pubDate");
		// pubDate is parsed as epoch milliseconds in the default locale and time zone, so "0"
		// gives 1970/01/01 00:00 under UTC; a non-numeric value throws NumberFormatException.
		if(!TextUtils.isEmpty(pubDate)){
			buffer.append(new SimpleDateFormat("yyyy/MM/dd HH:mm",
					Locale.getDefault()).format(new Date(Long.parseLong(pubDate))));
		}else{
			// Without pubDate, the raw created string is appended unformatted.
			buffer.append(MapUtil.getString(map, "created"));
		}
		return buffer.toString();
	}

	/**
	 * @function:根据类型显示不同的小图标
	 * @param map
	 * @return 小图标ID
	 */
	private int getNewsTypeIcon(Map<String, Object> map) {
		// Starts from the plain-article icon, which stays for a null map, an unknown type, or an
		// article_flag item with an empty imageNum; an article_flag item with a non-empty imageNum
		// gets the photo icon.
		int typeIconId = R.drawable.sort_img_article_nl;
		if (map != null) {
			String type = MapUtil.getString(map, "itemType");
			String imageNum = MapUtil.getString(map, "imageNum");
			if (!TextUtils.isEmpty(type)
					&& type.equals("article_flag")) {
				if (!TextUtils.isEmpty(imageNum)) {
					// 说明有图片，显示图片新闻icon
					typeIconId = R.drawable.sort_img_article_photo_nl;
				}
			} else if (!TextUtils.isEmpty(type)
					&& type.equals("it_flag")) {
				// 互联网新闻
				typeIconId = R.drawable.sort_img_article_photo_nl;
			} else if (!TextUtils.isEmpty(type)
					&& type.equals("album_flag")) {
				// 纯图片
				typeIconId = R.drawable.sort_img_media_photo_nl;
			} else if (!TextUtils.isEmpty(type)
					&& type.equals("vod_flag")) {
				// 视频
				typeIconId = R.drawable.sort_img_media_video_nl;
			} else if (!TextUtils.isEmpty(type)
					&& type.equals("video_flag")) {
				// 视频
				typeIconId = R.drawable.sort_img_media_video_nl;
			} else if (!TextUtils.isEmpty(type)
					&& type.equals("listtopic_flag")) {
				// 列表专题
				typeIconId = R.drawable.sort_img_topic_nl;
			} else if (!TextUtils.isEmpty(type)
					&& type.equals("classtopic_flag")) {
				// 专题
				typeIconId = R.drawable.sort_img_topic_nl;
			} else if (!TextUtils.isEmpty(type)
					&& type.equals("vote_flag")) {
				// 互动模块
				typeIconId = R.drawable.sort_img_interact_nl;
			} else if (!TextUtils.isEmpty(type)
					&& type.equals("poll_flag")) {
				// 互动模块
				typeIconId = R.drawable.sort_img_interact_nl;
			}
		}
		return typeIconId;
	}
	
	/**
	 * Holds the views of one inflated row; it is a non-static inner class, so each holder is tied
	 * to its dialog instance.
	 */
	public class ViewHolder{
		public View grid_list_item;// 子view
		public ImageView sortImg;// 图片
		public TextView title;// 标题
		public ImageView newsTypeImage;// 小图标
		public TextView time;// 时间
		public ViewHolder(View convertView) {
			grid_list_item = convertView
					.findViewById(R.id.dialog_collection_list_item);
			sortImg = (ImageView) convertView
					.findViewById(R.id.dialog_collection_list_img);
			title = (TextView) convertView
					.findViewById(R.id.dialog_collection_list_title);
			newsTypeImage = (ImageView) UIUtils.findView(convertView, R.id.dialog_collection_list_type);
			time = UIUtils.findView(convertView, R.id.dialog_collection_list_time);
		}
	}
	
	/**
	 * The only path that sets context and listener, because both setters are private.
	 */
	public static NewsDetailsAddCollectionDialog create(Context context, NewsCollectionDialogListener listener){
		NewsDetailsAddCollectionDialog dialog = new NewsDetailsAddCollectionDialog();
		dialog.setContext(context);
		dialog.setListener(listener);
		return dialog;
	}
	
	/**
	 * Asks the helper to show the dialog first, then stores the data and mode that initContent
	 * reads.
	 */
	public void showDialog(FragmentHelper fragmentHelper, List<Map<String, Object>> newsData, CollectionType collectionType){
		fragmentHelper.showDialog(null, this);
		this.collectionType = collectionType;
		this.newsData = newsData;
	}

	/**
	 * ADD makes the button call addCollection, and CANCEL makes it call cancleCollection.
	 */
	public enum CollectionType {
		ADD,CANCEL
	}

	/**
	 * Implemented by the caller of create; the confirm button calls one of these methods, then the
	 * dialog is dismissed.
	 */
	public interface NewsCollectionDialogListener {
		
		/**
		 * @function:新闻添加收藏接口
		 */
		public void addCollection();
		
		/**
		 * @function:新闻取消收藏接口
		 */
		public void cancleCollection();
		
	}
}
