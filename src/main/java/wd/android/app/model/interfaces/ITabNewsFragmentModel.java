/*
 * Declares the data operations behind a news tab: the category menu, a first page of news for one
 * category, further pages by URL, and poll data. Each request returns nothing and reports through
 * its own listener type, so callers pass a listener and act in its callbacks.
 */
package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.NewsInfoN;
import wd.android.app.bean.PollInfoDataBase;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.bean.TotalNewsData;
import wd.android.app.bean.TotalNewsRequestInfo;

public interface ITabNewsFragmentModel {

    /**
     * 请求导航菜单数据
     *
     * @param listener
     */
    void requestData(onNewsMenuListener listener);

    /**
     *
     * 请求新闻列表数据
     *
     * @param url
     * @param mOnNewsListener
     */
    void requestNewsListData(String url, TotalNewsCategoryInfo categoryInfo, OnNewsListener mOnNewsListener);

    public interface OnNewsListener {
        public void onFailure();

        /**
         * On success this listener receives a TotalNewsRequestInfo alongside the news items,
         * whereas the load-more path hands back a TotalNewsData instead.
         */
        public void onSuccess(TotalNewsRequestInfo cacheData, List<NewsInfoN> newsListInfos);
    }


    /**
     * 根据Url进行请求
     *
     * @param url
     * @param listener
     */
    void requestLoadMoreNewsListData(String url, OnLoadMoreListener listener);

    public interface onNewsMenuListener {
        public void onFailure(String msg);

        public void onSucess(List<TotalNewsCategoryInfo> infos);
    }

    public interface OnLoadMoreListener {
        public void onFailure();

        /**
         * onEmpty lets a load-more caller tell an exhausted list from a failed request;
         * OnNewsListener has no such case.
         */
        public void onEmpty();

        public void onSuccess(TotalNewsData cacheData, List<NewsInfoN> newsListInfos);
    }

    /**
     * 请求投票信息
     *
     * @param url
     * @param listener
     */
    void requestPollData(String url, OnPollLoadMoreListener listener);

    public interface OnPollLoadMoreListener {
        public void onFailure();

        public void onEmpty();

        public void onSuccess(List<PollInfoDataBase> pollInfoDateBase);
    }
}
