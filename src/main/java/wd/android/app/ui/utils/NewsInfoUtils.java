/*
 * Helpers that read a NewsInfo to answer display questions: whether an ID or first image is
 * present, which image to load, which integer constant to show for a news type, and how to print
 * its time. Type strings are compared with exact equals, so an unknown or differently cased type
 * falls through to the default constant. Each method reads its arguments and returns a value
 * without keeping state.
 */
package wd.android.app.ui.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import wd.android.app.bean.NewsInfo;

public class NewsInfoUtils {

    /**
     * True for any non-null, non-empty ID; the content itself is not checked.
     */
    public static boolean getIsUrl(String newsID) {
        boolean isUrl = false;
        if (!TextUtils.isEmpty(newsID)) {
            isUrl = true;
        }
        return isUrl;
    }

    /**
     * 判断是否有图片
     */
    public static boolean getIsUrl(NewsInfo info) {
        boolean isUrl = false;
        // Only the first image field counts; other images on the item are ignored.
        if (!TextUtils.isEmpty(info.getNewsImage1())) {
            isUrl = true;
        }
        return isUrl;
    }

    public static String getUrl(NewsInfo item) {
        // The first image value is returned as stored, so callers may receive null or an empty
        // string.
        String newsImage = item.getNewsImage1();
        if (TextUtils.isEmpty(newsImage)) {
        }
        return newsImage;
    }

    /**
     * 获取图标ID（返回值为drawable资源ID）
     *
     * @param item
     * @param itemType
     */
    public static int getItemTypeId(NewsInfo item, String itemType) {
        // This default is returned for a null item, a null or empty type, and any type not listed
        // below.
        int resourceId = 2130837740;
        if (item != null) {
            String newsType = item.getItemType();
            String imageNum = item.getImageNum();
            String newsTitle = item.getItemTitle();
            // For article items the result depends only on whether imageNum is non-empty, not on
            // its value.
            if (!TextUtils.isEmpty(newsType) && newsType.equals("article_flag")) {
                if (!TextUtils.isEmpty(imageNum)) {
                    resourceId = 2130837739;
                } else {
                    resourceId = 2130837740;
                }
            } else if (!TextUtils.isEmpty(newsType) && newsType.equals("it_flag")) {
                resourceId = 2130837739;
            } else if (!TextUtils.isEmpty(newsType) && newsType.equals("album_flag")) {
                resourceId = 2130837743;
            } else if (!TextUtils.isEmpty(newsType) && newsType.equals("vod_flag")) {
                resourceId = 2130837738;
            } else if (!TextUtils.isEmpty(newsType) && newsType.equals("video_flag")) {
                resourceId = 2130837738;
            } else if (!TextUtils.isEmpty(newsType) && newsType.equals("listtopic_flag")) {
                resourceId = 2130837742;
            } else if (!TextUtils.isEmpty(newsType) && newsType.equals("classtopic_flag")) {
                resourceId = 2130837742;
            } else if (!TextUtils.isEmpty(newsType) && newsType.equals("vote_flag")) {
                resourceId = 2130837741;
            } else if (!TextUtils.isEmpty(newsType) && newsType.equals("poll_flag")) {
                resourceId = 2130837741;
            }

        }
        // The itemType argument is checked last, so "poll_flag" passed here overrides whatever the
        // item's own type produced.
        if (!TextUtils.isEmpty(itemType) && itemType.equals("poll_flag")) {
            resourceId = 2130837741;
        }

        return resourceId;
    }


    /**
     * 图标改造获取ID（返回值为drawable资源ID）
     *
     * @param itemID   类型
     * @param itemType 类型
     */
    public static int getBaseItemTypeID(int itemID, String itemType) {
        // Null itemType skips every branch and returns this default; "it_flag" maps to a different
        // constant than in getItemTypeId.
        int resourceId = 2130837740;
        if (itemType != null) {
            if (!TextUtils.isEmpty(itemType) && itemType.equals("article_flag")) {
                if (TextUtils.isEmpty(itemID + "")) {
                } else {
                    resourceId = 2130837739;
                }
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("it_flag")) {
                resourceId = 2130837737;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("album_flag")) {
                resourceId = 2130837743;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("vod_flag")) {
                resourceId = 2130837738;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("video_flag")) {
                resourceId = 2130837738;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("columnvideo_flag")) {
                resourceId = 2130837738;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("listtopic_flag")) {
                resourceId = 2130837742;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("classtopic_flag")) {
                resourceId = 2130837742;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("vote_flag")) {
                resourceId = 2130837741;
            } else if (!TextUtils.isEmpty(itemType) && itemType.equals("poll_flag")) {
                resourceId = 2130837741;
            }
        }
        // Repeats the poll mapping after the chain, so poll always yields the same value whatever
        // happened above.
        if (!TextUtils.isEmpty(itemType) && itemType.equals("poll_flag")) {
            resourceId = 2130837741;
        }
        return resourceId;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getNewsTime(NewsInfo mData) {
        StringBuffer sb = new StringBuffer("");

        // A non-empty pubDate must hold epoch milliseconds; a non-numeric value makes
        // Long.parseLong throw NumberFormatException out of this method.
        String time = mData.getPubDate();

        if (!TextUtils.isEmpty(time)) {
            // The pattern is built per call; SimpleDateFormat is not thread-safe, and a fresh
            // instance avoids sharing one.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            sb.append(format.format(new Date(Long.parseLong(time))));
        } else {
            // Without a pubDate, the created value is appended unformatted, and a null appends the
            // text "null".
            sb.append(mData.getCreated());
        }

        return sb.toString();
    }

}
