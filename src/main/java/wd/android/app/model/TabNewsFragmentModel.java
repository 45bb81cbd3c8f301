/*
 * Fetches news-tab data over HTTP through HttpUtil.exec and turns each parsed response into a call
 * on the caller's listener: the category menu, a category's news list, further pages of news, and
 * poll data. A news-list response goes through getNewsList2, which picks the list by category
 * flag, and through getRealItemList2, which drops ad, live and video-topic entries and may stamp a
 * category on each item. The three boolean fields are shared by every request of their kind made
 * on one instance, and they limit each request to one delivered success. The news-list callback
 * checks its own copy of that flag instead of the field.
 */
package wd.android.app.model;

import android.text.TextUtils;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.NewsInfoN;
import wd.android.app.bean.PollInfo;
import wd.android.app.bean.PollInfoDataBase;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.bean.TotalNewsCategoryInfoList;
import wd.android.app.bean.TotalNewsData;
import wd.android.app.bean.TotalNewsRequestInfo;
import wd.android.app.global.UrlData;
import wd.android.app.helper.NewsUtils;
import wd.android.app.model.interfaces.ITabNewsFragmentModel;
import wd.android.util.util.ObjectUtil;

public class TabNewsFragmentModel implements ITabNewsFragmentModel {

    /**
     * Each flag is cleared when its request starts and set by the first onSuccess, so any later
     * onSuccess for the same request is ignored. Overlapping requests of one kind share a flag,
     * except news-list requests, whose callbacks each keep their own copy.
     */
    boolean isRequestData = false;
    boolean isRequestNewsListData = false;
    boolean isRequestLoadMoreNewsListData = false;

    /**
     * Picks the item list by the first category flag that matches. News and image news are
     * filtered, while poll and watch-Taiwan lists are returned as they are. The watch-Taiwan
     * branch needs examine.getData() to be non-null; news and image news give null without it.
     */
    final List<NewsInfoN> getNewsList2(TotalNewsCategoryInfo cataInfo, TotalNewsRequestInfo examine) {
        List<NewsInfoN> itemList = null;
        if (cataInfo.isNewsFlag()) {// 新闻
            // A response without a data object yields null here, which requestNewsListData reports
            // as onFailure.
            itemList = examine.getData() == null ? null : getRealItemList2(cataInfo, examine.getData().getItemList());
        } else if (cataInfo.isImgnewsFlag()) {// 图片新闻
            itemList = examine.getData() == null ? null : getRealItemList2(cataInfo, examine.getData().getItemList());
        } else if (cataInfo.isPollFlag()) {// 投票
            // Poll items come from the response's top-level list and skip getRealItemList2, so no
            // entry is dropped or stamped.
            itemList = examine.getList();
        } else if (cataInfo.isFocusaskFlag()) {// 连连看

        } else if (cataInfo.isDizhenFlag()) {// 地震

        } else if (cataInfo.isCommentFlag()) {// 观点评论

        } else if (cataInfo.isWatchTaiWanFlag()) {// 看台湾
            itemList = examine.getData().getItemList();
        }
        // The focusask, earthquake and comment branches, and a category with no matching flag,
        // leave itemList null, and the caller turns that into onFailure.
        return itemList;
    }

    /**
     * Builds a new list of the entries worth showing, keeping the server's order. For example,
     * entries typed null with id "7", "live_flag", "ad_banner_flag" and "" with id "" give a list
     * holding only the first. The kept objects are the caller's own, so any category set on them
     * also shows in the response's list.
     */
    private List<NewsInfoN> getRealItemList2(TotalNewsCategoryInfo cataInfo,
                                             List<NewsInfoN> itemList) {
        List<NewsInfoN> list = ObjectUtil.newArrayList();
        String itemType = cataInfo.getItemType();
        // A null or empty input gives an empty list, never null.
        if (itemList != null && itemList.size() > 0) {
            for (int i = 0; i < itemList.size(); i++) {
                String esItemType = itemList.get(i).getItemType();
                String itemId = itemList.get(i).getItemID();
                if (!TextUtils.isEmpty(esItemType)) {
                    if (esItemType.equals("ad_banner_flag")) {
                        continue;
                    }
                }
                // An entry with neither a type nor an id has nothing to tell it apart, so it is
                // dropped.
                if (TextUtils.isEmpty(esItemType) && TextUtils.isEmpty(itemId)) {
                    continue;
                }
                if (!TextUtils.isEmpty(esItemType) && esItemType.equals("videotopic_flag")) {
                    continue;
                }
                if (!TextUtils.isEmpty(esItemType) && esItemType.equals("live_flag")) {
                    continue;
                }
                if (!TextUtils.isEmpty(esItemType) && esItemType.equals("ad_url_flag")) {
                    continue;
                }
                NewsInfoN nes = itemList.get(i);
                // Items of a news category keep their own category. Items reached from any other
                // category, such as image news, take the category's item type.
                if (!cataInfo.isNewsFlag() && !cataInfo.isFocusaskFlag()) {
                    nes.setNewsCategory(itemType);
                }
                list.add(nes);
            }
        }
        return list;
    }

    @Override
    public void requestData(final ITabNewsFragmentModel.onNewsMenuListener listener) {
        String url = UrlData.requestTotalNewsUrl;
        // Clearing the shared flag before sending lets this request's first success through. It
        // also reopens the gate for an earlier request of this kind that is still pending.
        isRequestData = false;
        HttpUtil.exec(url, new JsonHttpListener<TotalNewsCategoryInfoList>() {

            @Override
            protected void onSuccess(int statusCode, Map<String, String> headers, TotalNewsCategoryInfoList t, JSONObject response, boolean isCache) {
                if (!isRequestData) {
                    isRequestData = true;
                    // A null body still sets the flag, so the listener hears nothing for this
                    // request, and it also hears nothing from onFailure below.
                    if (t != null) {
                        listener.onSucess(t.data);
                    }
                }

            }

            @Override
            protected void onFailure(Throwable error, TotalNewsCategoryInfoList t) {

            }
        }, true);
    }

    @Override
    public void requestLoadMoreNewsListData(String url, final OnLoadMoreListener listener) {
        if (listener != null) {
            // The flag is only reset when there is a listener to deliver to. A null listener sends
            // no request at all.
            isRequestLoadMoreNewsListData = false;
            HttpUtil.exec(url, new JsonHttpListener<TotalNewsData>() {

                @Override
                protected void onSuccess(int statusCode, Map<String, String> headers, TotalNewsData t, JSONObject response, boolean isCache) {
                    if (!isRequestLoadMoreNewsListData) {
                        isRequestLoadMoreNewsListData = true;
                        // A missing body or a filtered list that is null or empty both count as
                        // "no more data" and go to onEmpty rather than onFailure.
                        if (t == null) {
                            listener.onEmpty();
                        } else {
                            // NewsUtils does the filtering for load-more pages, unlike the first
                            // page, which goes through getNewsList2.
                            List<NewsInfoN> listData = NewsUtils.getFilterNewsListN(t.getItemList());
                            if (listData != null && listData.size() >= 1) {
                                listener.onSuccess(t, listData);
                            } else {
                                listener.onEmpty();
                            }
                        }
                    }

                }

                @Override
                protected void onFailure(Throwable error, TotalNewsData content) {
                    // Failure is not gated by the flag, so it reaches the listener even if a
                    // success was already delivered.
                    listener.onFailure();
                }
            });
        }
    }

    @Override
    public void requestNewsListData(String url, final TotalNewsCategoryInfo newsCategoryInfo, final OnNewsListener listener) {
        isRequestNewsListData = false;
        if (listener != null) {
            HttpUtil.exec(url, new JsonHttpListener<TotalNewsRequestInfo>() {
                // Per-request copy, so an overlapping request keeps its own result.
                boolean isRequestNewsListData = false;

                @Override
                protected void onSuccess(int statusCode, Map<String, String> headers, TotalNewsRequestInfo t, JSONObject response, boolean isCache) {
                    if (!isRequestNewsListData) {
                        isRequestNewsListData = true;
                        // Unlike load-more, a first page with no usable items is reported as
                        // onFailure, whether the body is null or getNewsList2 gives a null or
                        // empty list.
                        if (t == null) {
                            listener.onFailure();
                        } else {
                            List<NewsInfoN> newsListData = getNewsList2(newsCategoryInfo, t);
                            if (newsListData != null && newsListData.size() >= 1) {
                                listener.onSuccess(t, newsListData);
                            } else {
                                listener.onFailure();
                            }
                        }
                    }

                }

                @Override
                protected void onFailure(Throwable error, TotalNewsRequestInfo content) {
                    listener.onFailure();
                }
            });
        }
    }

    @Override
    public void requestPollData(String url, final OnPollLoadMoreListener listener) {
        if (listener != null) {
            HttpUtil.exec(url, new JsonHttpListener<PollInfo>() {

                @Override
                protected void onSuccess(int statusCode, Map<String, String> headers, PollInfo t, JSONObject response, boolean isCache) {
                    // No once-only guard applies, so every success is delivered. A missing
                    // t.data counts as a failure.
                    if (t == null) {
                        listener.onFailure();
                    } else {
                        // A poll response with no data object falls through to onFailure, the same
                        // as an empty list.
                        List<PollInfoDataBase> listData = t.data == null ? null : t.data.list;
                        if (listData != null && listData.size() >= 1) {
                            listener.onSuccess(listData);
                        } else {
                            listener.onFailure();
                        }
                    }
                }

                @Override
                protected void onFailure(Throwable error, PollInfo content) {
                    listener.onFailure();
                }


            });
        }
    }

}
