/*
 * Loads lists of TV video entries from a given URL, by column id, or by column id and date, at 20
 * entries per page. getTvVideoInfo also tags each entry with a TOP, CENTER or BOTTOM position in
 * groups of four and picks one entry with a brief through getCuQieInfo before calling back. Each
 * request is skipped when its listener is null. A null or empty list is onFailure for
 * getTvVideoInfo and requestAllVideoInfo but onEmpty for the paging and by-date requests; network
 * errors go to onFailure in every method.
 */
package wd.android.app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.bean.VideoListRequestData;
import wd.android.app.bean.WatchTVPositionType;
import wd.android.app.global.UrlData;
import wd.android.app.model.interfaces.IWatchTVChannelDetialModel;

public class WatchTVChannelDetialModel implements IWatchTVChannelDetialModel {
    /**
     * Kept from the constructor; no method here reads it.
     */
    private Context mContext;

    public WatchTVChannelDetialModel(Context context){
        this.mContext = context;
    }

    @Override
    public void getTvVideoInfo(String url, final IWatchTVChannelDetialModel.OnTvListener listener) {
        if (listener != null) {
            HttpUtil.exec(url, new JsonHttpListener<VideoListRequestData>() {


                @Override
                protected void onSuccess(
                        int statusCode, Map<String, String> headers,
                        VideoListRequestData response,
                        JSONObject rawResponse, boolean mIsCacheResponse) {
                    // A null response, a null list or zero entries all count as failure, so the
                    // helpers below always get at least one entry; cuQie can still be null when no
                    // entry has a brief.
                    if(response==null||response.getVideoList()==null||response.getVideoList().size() < 1){
                        listener.onFailure();
                        return;
                    }
                    List<TvVideoInfo> lists = setWatchTVPositionType(response.getVideoList());
                    TvVideoInfo cuQie = getCuQieInfo(lists);
                    listener.onSucess(lists, cuQie);

                }


                @Override
                protected void onFailure(Throwable error, VideoListRequestData content) {
                    listener.onFailure();
                }
            });
        }
    }

    /**
     * Sets the position on the same entry objects and copies them into a new list in order. Index
     * mod 4 decides: 0 is TOP, 3 is BOTTOM, 1 and 2 are CENTER unless the entry is the last one,
     * which becomes BOTTOM to close a short group. With 6 entries the result is TOP, CENTER,
     * CENTER, BOTTOM, TOP, BOTTOM. A lone entry stays TOP, because the last-entry check runs only
     * for indexes 1 and 2 mod 4.
     */
    protected List<TvVideoInfo> setWatchTVPositionType(List<TvVideoInfo> lists) {
        List<TvVideoInfo> outList = new ArrayList<TvVideoInfo>();
        for (int i = 0; i < lists.size(); i++) {
            int tempInt = i % 4;
            TvVideoInfo tvVideoInfo = lists.get(i);
            if (tempInt == 0) {
                tvVideoInfo.setWatchTVPositionType(WatchTVPositionType.TOP);
            } else if (tempInt == 3) {
                tvVideoInfo.setWatchTVPositionType(WatchTVPositionType.BOTTOM);
            } else {
                if (i == lists.size() - 1) {
                    tvVideoInfo.setWatchTVPositionType(WatchTVPositionType.BOTTOM);
                } else {
                    tvVideoInfo.setWatchTVPositionType(WatchTVPositionType.CENTER);
                }
            }
            outList.add(tvVideoInfo);
        }
        return outList;
    }

    // Prefers a "粗切" entry with a brief; otherwise the first entry that has a brief.
    protected TvVideoInfo getCuQieInfo(List<TvVideoInfo> lists) {
        TvVideoInfo outInfo = null;
        TvVideoInfo generalInfo = null;
        for (int i = 0; i < lists.size(); i++) {
            TvVideoInfo bean = lists.get(i);
            String videoType = bean.getVideoType();
            String brief = bean.getBrief();
            // The first entry with a non-empty brief is kept as the fallback whatever its type.
            // For entries A without a brief, B with a brief of another type and C of the "粗切" type
            // with a brief, the fallback is B and C is returned; if no entry has a brief, null is
            // returned.
            if (generalInfo == null && !TextUtils.isEmpty(brief)) {
                generalInfo = bean;
            }
            // The isEmpty check comes before equals so a null video type never reaches equals.
            if (outInfo == null && !TextUtils.isEmpty(videoType) && videoType.equals("粗切") && !TextUtils.isEmpty(brief)) {
                outInfo = bean;
                break;
            }
        }
        if (outInfo != null) {
            return outInfo;
        } else {
            return generalInfo;
        }
    }

    @Override
    public void requestAllVideoInfo(String id, final onAllVideoListener listener) {
        if (listener != null) {
            // Always requests page 1 with 20 entries and mode 2 for the given column id;
            // requestLoadMoreVideoInfo continues from later pages with the same parameters.
            String url = UrlData.column_video_list_url + "&id=" + id + "&mode=2&p=1&n=20";
            Log.e("lmf", "all url = " + url);
            HttpUtil.exec(url, new JsonHttpListener<VideoListRequestData>() {


                @Override
                protected void onSuccess(
                        int statusCode, Map<String, String> headers,
                        VideoListRequestData response,
                        JSONObject rawResponse, boolean mIsCacheResponse) {
                    if(response==null||response.getVideoList()==null||response.getVideoList().size() < 1){
                        listener.onFailure();
                        return;
                    }
                    List<TvVideoInfo> tvVideoInfoList = response.getVideoList();
                    // The first entry is passed as the default selection, which is safe only
                    // because the check above guarantees at least one entry.
                    TvVideoInfo tvVideoInfo = tvVideoInfoList.get(0);
                    listener.onSuccess(tvVideoInfoList, tvVideoInfo);

                }


                @Override
                protected void onFailure(Throwable error, VideoListRequestData content) {
                    listener.onFailure();
                }
            });
        }
    }

    @Override
    public void requestLoadMoreVideoInfo(String id, int page, final OnTvLoadMoreListener listener) {
        if (listener != null) {
            // The caller supplies the page number, so it must track which pages it has already
            // loaded.
            String url = UrlData.column_video_list_url + "&id=" + id + "&mode=2&p=" + page + "&n=20";
            Log.e("lmf", "load more url = " + url);
            HttpUtil.exec(url, new JsonHttpListener<VideoListRequestData>() {


                @Override
                protected void onSuccess(
                        int statusCode, Map<String, String> headers,
                        VideoListRequestData response,
                        JSONObject rawResponse, boolean mIsCacheResponse) {
                    // For paging, a missing or empty list means there is no more data, so this
                    // reports onEmpty instead of onFailure.
                    if(response==null||response.getVideoList()==null||response.getVideoList().size() < 1){
                        listener.onEmpty();
                        return;
                    }
                    List<TvVideoInfo> tvVideoInfoList = response.getVideoList();
                    listener.onSuccess(tvVideoInfoList);

                }


                @Override
                protected void onFailure(Throwable error, VideoListRequestData content) {
                    listener.onFailure();
                }
            });

        }
    }

    @Override
    public void requestSelectorTimeData(String id, String date, final OnSelectorTimeDataListener listener) {
        if (listener != null) {
            // The id is appended directly to the by-date URL constant with no parameter name added
            // here, unlike the column_video_list_url requests; date is inserted exactly as passed,
            // without encoding.
            String url = UrlData.column_video_list_bydate_url + id + "&date=" + date + "&mode=2&p=1&n=20";
            Log.e("lmf", "url = " + url);

            HttpUtil.exec(url, new JsonHttpListener<VideoListRequestData>() {


                @Override
                protected void onSuccess(
                        int statusCode, Map<String, String> headers,
                        VideoListRequestData response,
                        JSONObject rawResponse, boolean mIsCacheResponse) {
                    if(response==null||response.getVideoList()==null||response.getVideoList().size() < 1){
                        listener.onEmpty();
                        return;
                    }
                    listener.onSuccess(response.getVideoList());

                }


                @Override
                protected void onFailure(Throwable error, VideoListRequestData content) {
                    listener.onFailure();
                }
            });
        }

    }

    @Override
    public void requestSelectorTimeLoadMoreData(String id, String date, int page, final OnSelectorTimeLoadMoreDataListener listener) {
        if (listener != null) {
            // Same URL as requestSelectorTimeData except that the caller sets the page number.
            String url = UrlData.column_video_list_bydate_url + id + "&date=" + date + "&mode=2&p=" + page + "&n=20";
            Log.e("lmf", "requestSelectorTimeLoadMoreData url = " + url);

            HttpUtil.exec(url, new JsonHttpListener<VideoListRequestData>() {


                @Override
                protected void onSuccess(
                        int statusCode, Map<String, String> headers,
                        VideoListRequestData response,
                        JSONObject rawResponse, boolean mIsCacheResponse) {
                    // As in the other paging request, no entries means the end of the list, so
                    // this reports onEmpty.
                    if(response==null||response.getVideoList()==null||response.getVideoList().size() < 1){
                        listener.onEmpty();
                        return;
                    }
                    listener.onSuccess(response.getVideoList());

                }


                @Override
                protected void onFailure(Throwable error, VideoListRequestData content) {
                    listener.onFailure();
                }
            });
        }
    }
}
