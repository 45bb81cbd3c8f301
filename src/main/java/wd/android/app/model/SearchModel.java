/*
 * Wraps the search screen's data sources behind ISearchModel: most methods build a request URL
 * from a URL-encoded keyword and a fixed prefix in UrlData. They hand it to HttpUtil.exec with a
 * JsonHttpListener whose type argument is the shape the response data arrives in, then turn the
 * outcome into the caller's listener callbacks (failure, empty, or success with a list). Two
 * package-private helpers convert the raw lists of maps from the hot-word and related-word
 * responses into bean lists. The lanmu search is the exception: it queries the local database
 * through DBHandler and answers synchronously. The class holds no fields, so calls are independent
 * and may come in any order.
 */
package wd.android.app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.SearchHotwordInfo;
import wd.android.app.bean.SearchNewsInfo;
import wd.android.app.bean.SearchRelateWord;
import wd.android.app.bean.SearchResultInfo;
import wd.android.app.bean.SearchVedioDetailInfo;
import wd.android.app.bean.SearchVedioInfo;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.global.UrlData;
import wd.android.app.model.interfaces.ISearchModel;
import wd.android.app.sqlite.DBHandler;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;

/**
 * ClassName:SearchModel
 */
public class SearchModel implements ISearchModel {
    /**
     * 构造方法
     * @param context 上下文
     */
    public SearchModel(Context context) {

    }

    /**
     * 返回相关搜索结果
     * @param data 接口返回的相关搜索词列表
     * @return 相关词列表
     */
    final List<SearchRelateWord> getSearchRelateInfo(List<Map<String, Object>> data) {
        List<SearchRelateWord> hotwordList = ObjectUtil.newArrayList();
        // A fresh empty list comes back for null or empty input, so a caller can still add to the
        // result without checking for null itself.
        if (data == null || data.size() < 1) return hotwordList;

        // Each map becomes one SearchRelateWord carrying only its name entry, in input order; any
        // other keys in the map are ignored.
        for (Map<String, Object> objectMap : data) {
            SearchRelateWord relateWord = new SearchRelateWord();
            relateWord.setName(MapUtil.getString(objectMap, "name"));
            hotwordList.add(relateWord);
        }

        return hotwordList;

    }



    /**
     * 返回接口返回的热门搜索词
     * @param data 接口返回的热门搜索词列表
     */
    final List<SearchHotwordInfo> getSerHotwordInfo(List<Map<String, Object>> data) {
        // Maps each entry's title value to a SearchHotwordInfo, keeping input order; both callers
        // reject a null or empty list before calling, so the loop always has a list to walk.
        List<SearchHotwordInfo> hotwordList = ObjectUtil.newArrayList();
        for (Map<String, Object> objectMap : data) {
            SearchHotwordInfo hotwordInfo = new SearchHotwordInfo();
            hotwordInfo.setTitle(MapUtil.getString(objectMap, "title"));
            hotwordList.add(hotwordInfo);
        }

        return hotwordList;
    }

    /**
     * 处理搜索页面输入文本框为空时热词的接口访问，并异步返回访问结果
     * @param listener 异步返回访问结果的回调接口
     */
    @Override
    public void requestDefaultWordData(final ISearchModel.OnSearchDefaultWordListener listener) {
        // With no listener there is nobody to report to, so the request is never sent.
        if (listener == null) return;
        //根据热门搜索词地址访问接口，获取返回的json数据，根据json数据将返回的数据
        // 进行封装到相应的bean，转为list，最后异步返回给控制器
        // data参数代表的是接口返回为list类型的数据
        String url = UrlData.hotword_url;
        HttpUtil.exec(url, new JsonHttpListener<List<Map<String, Object>>>() {
            @Override
            protected void onFailure(Throwable throwable, List<Map<String, Object>> data) {
                listener.onFail();
            }

            @Override
            protected void onSuccess(int statusCode, Map<String, String> headers, List<Map<String, Object>> data, JSONObject jsonResult, boolean isupdate) {
                // A missing or empty list is reported through onFail, the same callback as a
                // network failure, so the caller cannot tell the two cases apart.
                if (data == null || data.size() < 1) {
                    listener.onFail();
                } else {
                    List<SearchHotwordInfo> hotwordList = getSerHotwordInfo(data);
                    listener.onSucess(hotwordList);
                }
            }
        });
    }

    /**
     * 处理“搜索结果页面”、“搜索页面点击热门搜索词（热门搜索词实际上在此界面作为了跳转到结果页面的按钮使用）”的子锚点的接口访问，并异步返回访问结果
     * @param keyword           输入文本框内容
     * @param listener 异步返回访问结果的回调接口
     */
    @Override
    public void requestResultData(String keyword, final ISearchModel.OnSearchResultListener listener) {
        if (listener == null) return;

        // tempKey starts empty so that, if encoding threw, the URL would still be built from the
        // bare prefix; UTF-8 is a charset every Java runtime supports, so that branch is not
        // reached in practice.
        String tempKey = "";
        try {
            // URLEncoder turns spaces into plus signs and non-ASCII characters into
            // percent-escaped UTF-8 bytes, so "a b" becomes "a+b".
            tempKey = URLEncoder.encode(keyword, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        //根据搜索页面输入的文本框内容请求相应的url，获取返回的json数据，根据json数据
        // 将返回的数据进行封装到相应的bean中，最后异步返回给控制器，供控制器使用
        String url = UrlData.newsSearchPreUrl + tempKey;
        // Hits the same URL as requestSearchResultData, but an empty item list is reported through
        // onFail rather than onEmpty, and the URL is not passed back.
        HttpUtil.exec(url, new JsonHttpListener<SearchResultInfo>() {
            @Override
            protected void onFailure(Throwable throwable, SearchResultInfo data) {
                listener.onFail();
            }
            @Override
            protected void onSuccess(int statusCode, Map<String, String> headers, SearchResultInfo data, JSONObject jsonResult, boolean isupdate) {
                List<SearchNewsInfo> list = data.getItems();
                if (list == null || list.size() < 1) {
                    listener.onFail();
                } else {
                    listener.onSucess(list);
                }
            }
        });
    }

    /**
     * 处理搜索页面热门字搜索的接口访问，并异步返回结果
     * @param listener 异步返回访问结果的回调接口
     */
    @Override
    public void requestSearchHotWordData(final ISearchModel.SearchHotWordListener listener) {
        if (listener == null) return;

        String url = UrlData.hotword_url;
        // Uses the same hot-word URL as requestDefaultWordData but a different listener type; on
        // success it also hands that URL back alongside the list.
        HttpUtil.exec(url, new JsonHttpListener<List<Map<String, Object>>>() {
            @Override
            protected void onFailure(Throwable throwable, List<Map<String, Object>> data) {
                listener.onFailure();
            }
            @Override
            protected void onSuccess(int statusCode, Map<String, String> headers, List<Map<String, Object>> data, JSONObject jsonResult, boolean isupdate) {
                // Both a missing list and an empty one count as failure here; there is no separate
                // empty callback.
                if (data == null || data.size() < 1) {
                    listener.onFailure();
                } else {
                    List<SearchHotwordInfo> hotwordList = getSerHotwordInfo(data);
                    listener.onSuccess(hotwordList, UrlData.hotword_url);
                }
            }
        });
    }

    /**
     * 处理搜索页面输入搜索词时，自动弹出相关搜索结果的接口访问，并异步返回访问结果
     * @param keyword           输入文本框内容
     * @param listener 异步返回访问结果的回调接口
     */
    @Override
    public void requestSearchRelateWordData(final String keyword, final ISearchModel.SearchRelateWordListener listener) {
        if (listener == null) return;

        String tempKey = "";
        try {
            tempKey = URLEncoder.encode(keyword, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Unlike the other request methods, a failed encoding falls back to the raw keyword
            // instead of an empty string.
            tempKey = keyword;
        }

        //根据相关搜索输入内容的url请求相应的url，获取返回的json数据，根据json数据
        // 将返回的数据进行封装到相应的bean中，最后异步返回给控制器，供控制器使用
        String url = UrlData.search_relate_word + "&q=" + tempKey;
        // The encoded keyword is appended as the q parameter after the prefix, so for the keyword
        // "ab" the URL ends in "&q=ab".
        HttpUtil.exec(url, new JsonHttpListener<List<Map<String, Object>>>() {
            @Override
            protected void onFailure(Throwable throwable, List<Map<String, Object>> data) {
                listener.onFailure();
            }
            @Override
            protected void onSuccess(int statusCode, Map<String, String> headers, List<Map<String, Object>> data, JSONObject jsonResult, boolean isupdate) {
                if (data == null || data.size() < 1){
                    listener.onEmpty();
                }

                // 输入的搜索词本身总是作为第一项返回
                List<SearchRelateWord> relateWord = getSearchRelateInfo(data);
                // getSearchRelateInfo returns an empty list for null or empty data, so the keyword
                // entry can always be inserted; inserting at index 0 shifts the server's words
                // down, so [b, c] becomes [keyword, b, c].
                SearchRelateWord searchRelateWord = new SearchRelateWord();
                searchRelateWord.setName(keyword);
                relateWord.add(0, searchRelateWord);
                listener.onSuccess(relateWord);
            }
        });
    }

    /**
     * 处理搜索页面点击键盘上的搜索按钮的接口访问，并异步返回访问结果
     * @param keyword           输入文本框内容
     * @param listener 异步返回访问结果的回调接口
     */
    @Override
    public void requestSearchResultData(String keyword, final ISearchModel.SearchActivityModelListener listener) {
        if (listener == null) return;
        String tempKey = "";
        try {
            tempKey = URLEncoder.encode(keyword, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // url is final because the anonymous listener captures it and returns it with the results,
        // letting the caller see which request produced them.
        final String url = UrlData.newsSearchPreUrl + tempKey;

        HttpUtil.exec(url, new JsonHttpListener<SearchResultInfo>() {
            @Override
            protected void onFailure(Throwable throwable, SearchResultInfo data) {
                listener.onFailure();
            }

            @Override
            protected void onSuccess(int statusCode, Map<String, String> headers, SearchResultInfo data, JSONObject jsonResult, boolean isupdate) {
                List<SearchNewsInfo> list = data.getItems();
                if (list == null || list.size() < 1){
                    // Here an empty item list goes to onEmpty, which keeps it separate from a
                    // transport failure reported through onFailure.
                    listener.onEmpty();
                } else {
                    listener.onSuccess(list, url);
                }
            }
        });
    }

    /**
     * 处理搜索栏目的查询，并返回查询结果
     * @param keyword           输入文本框内容
     * @param listener 返回查询结果的回调接口
     */
    @Override
    public void requestSearchLanmuData(String keyword, OnSearchLanmuListener listener) {
        // A null listener or an empty keyword ends the call with no callback at all, so the caller
        // must not wait for one in that case.
        if (listener == null || TextUtils.isEmpty(keyword)) return;
        //根据输入内容搜索本地数据库中的栏目
        // 将结果封装到相应的bean，最后返回给控制器
        List<WatchTVColumn> list_lanmu = DBHandler.getTVColumnList(keyword);
        if (list_lanmu == null || list_lanmu.size() < 1){
             listener.onFail();
        } else {
            listener.onSucess(list_lanmu);
        }
    }

    /**
     * 处理搜索结果加载更多的接口访问，并异步返回结果
     * @param keyword           输入文本框内容
     * @param page  分页
     * @param listener 异步返回访问结果的回调接口
     */
    @Override
    public void requestSearchResultLoadMoreData(final String keyword, final int page, final ISearchModel.SearchResultLoadMoreListener listener){
        if (listener == null) return;

        String tempKey = "";
        try {
            tempKey = URLEncoder.encode(keyword, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The page number is inserted as given, with n and o fixed at 20 and 1; for the keyword
        // "news" and page 3 the URL ends in "news&p=3&n=20&o=1".
        String url = UrlData.newsSearchPreUrl + tempKey + "&p=" + page + "&n=20&o=1";

        HttpUtil.exec(url, new JsonHttpListener<SearchResultInfo>() {
            @Override
            protected void onFailure(Throwable throwable, SearchResultInfo data) {
                listener.onFailure();
            }

            @Override
            protected void onSuccess(int statusCode, Map<String, String> headers, SearchResultInfo data, JSONObject jsonResult, boolean isupdate) {
                List<SearchNewsInfo> list = data.getItems();
                // As in requestSearchResultData, an empty page goes to onEmpty, which lets the
                // caller stop loading more without treating it as an error.
                if (list == null || list.size() < 1){
                    listener.onEmpty();
                } else {
                    listener.onSuccess(list);
                }
            }
        });

    }

    /**
     * 视频搜索
     * @param keyword  搜索关键字
     * @param page  分页
     * @param listener 异步返回访问结果的回调接口
     */
    @Override
    public void requestSearchVideoData(String keyword, final int page, final OnSearchVideoListener listener) {
        if (listener == null){
            return;
        }

        String tempKey = "";
        try {
            tempKey = URLEncoder.encode(keyword, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Starts its own query string on UrlData.search_video with "?"; for the keyword "tv" and
        // page 2 the URL ends in "?qtext=tv&page=2&pagesize=20&sort=date&format=json".
        String url = UrlData.search_video + "?qtext=" + tempKey + "&page=" + page + "&pagesize=20&sort=date&format=json";

        Log.e("lmf" , "url video = " + url);
        HttpUtil.exec(url, new JsonHttpListener<SearchVedioInfo>() {
            @Override
            protected void onFailure(Throwable throwable, SearchVedioInfo data) {
                listener.onFail();
            }

            @Override
            protected void onSuccess(int statusCode, Map<String, String> headers, SearchVedioInfo data, JSONObject jsonResult, boolean isupdate) {
                // Both a null body and an empty item list are reported as onEmpty; only a failed
                // request reaches onFail.
                if (data == null) {
                    listener.onEmpty();
                } else {
                    List<SearchVedioDetailInfo> list = data.getItems();
                    if (list == null || list.size() < 1){
                        listener.onEmpty();
                    } else {
                        listener.onSuccess(list);
                    }
                }
            }
        });
    }
}
