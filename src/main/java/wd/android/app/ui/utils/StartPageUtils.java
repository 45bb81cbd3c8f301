/*
 * Central launcher that starts each screen of the app from a Context, always putting the payload
 * under the single extra key "intent_page". Some screens receive a bean directly, others a HashMap
 * of named values whose keys the receiving activity must read with the same spelling.
 * Picture-viewer calls pick between an item-ID mode, a GUID mode with a photo list, and a URL mode
 * through the "type" entry. The news-detail launch cuts a bounded window around the clicked item,
 * filters it through NewsUtils and re-finds the item's index inside the filtered list.
 */
package wd.android.app.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.DBInfo;
import wd.android.app.bean.PhotoInfo;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.helper.NewsUtils;
import wd.android.app.play.bean.PlayVideoInfo;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.ui.activity.FeedBackActivity;
import wd.android.app.ui.activity.InteractionCommentActivity;
import wd.android.app.ui.activity.LiveVideoActivity;
import wd.android.app.ui.activity.LoginActivity;
import wd.android.app.ui.activity.NewsDetailActivity;
import wd.android.app.ui.activity.PicCheckAlterActivity;
import wd.android.app.ui.activity.SpecialNewsActivity;
import wd.android.app.ui.activity.TimeLineActivity;
import wd.android.app.ui.activity.WatchTVChannelDetialActivity2;

@SuppressWarnings({"rawtypes", "unchecked"})
public class StartPageUtils {

    /**
     * 打开直播视频
     *
     * @param context 上下文
     * @param list    视频列表
     */
    public static void openLiveVideoActivity(Context context, List<PlayVideoInfo> list) {
        // The list must be an ArrayList at runtime, because it is cast to one so the extra can be
        // stored as a Serializable.
        Intent intent = new Intent(context, LiveVideoActivity.class);
        intent.putExtra("intent_page", (ArrayList<PlayVideoInfo>) list);
        context.startActivity(intent);
    }

    /**
     * 打开直播视频
     *
     * @param context :上下文
     * @param info    : 视频实体
     */

    public static void openLiveVideoActivity(Context context, PlayVideoInfo info) {
        // Wraps a single video into a one-entry list so both overloads open the player the same
        // way.
        List<PlayVideoInfo> list = new ArrayList<PlayVideoInfo>();
        list.add(info);
        StartPageUtils.openLiveVideoActivity(context, list);
    }


    /**
     * 打开频道详情页面
     *
     * @param context     上下文
     * @param watchTVInfo 频道实体
     */
    public static void openWatchTVChannelDetial(Context context, WatchTVColumn watchTVInfo) {
        Intent intent = new Intent(context, WatchTVChannelDetialActivity2.class);
        intent.putExtra("intent_page", watchTVInfo);
        context.startActivity(intent);
    }


    public static void openLoginAcitvity(Activity context, boolean hasToast) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("intent_page", hasToast);
        // Request code 1 returns the login result to the calling Activity's onActivityResult.
        context.startActivityForResult(intent, 1);
    }


    /**
     * 图片详情(新窗口界面)
     *
     * @param context
     * @param guid
     * @param photoInfoList
     */
    public static void startPicCheckActivity(Context context, String picTitle, String guid, List<PhotoInfo> photoInfoList, DBInfo dBInfo) {

        // With no photos, a non-empty GUID is played as a video built from the title and record; a
        // null GUID with no photos launches nothing.
        if (photoInfoList == null || photoInfoList.size() < 1) {

            if (!TextUtils.isEmpty(guid)) {
                StartPageUtils.openLiveVideoActivity(context, PlayVideoInfoHelper.getVodVideo(picTitle, guid, dBInfo));
            }

        } else {
            // The GUID mode passes the whole photo list plus title, GUID and record in one map,
            // tagged TYPE_GUID.
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("guid", guid);
            map.put("dBInfo", dBInfo);
            map.put("picTitle", picTitle);
            map.put("photoInfoList", photoInfoList);
            map.put("type", PicCheckAlterActivity.TYPE_GUID);
            Intent intent = new Intent(context, PicCheckAlterActivity.class);
            intent.putExtra("intent_page", map);
            context.startActivity(intent);

        }

    }


    /***
     * 图集进入
     * @param context
     * @param newsTile
     * @param newsID
     */
    public static void startPicCheckActivity(Context context, String newsTile, String newsID) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("picTitle", newsTile);
        map.put("picId", newsID);
        // The item-ID mode sends only title and ID, so the picture screen must fetch the photos
        // itself.
        map.put("type", PicCheckAlterActivity.TYPE_ITEMID);
        Intent intent = new Intent(context, PicCheckAlterActivity.class);
        intent.putExtra("intent_page", map);
        context.startActivity(intent);
    }

    /***
     * 图集进入
     * @param context
     * @param picTitle
     * @param picUrl
     * @param type
     */
    public static void startPicCheckActivity(Context context, String picTitle, String picUrl, int type) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("picTitle", picTitle);
        map.put("picUrl", picUrl);
        // The caller supplies the mode in type, so the screen decides how to treat picUrl.
        map.put("type", type);
        Intent intent = new Intent(context, PicCheckAlterActivity.class);
        intent.putExtra("intent_page", map);
        context.startActivity(intent);
    }


    /**
     * 打开反馈界面
     *
     * @param context
     */
    public static void openFeedbackActivity(Context context) {
        // context must be an Activity, or the cast for the transition throws ClassCastException.
        FeedBackActivity.open(context);
        ((Activity) context).overridePendingTransition(0, android.R.anim.fade_in);
    }

    /**
     * 首页跳转新闻详情页
     *
     * @param context
     * @param index
     * @param data
     */
    public static void startNewsDetailsPage(Context context, int index, Object data) {

        // data must be a List of BaseNewsInfo; any other type throws ClassCastException here.
        List<BaseNewsInfo> mlist = (List<BaseNewsInfo>) data;

        List<BaseNewsInfo> list = new ArrayList<>();
        if (mlist != null && mlist.size() >= 1) {

            int size = mlist.size();
            // The window spans up to 100 items on each side of the click; size 500 and index 300
            // give items 200 to 400.
            int startIndex = index - 100;
            if (startIndex < 0) {
                startIndex = 0;
            }
            int endIndex = index + 100;
            // endIndex is clamped to the last valid index so short lists are read to their end.
            if (index + 100 >= size - 1) {
                endIndex = size - 1;
            }


            for (int i = startIndex; i <= endIndex; i++) {
                if (i >= 0 && i < mlist.size())
                    list.add(mlist.get(i));
            }

            // Filtering can drop items, so the clicked index no longer matches and must be found
            // again below.
            list = NewsUtils.getFilterNewsListB(list);

            if (index >= 0 && index < mlist.size()) {
                BaseNewsInfo info = mlist.get(index);
                // If the filter removed the clicked item, no page opens; indexOf uses equals to
                // find its new position.
                if (list.contains(info)) {
                    index = list.indexOf(info);
                    Intent intent = new Intent(context, NewsDetailActivity.class);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("index", index);
                    map.put("news_list", list);
                    intent.putExtra("intent_page", map);
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * 进入专题页
     * @param context
     * @param info
     */
    public static void startSpecialNewsPage(Context context, BaseNewsInfo info) {
        Intent intent = new Intent(context, SpecialNewsActivity.class);
        intent.putExtra("intent_page", info);
        context.startActivity(intent);
    }


    /**
     * 进入时间轴页面
     * @param context
     * @param info
     */
    public static void startTimeLinePage(Context context, BaseNewsInfo info) {
        Intent intent = new Intent(context, TimeLineActivity.class);
        intent.putExtra("intent_page", info);
        context.startActivity(intent);
    }

    /**
     * 进入互动详情页
     * @param context
     * @param mInfo
     */
    public static void openInterAction(Context context, BaseNewsInfo mInfo) {
        Intent intent = new Intent(context, InteractionCommentActivity.class);
        intent.putExtra("intent_page", mInfo);
        context.startActivity(intent);
    }
}
