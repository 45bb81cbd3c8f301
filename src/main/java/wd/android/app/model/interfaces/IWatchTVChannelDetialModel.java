/*
 * Declares channel video requests: one video's details by URL, paged loading, lookups by channel
 * ID and date with their own paging, and a full list by URL. The paged and date-based listeners
 * separate empty results from failures, while the detail and full-list listeners report success
 * with both a list and a single TvVideoInfo.
 */
package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.TvVideoInfo;

public interface IWatchTVChannelDetialModel {

    /**
     * 获取单条视频详细信息
     *
     * @param url
     * @param onTvDetailListener
     */

    void getTvVideoInfo(String url, OnTvListener onTvDetailListener);

    public interface OnTvListener {

        public void onSucess(List<TvVideoInfo> mTvVideoInfos, TvVideoInfo mVideoInfo);

        public void onFailure();
    }

    /**
     * @param url
     * @param VideoListener
     */
    void requestLoadMoreVideoInfo(String url, int pager, OnTvLoadMoreListener VideoListener);

    public interface OnTvLoadMoreListener {
        public void onFailure();

        public void onEmpty();

        public void onSuccess(List<TvVideoInfo> mTvVideoInfos);
    }

    /**
     * 根据时间选择器请求视频数据
     */
    void requestSelectorTimeData(String channelId, String date, OnSelectorTimeDataListener onSelectorTimeDataListener);

    /**
     * Date selection takes a channel ID and a date string rather than a URL; the load-more variant
     * below adds a page number to the same pair.
     */
    public interface OnSelectorTimeDataListener{
        public void onFailure();

        public void onEmpty();

        public void onSuccess(List<TvVideoInfo> mTvVideoInfos);
    }

    /**
     * 根据时间选择器请求分页视频数据
     * @param channelId
     * @param date
     * @param page
     * @param onSelectorTimeLoadMoreDataListener
     */
    void requestSelectorTimeLoadMoreData(String channelId, String date, int page, OnSelectorTimeLoadMoreDataListener onSelectorTimeLoadMoreDataListener);
    public interface OnSelectorTimeLoadMoreDataListener{
        public void onFailure();

        public void onEmpty();

        public void onSuccess(List<TvVideoInfo> mTvVideoInfos);
    }

    void requestAllVideoInfo(String url,onAllVideoListener onAllVideoListener);

    public interface onAllVideoListener {

        public void onSuccess(List<TvVideoInfo> items, TvVideoInfo first);

        public void onFailure();
    }
}
