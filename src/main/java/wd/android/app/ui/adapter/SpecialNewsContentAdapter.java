/*
 * Backs a list of special-topic news entries, each a map of string keys, and renders every entry
 * as one of two row layouts. getItemViewType picks the picture row when getImageUrl finds an image
 * (itemImage.imgUrl1, else voteimage) and the text row otherwise. getView inflates or reuses the
 * matching holder, sets a type icon from getItemIconRes and a time string from formatPubDate, and
 * picture rows also start an asynchronous thumbnail load. addData appends a page, redraws, and
 * passes the whole accumulated list to the registered OnChangeClickListListener.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wd.android.common.image.ImageManager;
import wd.android.custom.MyManager;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;

/**
 * 专题热点新闻适配器
 * 
 */
public class SpecialNewsContentAdapter extends BaseAdapter
{

	private Context context;
	/**
	 * Starts empty and is never replaced, so addData appends to and clearData empties this same
	 * list; getItem hands out its maps directly.
	 */
	private List<Map<String, Object>> items = ObjectUtil.newArrayList();
	private SpecialNewsContentAdapter.OnChangeClickListListener listener;

	public SpecialNewsContentAdapter(Context c)
	{
		context = c;
	}

	/**
	 * 获取图片URL
	 * 
	 * @param data
	 * @return
	 */
	private String getImageUrl(Map<String, Object> data)
	{
		// Looks in the nested itemImage map first; vote entries without it fall back to a
		// top-level voteimage key. An empty result makes the row a text row in getItemViewType.
		Map<String, Object> map = MapUtil.getMap(data, "itemImage");
		String url = MapUtil.getString(map, "imgUrl1");

		if (TextUtils.isEmpty(url))
		{
			url = MapUtil.getString(data, "voteimage");
		}
		return url;
	}

	/**
	 * 设定Icon
	 * 
	 * @param data
	 * @return
	 */
	private int getItemIconRes(Map<String, Object> data)
	{
		// This default icon is used for a null map, a missing itemType, a type not matched below,
		// and article_flag entries without an imageNum.
		int iconRes = 2130837638;
		if (data != null)
		{
			String itemFloag = MapUtil.getString(data, "itemType");
			String imageNum = MapUtil.getString(data, "imageNum");
			// Several types share an icon: it_flag matches an article with images, vod_flag
			// matches video_flag, listtopic_flag matches classtopic_flag, and vote_flag matches
			// poll_flag.
			if (!TextUtils.isEmpty(itemFloag) && itemFloag.equals("article_flag"))
			{
				if (!TextUtils.isEmpty(imageNum))
				{
					iconRes = 2130837637;
				}

			} else if (!TextUtils.isEmpty(itemFloag) && itemFloag.equals("it_flag"))
			{
				iconRes = 2130837637;
			}
			else if (!TextUtils.isEmpty(itemFloag) && itemFloag.equals("album_flag"))
			{
				iconRes = 2130837641;
			}
			else if (!TextUtils.isEmpty(itemFloag) && itemFloag.equals("vod_flag"))
			{
				iconRes = 2130837636;
			}
			else if (!TextUtils.isEmpty(itemFloag) && itemFloag.equals("video_flag"))
			{
				iconRes = 2130837636;
			}
			else if (!TextUtils.isEmpty(itemFloag) && itemFloag.equals("listtopic_flag"))
			{
				iconRes = 2130837640;
			}
			else if (!TextUtils.isEmpty(itemFloag) && itemFloag.equals("classtopic_flag"))
			{
				iconRes = 2130837640;
			}
			else if (!TextUtils.isEmpty(itemFloag) && itemFloag.equals("vote_flag"))
			{
				iconRes = 2130837639;
			}
			else if (!TextUtils.isEmpty(itemFloag) && itemFloag.equals("poll_flag"))
			{
				iconRes = 2130837639;
			}
		}
		return iconRes;
	}

	/**
	 * 格式化发布时间
	 * 
	 * @param data
	 * @return
	 */
	private String formatPubDate(Map<String, Object> data)
	{
		StringBuffer strBuf = new StringBuffer("");
		String pubDate = MapUtil.getString(data, "pubDate");
		if (!TextUtils.isEmpty(pubDate))
		{
			// pubDate holds epoch milliseconds as text, formatted in the device locale and time
			// zone as year/month/day hour:minute; a value that is not a whole number makes
			// Long.parseLong throw.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
			String dateFormat = simpleDateFormat.format(new Date(Long.parseLong(pubDate)));
			strBuf.append(dateFormat);
		} else
		{
			// Without pubDate, the created value is shown as given, unformatted.
			String created = MapUtil.getString(data, "created");
			strBuf.append(created);
		}
		return strBuf.toString();
	}

	public void addData(List<Map<String, Object>> list)
	{
		if(this.items != null)
		{
			// Appends rather than replaces, so repeated calls accumulate pages. The listener gets
			// the adapter's own list rather than a copy.
			items.addAll(list);
			notifyDataSetChanged();
			if(listener != null)
			{
				listener.OnChangeClickList(items);
			}
		}
	}

	public void clearData()
	{
		// Only empties the list; no notifyDataSetChanged is called here, so rows change on the
		// next notify such as the one in addData.
		items.clear();
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Map<String, Object> getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * 图文
	 */
	protected static final int TYPE_PICTURE_TEXT_ITEM = 0;
	/**
	 * 文字
	 */
	protected static final int TYPE_TEXT_ITEM = 1;

	@Override
	public int getItemViewType(int position)
	{
		// 获取Item的类型，数据在list中的位置
		if (!TextUtils.isEmpty(getImageUrl(items.get(position))))
		{
			return TYPE_PICTURE_TEXT_ITEM;

		}
		else
		{
			return TYPE_TEXT_ITEM;
		}

	}

	@Override
	public int getViewTypeCount()
	{
		// BaseAdapter reports one type, so this returns 2, covering TYPE_PICTURE_TEXT_ITEM (0) and
		// TYPE_TEXT_ITEM (1); every type returned must stay below this count.
		return super.getViewTypeCount() + 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parentView)
	{
		View view = convertView;
		int type = getItemViewType(position);
		// Recycled views come back only for the same view type, so the tag of a reused view holds
		// the holder class built in this branch.
		if (type == TYPE_PICTURE_TEXT_ITEM)
		{
			PhotoItemHolder holder = null;
			if (convertView == null)
			{
				view = View.inflate(context, 2130903187, null);
				holder = new PhotoItemHolder(view);
				view.setTag(holder);

			} else
			{
				view = convertView;
				holder = (PhotoItemHolder) view.getTag();
			}
			Map<String, Object> data = getItem(position);
			String imgUrl = getImageUrl(data);
			String itemTitle = MapUtil.getString(data, "itemTitle");

			// Vote entries carry votetitle instead of itemTitle.
			if (TextUtils.isEmpty(itemTitle))
			{
				itemTitle = MapUtil.getString(data, "votetitle");
			}

			holder.flagImage.setImageResource(getItemIconRes(items.get(position)));
			MyManager.getAsyncImageManager();
			int defaultImageRes = 2130837518;
			DisplayImageOptions options = ImageManager.getOptions(defaultImageRes);
			// The options carry a default image for the thumbnail while it loads; the loading
			// listener is given this adapter and the holder.
			MyManager.getAsyncImageManager().loadImage(imgUrl, holder.thumbImage, options, new ThumbLoadingListener(this, holder));

			holder.titleText.setText(itemTitle);
			holder.dateText.setText(formatPubDate(data));

		} else if (type == TYPE_TEXT_ITEM)
		{
			TextItemHolder holder = null;
			if (convertView == null)
			{
				view = View.inflate(context, 2130903188, null);
				holder = new TextItemHolder(view);
				view.setTag(holder);
			} else
			{
				view = convertView;
				holder = (TextItemHolder) view.getTag();
			}
			Map<String, Object> mapDataText = getItem(position);
			String itemTitle = MapUtil.getString(mapDataText, "itemTitle");
			if (TextUtils.isEmpty(itemTitle))
			{
				itemTitle = MapUtil.getString(mapDataText, "votetitle");
			}
			
			holder.flagImage.setImageResource(getItemIconRes(items.get(position)));
			holder.titleText.setText(itemTitle);
			holder.dateText.setText(formatPubDate(mapDataText));
			String itemBrief = MapUtil.getString(mapDataText, "itemBrief");
			// The brief falls back to the raw itemTitle key, not to the votetitle fallback used
			// for the title above.
			if(TextUtils.isEmpty(itemBrief))
			{
				itemBrief = MapUtil.getString(mapDataText, "itemTitle");
			}
			holder.briefText.setText(itemBrief);
			
		}
		return view;
	}
	
	public void setOnChangeClickListListener(SpecialNewsContentAdapter.OnChangeClickListListener listener)
	{
		this.listener = listener;
	}

	public interface OnChangeClickListListener
	{
		public void OnChangeClickList(List<Map<String, Object>> list);
	}
}
