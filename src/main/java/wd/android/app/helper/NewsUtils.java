/*
 * Static helpers that prepare news items for display. They drop item types the list cannot show,
 * map an item's type to one of a few int ids, format publish times, build play lists of url/title
 * maps and pick an image url. The filters change the caller's list in place and return that same
 * list, while the getPlayList variants and getRealItemList build new lists. Items arrive either as
 * raw maps read through MapUtil or as bean objects, so most operations come in both a map form and
 * a bean form.
 */
package wd.android.app.helper;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.ChannelRequestVideoItemDetailInfo;
import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.NewsInfoN;
import wd.android.app.bean.TimeLineNewsInfo;
import wd.android.app.bean.TuiJianHdlInfo;
import wd.android.util.util.MapUtil;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;

/**
 * 新闻item处理助手
 * 
 */
@SuppressLint("SimpleDateFormat")
public class NewsUtils {
	/**
	 * Removes items in place while walking by index; i only advances when an item is kept, because
	 * remove shifts the next element into slot i. Example: with types [live_flag, article_flag],
	 * i=0 removes live_flag, article_flag moves to index 0 and is kept, i becomes 1 and the loop
	 * ends.
	 */
	public static List<Map<String, Object>> getFilterNewsList(
			List<Map<String, Object>> datas) {
		int i = 0;
		while (i < datas.size()) {
			String str = MapUtil.getString(datas.get(i), "itemType");
			if (str.equals("ad_banner_flag")) {
				datas.remove(i);
			} else if (str.equals("videotopic_flag")) {
				datas.remove(i);
			} else if (str.equals("live_flag")) {
				datas.remove(i);
			} else if (str.equals("it_flag")) {
				datas.remove(i);
			} else if (str.equals("ad_url_flag")) {
				datas.remove(i);
			} else {
				i++;
			}
		}
		return datas;
	}

	/**
	 * Same in-place removal of the same five types as getFilterNewsList, with the type read
	 * through the NewsInfo getter.
	 */
	public static List<NewsInfo> getFilterNewsList2(List<NewsInfo> datas) {
		int i = 0;
		while (i < datas.size()) {
			String str = datas.get(i).getItemType();
			if (str.equals("ad_banner_flag")) {
				datas.remove(i);
			} else if (str.equals("videotopic_flag")) {
				datas.remove(i);
			} else if (str.equals("live_flag")) {
				datas.remove(i);
			} else if (str.equals("it_flag")) {
				datas.remove(i);
			} else if (str.equals("ad_url_flag")) {
				datas.remove(i);
			} else {
				i++;
			}
		}
		return datas;
	}

	/**
	 * Same removal, for TimeLineNewsInfo items.
	 */
	public static List<TimeLineNewsInfo> getFilterNewsList3(
			List<TimeLineNewsInfo> datas) {
		int i = 0;
		while (i < datas.size()) {
			String str = datas.get(i).getItemType();
			if (str.equals("ad_banner_flag")) {
				datas.remove(i);
			} else if (str.equals("videotopic_flag")) {
				datas.remove(i);
			} else if (str.equals("live_flag")) {
				datas.remove(i);
			} else if (str.equals("it_flag")) {
				datas.remove(i);
			} else if (str.equals("ad_url_flag")) {
				datas.remove(i);
			} else {
				i++;
			}
		}
		return datas;
	}

	/**
	 * 扩展过滤分类，联播，专辑
	 */
	public static List<BaseNewsInfo> getFilterNewsListB(
			List<BaseNewsInfo> datas) {
		int i = 0;
		BaseNewsInfo info = null;
		String str = "";
		while (i < datas.size()) {
			info = datas.get(i);
			// Filters on the combined type-and-category value instead of the item type. Besides
			// the five usual types, it also drops the topic lists, album items and every video
			// type.
			str = info.getNewsTypeAndCategory();
			if (str.equals("ad_banner_flag")) {
				datas.remove(i);
			} else if (str.equals("videotopic_flag")) {
				datas.remove(i);
			} else if (str.equals("live_flag")) {
				datas.remove(i);
			} else if (str.equals("it_flag")) {
				datas.remove(i);
			} else if (str.equals("ad_url_flag")) {
				datas.remove(i);
			} else if (str.equals("classtopic_flag")
					|| str.equals("listtopic_flag")) {// 列表专辑，普通专辑
				datas.remove(i);
			} else if (str.equals("album_flag")) {// 联播
				datas.remove(i);
			} else if (str.equals("vod_flag") || str.equals("video_flag")
					|| str.equals("columnvideo_flag")) {
				datas.remove(i);
			} else {
				i++;
			}
		}
		return datas;
	}

	public static List<NewsInfoN> getFilterNewsListN(List<NewsInfoN> datas) {
		// A null or empty list is returned as is. This filter also drops items whose type is
		// empty, and it keeps it_flag items, which the other filters remove.
		if (datas != null && datas.size() >= 1) {
			int i = 0;
			String str;
			while (i < datas.size()) {
				str = datas.get(i).getItemType();
				if (TextUtils.isEmpty(str)) {
					datas.remove(i);
				} else if (str.equals("ad_banner_flag")) {
					datas.remove(i);
				} else if (str.equals("videotopic_flag")) {
					datas.remove(i);
				} else if (str.equals("live_flag")) {
					datas.remove(i);
				} else if (str.equals("ad_url_flag")) {
					datas.remove(i);
				} else if (TextUtils.isEmpty(str)) {
					datas.remove(i);
				} else {
					i++;
				}
			}
		}

		return datas;
	}

	public static int getItemTypeId(NewsInfo info) {
		// Starts from a default id. That id is kept for a null info, for an unmatched type, and
		// for an article_flag item without imageNum.
		int imageId = 2130837740;
		if (info != null) {
			String itemType = info.getItemType();
			String imageNum = info.getImageNum();
			MyLog.d("NewsUtils== jimsu getItemTypeId=" + itemType
					+ " imageNum=null itemTitle="
					+ info.getItemTitle());
			// Article items get the second id only when imageNum is non-empty. it_flag and
			// album_flag share that id, the video types share another, the topic types another,
			// and vote and poll another.
			if (!TextUtils.isEmpty(itemType) && itemType.equals("article_flag")) {
				if (!TextUtils.isEmpty(imageNum)) {
					imageId = 2130837739;
				}

			} else if (!TextUtils.isEmpty(itemType)
					&& itemType.equals("it_flag")) {
				imageId = 2130837739;
			} else if (!TextUtils.isEmpty(itemType)
					&& itemType.equals("album_flag")) {
				imageId = 2130837739;
			} else if (!TextUtils.isEmpty(itemType)
					&& (itemType.equals("vod_flag") || itemType
							.equals("columnvideo_flag"))) {
				imageId = 2130837738;
			} else if (!TextUtils.isEmpty(itemType)
					&& itemType.equals("video_flag")) {
				imageId = 2130837738;
			} else if (!TextUtils.isEmpty(itemType)
					&& itemType.equals("listtopic_flag")) {
				imageId = 2130837742;
			} else if (!TextUtils.isEmpty(itemType)
					&& itemType.equals("classtopic_flag")) {
				imageId = 2130837742;
			} else if (!TextUtils.isEmpty(itemType)
					&& itemType.equals("vote_flag")) {
				imageId = 2130837741;
			} else if (!TextUtils.isEmpty(itemType)
					&& itemType.equals("poll_flag")) {
				imageId = 2130837741;
			}
		}
		return imageId;
	}

	/**
	 * The map form reads newsType rather than itemType, and unlike the bean form it does not treat
	 * columnvideo_flag as video. The itemType argument is checked last and overrides any earlier
	 * choice when it is poll_flag.
	 */
	public static int getItemTypeId(Map<String, Object> map, String itemType) {
		int imageId = 2130837740;
		if (map != null) {
			String itemType1 = MapUtil.getString(map, "newsType");
			String imageNum = MapUtil.getString(map, "imageNum");
			String itemTitle = MapUtil.getString(map, "itemTitle");
			MyLog.d("NewsUtils== jimsu getItemTypeId=" + itemType1
					+ " imageNum=null itemTitle=" + itemTitle);
			if (!TextUtils.isEmpty(itemType1)
					&& itemType1.equals("article_flag")) {
				if (!TextUtils.isEmpty(imageNum)) {
					imageId = 2130837739;
				}
			} else if (!TextUtils.isEmpty(itemType1)
					&& itemType1.equals("it_flag")) {
				imageId = 2130837739;
			} else if (!TextUtils.isEmpty(itemType1)
					&& itemType1.equals("album_flag")) {
				imageId = 2130837739;
			} else if (!TextUtils.isEmpty(itemType1)
					&& (itemType1.equals("vod_flag"))) {
				imageId = 2130837738;
			} else if (!TextUtils.isEmpty(itemType1)
					&& itemType1.equals("video_flag")) {
				imageId = 2130837738;
			} else if (!TextUtils.isEmpty(itemType1)
					&& itemType1.equals("listtopic_flag")) {
				imageId = 2130837742;
			} else if (!TextUtils.isEmpty(itemType1)
					&& itemType1.equals("classtopic_flag")) {
				imageId = 2130837742;
			} else if (!TextUtils.isEmpty(itemType1)
					&& itemType1.equals("vote_flag")) {
				imageId = 2130837741;
			} else if (!TextUtils.isEmpty(itemType1)
					&& itemType1.equals("poll_flag")) {
				imageId = 2130837741;
			}
		}
		// Callers must pass a non-null itemType, because equals is called on it directly.
		if (itemType.equals("poll_flag")) {
			imageId = 2130837741;
		}
		return imageId;
	}

	/**
	 * 获取发布日期
	 * 
	 * @param map
	 * @return
	 */
	public static String getNewsTime(Map<String, Object> map) {
		// pubDate is parsed as epoch milliseconds with Long.parseLong, so a non-numeric value
		// throws NumberFormatException. When pubDate is empty, the raw created string is returned
		// unformatted. Example: "0" formats as 1970/01/01 00:00 in UTC; the device time zone
		// shifts this.
		StringBuffer time = new StringBuffer("");
		String pubDate = MapUtil.getString(map, "pubDate");
		if (!TextUtils.isEmpty(pubDate)) {
			SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm",
					Locale.getDefault());
			time.append(f.format(new Date(Long.parseLong(pubDate))));
		} else {
			time.append(MapUtil.getString(map, "created"));
		}
		return time.toString();
	}

	/**
	 * 获取发布日期
	 * 
	 * @param info
	 * @return
	 */
	public static String getNewsTime(NewsInfo info) {
		// Bean form of the same rule; both forms format in the device's default time zone.
		StringBuffer time = new StringBuffer("");
		String pubDate = info.getPubDate();
		if (!TextUtils.isEmpty(pubDate)) {
			SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm");

			time.append(f.format(new Date(Long.parseLong(pubDate))));
		} else {
			time.append(info.getCreated());
		}
		return time.toString();
	}

	/**
	 * 图片，视频图标id
	 * 
	 * @param map
	 * @return
	 */
	public static int getNewsTypeImageId(Map<String, Object> map) {
		// This mapping differs from getItemTypeId: it reads itemType, gives album_flag its own id,
		// and leaves columnvideo_flag at the default.
		int imageId = 2130837740;
		if (map != null) {
			String newsType = MapUtil.getString(map, "itemType");
			if (!TextUtils.isEmpty(newsType)) {
				if (newsType.equals("article_flag")) {
					String image_num = MapUtil.getString(map, "imageNum");
					if (!TextUtils.isEmpty(image_num)) {
						imageId = 2130837739;
					} else {
						imageId = 2130837740;
					}
				} else if (newsType.equals("vod_flag")
						|| newsType.equals("video_flag")) {
					imageId = 2130837738;
				} else if (newsType.equals("it_flag")) {
					imageId = 2130837739;
				} else if (newsType.equals("vote_flag")
						|| newsType.equals("poll_flag")) {
					imageId = 2130837741;
				} else if (newsType.equals("listtopic_flag")
						|| newsType.equals("classtopic_flag")) {
					imageId = 2130837742;
				} else if (newsType.equals("album_flag")) {
					imageId = 2130837743;
				}
			}
		}
		return imageId;
	}

	public static List<Map<String, Object>> getPlayList(
			List<Map<String, Object>> datas, String title) {
		// Each non-null source item becomes one map, with its url under videoUrl and the shared
		// title under videoTitle. The result is as long as the input minus its null entries, and a
		// null or empty input yields an empty list.
		List<Map<String, Object>> playList = ObjectUtil.newArrayList();
		if (datas != null && datas.size() > 0) {
			for (int i = 0; i < datas.size(); i++) {
				Map<String, Object> map = datas.get(i);
				if (map != null) {
					Map<String, Object> temp = ObjectUtil.newHashMap();
					String url = MapUtil.getString(map, "url");
					temp.put("videoUrl", url);
					temp.put("videoTitle", title);
					playList.add(temp);
				}
			}
		}
		return playList;
	}

	/**
	 * Same shape as getPlayList, with each url taken from a chapter duration bean.
	 */
	public static List<Map<String, Object>> getPlayList2(
			List<TuiJianHdlInfo.TuiJianHdlChaptersInfo.TuiJianHdlChapterDurationInfo> datas, String title) {
		List<Map<String, Object>> playList = ObjectUtil.newArrayList();
		if (datas != null && datas.size() > 0) {
			for (int i = 0; i < datas.size(); i++) {
				TuiJianHdlInfo.TuiJianHdlChaptersInfo.TuiJianHdlChapterDurationInfo info = datas.get(i);
				if (info != null) {
					Map<String, Object> temp = ObjectUtil.newHashMap();
					String url = info.getUrl();
					temp.put("videoUrl", url);
					temp.put("videoTitle", title);
					playList.add(temp);
				}
			}
		}
		return playList;
	}

	/**
	 * Same shape, built from channel video detail beans.
	 */
	public static List<Map<String, Object>> getPlayList3(
			List<ChannelRequestVideoItemDetailInfo> datas, String title) {
		List<Map<String, Object>> playList = ObjectUtil.newArrayList();
		if (datas != null && datas.size() > 0) {
			for (int i = 0; i < datas.size(); i++) {
				ChannelRequestVideoItemDetailInfo info = datas.get(i);
				if (info != null) {
					Map<String, Object> temp = ObjectUtil.newHashMap();
					String url = info.getUrl();
					temp.put("videoUrl", url);
					temp.put("videoTitle", title);
					playList.add(temp);
				}
			}
		}
		return playList;
	}

	/**
	 * 过滤ad_banner_flag
	 * 
	 * @param items
	 * @return
	 */
	public static List<Map<String, Object>> getRealItemList(
			List<Map<String, Object>> items) {
		// Builds a new list of the items whose itemType is not ad_banner_flag, keeping their order
		// and leaving the input list unchanged.
		List<Map<String, Object>> realItems = ObjectUtil.newArrayList();
		if (items != null && items.size() > 0) {
			for (int i = 0; i < items.size(); i++) {
				String itemType = MapUtil.getString(items.get(i), "itemType");
				if (!TextUtils.isEmpty(itemType)
						&& itemType.equals("ad_banner_flag")) {
					realItems.remove(items.get(i));
				} else {
					realItems.add(items.get(i));
				}
			}
		}
		return realItems;
	}

	/**
	 * Paged form: scans from startsList and collects at most count kept items. An item is kept
	 * when its type is none of ad_banner_flag, videotopic_flag, live_flag, it_flag or ad_url_flag,
	 * and it has either a type or an id. Example: with startsList 2, count 3 and an ad at index 3,
	 * indexes 2, 4 and 5 are returned.
	 */
	public static List<NewsInfo> getRealItemList(List<NewsInfo> datas,
			int startsList, int count) {
		String itemType;
		String itemID;
		NewsInfo info;
		List<NewsInfo> realDatas = ObjectUtil.newArrayList();
		// An empty list also comes back when startsList is at or past the end; for example, 5
		// items with startsList 5.
		if (datas == null || datas.size() <= 0 || startsList >= datas.size()) {
			return realDatas;
		}
		int lens = 0;
		for (int j = startsList; j < datas.size(); j++) {
			info = datas.get(j);
			itemType = info.getItemType();
			itemID = info.getItemID();
			if ((TextUtils.isEmpty(itemType) || !itemType
					.equals("ad_banner_flag"))
					&& (!TextUtils.isEmpty(itemType) || !TextUtils
							.isEmpty(itemID))
					&& (TextUtils.isEmpty(itemType) || !itemType
							.equals("videotopic_flag"))
					&& (TextUtils.isEmpty(itemType) || !itemType
							.equals("live_flag"))
					&& (TextUtils.isEmpty(itemType) || !itemType
							.equals("it_flag"))
					&& (TextUtils.isEmpty(itemType) || !itemType
							.equals("ad_url_flag"))) {
				lens++;
				realDatas.add(datas.get(j));
			}

			// The check comes after the add. So a count of 0 or less stops the loop after the
			// first scanned item, and that item is returned if it was kept.
			if (lens >= count) {
				break;
			}
		}
		return realDatas;
	}

	/**
	 * 获取日期
	 * 
	 * @return
	 */
	public static String getTimeLineTopBarDate() {
		// Formats today's year, month and full weekday name in the default locale;
		// getTimeLineTopBarDay supplies the day of the month separately, as two digits.
		SimpleDateFormat format = new SimpleDateFormat("yyyy 年  MM 月    EEEE");
		return format.format(new Date());
	}

	/**
	 * 获取当前日期
	 * 
	 * @return
	 */
	public static String getTimeLineTopBarDay() {
		SimpleDateFormat format = new SimpleDateFormat("dd");
		return format.format(new Date());
	}

	public static String getUrl(Map<String, Object> map) {
		// Prefers imgUrl1 inside the itemImage sub-map and falls back to voteimage when that is
		// empty.
		Map<String, Object> img = MapUtil.getMap(map, "itemImage");
		String url = MapUtil.getString(img, "imgUrl1");
		if (TextUtils.isEmpty(url)) {
			url = MapUtil.getString(map, "voteimage");
		}
		return url;
	}

	public static String getUrl(NewsInfo info) {
		// getItemImage() must be non-null here, because imgUrl1 is read from it directly.
		String url = info.getItemImage().imgUrl1;
		if (TextUtils.isEmpty(url)) {
			url = info.getVoteimage();
		}
		return url;
	}
}
