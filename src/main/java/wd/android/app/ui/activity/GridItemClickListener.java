/*
 * Opens the item a user clicks in the collect/history grid and records a tracking event. For news
 * records (browserType "1" or "0") it reads the entry at the grid's selected position from the
 * activity's newsList and saves that position in lastFocusPosition. It then routes by the entry's
 * news type to a topic page, the video player, the picture viewer, the interaction page or the
 * news detail page. For any other browserType it plays the item bound to this view holder as a VOD
 * video. In both branches nothing happens unless the entry's browser-history type is empty.
 */
package wd.android.app.ui.activity;

import androidx.leanback.widget.ItemBridgeAdapter;
import android.text.TextUtils;
import android.view.View;

import wd.android.app.bean.DBNewsSaveInfo;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.tool.Utility;
import wd.android.app.ui.utils.StartPageUtils;

/*
 * 新闻条目 点击监听
 */
class GridItemClickListener implements View.OnClickListener {
    final MyCollectRecordActivity2.GridAdapterListener outerListener;
    final ItemBridgeAdapter.ViewHolder bridgeViewHolder;

    GridItemClickListener(MyCollectRecordActivity2.GridAdapterListener listener, ItemBridgeAdapter.ViewHolder viewHolder) {
        outerListener = listener;
        bridgeViewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // "1" is tracked as watch-history news and "0" as favourites news, as the event labels
        // below show.
        if ("1".equals(outerListener.activity.browserType) || "0".equals(outerListener.activity.browserType)) {
            int currentPosition = outerListener.activity.gridView.getSelectedPosition();
            // The clicked index is stored on the activity, and the entry is then read from
            // newsList by the same index, so newsList must stay in the grid adapter's order.
            outerListener.activity.lastFocusPosition = currentPosition;
            DBNewsSaveInfo newsSaveInfo1 = outerListener.activity.newsList.get(currentPosition);
            String brief = newsSaveInfo1.getNewsBreif();
            String type = newsSaveInfo1.getNewsType();
            String videoUrl = newsSaveInfo1.getNewsVideoUrl();
            String detailUrl = newsSaveInfo1.getNewsDetailUrl();

            // Entries with a non-empty browser-history type are ignored: no tracking and no
            // navigation.
            if (TextUtils.isEmpty(newsSaveInfo1.getBrowserHistoryType())) {
                if (outerListener.activity.browserType.equals("1")) {
                    TrackerHelper.trackEventMy(brief, "观看记录_新闻",
                            outerListener.activity.context);
                } else if (outerListener.activity.browserType.equals("0")) {
                    TrackerHelper.trackEventMy(brief, "我的收藏_新闻",
                            outerListener.activity.context);
                }
                // Topic entries (classtopic_flag or listtopic_flag) open SpecialNewsActivity with
                // the whole saved entry.
                if (!TextUtils.isEmpty(type)
                        && ("classtopic_flag".equals(type) || "listtopic_flag"
                        .equals(type))) {
                    Utility.startActivity(outerListener.activity.context,
                            SpecialNewsActivity.class,
                            outerListener.activity.newsList.get(currentPosition));
                } else if (!TextUtils.isEmpty(type)
                        && "vod_flag".equals(type)
                        || "video_flag".equals(type)
                        || "columnvideo_flag".equals(type)) {

                    // Video entries of type vod_flag, video_flag or columnvideo_flag go to the
                    // player, with a VOD news descriptor built from the brief, the video URL and
                    // the entry's DB form.
                    StartPageUtils.openLiveVideoActivity(outerListener.activity.context,
                            PlayVideoInfoHelper.getVodNews(brief, videoUrl, newsSaveInfo1.toDBInfo()));
                } else if (!TextUtils.isEmpty(type) && "album_flag".equals(type)) {
                    // Album entries open the picture viewer from the detail URL, passing the
                    // TYPE_SQL source type.
                    StartPageUtils.startPicCheckActivity(outerListener.activity.context, brief, detailUrl,
                            PicCheckAlterActivity.TYPE_SQL);
                } else if (!TextUtils.isEmpty(type) && type.equals("it_flag")) {
                    // Interaction entries (it_flag) hand the whole saved entry to the interaction
                    // page.
                    StartPageUtils.openInterAction(outerListener.activity.context, newsSaveInfo1);
                } else {
                    // Any other type, or an empty type, opens the news detail page with the
                    // holder's layout position as the index into the full newsList.
                    int index = bridgeViewHolder.getLayoutPosition();
                    StartPageUtils.startNewsDetailsPage(outerListener.activity.context, index,
                            outerListener.activity.newsList);
                }
            }
        } else {
            // Video records: the entry is the item bound to this holder rather than a newsList
            // lookup, so it always matches the view that was clicked.
            DBNewsSaveInfo newsSaveInfo = (DBNewsSaveInfo) bridgeViewHolder.getItem();
            // 单条观看记录的点击播放
            String brief = newsSaveInfo.getNewsBreif();
            String videoUrl = newsSaveInfo.getNewsVideoUrl();
            // As with news, only records with an empty browser-history type are played; the player
            // gets a VOD video descriptor.
            if (TextUtils.isEmpty(newsSaveInfo.getBrowserHistoryType())) {
                // 内部点播记录
                StartPageUtils.openLiveVideoActivity(outerListener.activity.context,
                        PlayVideoInfoHelper.getVodVideo(brief, videoUrl,
                                newsSaveInfo.toDBInfo()));
                // Tracking comes after playback starts: "3" is tracked as watch-history video and
                // "2" as favourites video, and any other value plays without a tracking event.
                if (outerListener.activity.browserType != null && "3".equals(outerListener.activity.browserType)) {
                    TrackerHelper.trackEventMy(brief, "观看记录_视频",
                            outerListener.activity.context);
                } else if (outerListener.activity.browserType != null && "2".equals(outerListener.activity.browserType)) {
                    TrackerHelper.trackEventMy(brief, "我的收藏_视频",
                            outerListener.activity.context);
                } else if (outerListener.activity.browserType != null && "2".equals(outerListener.activity.browserType)) {
                }
            }
        }
    }
}
