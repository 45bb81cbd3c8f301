/*
 * Loads a special topic's data from URLs supplied by the caller: the tab description, the news
 * content list, a picture or video object, and two video lookups returned as raw maps. Each method
 * sends one request through HttpUtil.exec and relays the parsed result to the matching listener,
 * skipping the request entirely when the listener is null. Nothing here chains one request to
 * another, and no state is kept between calls.
 */
package wd.android.app.model;

import android.content.Context;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.PicOrVideoInfo;
import wd.android.app.bean.SPecialTabInfo;
import wd.android.app.bean.SpecialNewsInfo;
import wd.android.app.bean.SpecialTabDetailInfo;
import wd.android.app.bean.TotalNewsRequestInfo;
import wd.android.app.model.interfaces.ISpecialNewsActivityModel;

/**
 * ClassName:SpecialNewsActivityModel
 * 专题列表
 */
public class SpecialNewsActivityModel implements ISpecialNewsActivityModel {

    /**
     * The context is not kept, because the class has no fields.
     */
    public SpecialNewsActivityModel(Context context) {

    }

    @Override
    public void getTabData(String tabUrl, final OnSPecialNewsActivityListener listener) {
        if (listener == null) return;
        HttpUtil.exec(tabUrl, new JsonHttpListener<SPecialTabInfo>() {
            @Override
            protected void onFailure(Throwable throwable, SPecialTabInfo data) {
                // Failure is reported by calling mTabLoader with null rather than a separate error
                // callback, so listeners must treat null as a failed load.
                listener.mTabLoader(null);
            }

            @Override
            protected void onSuccess(int statusCode, Map<String, String> headers, SPecialTabInfo data, JSONObject jsonResult, boolean isupdate) {
                // A success with a null body returns without calling the listener, so in that case
                // the caller hears nothing at all.
                if (data == null) return;
                SpecialTabDetailInfo totalNewsRequestInfo = data.getData();
                listener.mTabLoader(totalNewsRequestInfo);
            }
        });
    }

    @Override
    public void getContentData2(String contentUrl, final OnSpecialNewsListener listener) {
        if (listener == null) return;
        HttpUtil.exec(contentUrl, new JsonHttpListener<TotalNewsRequestInfo>() {
            @Override
            protected void onFailure(Throwable throwable, TotalNewsRequestInfo data) {
                listener.onFail();
            }

            @Override
            protected void onSuccess(int statusCode, Map<String, String> headers, TotalNewsRequestInfo data, JSONObject jsonResult, boolean isupdate) {
                // Empty covers three cases: no body, no inner data object, or an empty list; only
                // a transport failure goes to onFail.
                if (data == null || data.getData() == null) {
                    listener.onEmpty();
                } else {
                    List<SpecialNewsInfo> list = data.getData().getList();
                    if (list == null || list.size() < 1) {
                        listener.onEmpty();
                    } else {
                        listener.mContentLoader(list);
                    }
                }
            }
        });
    }

    @Override
    public void getPicListData(String url, final OnSpecialPicListDataListener listener) {
        if (listener == null) return;
        HttpUtil.exec(url, new JsonHttpListener<PicOrVideoInfo>() {

            @Override
            protected void onFailure(Throwable throwable, PicOrVideoInfo data) {
                listener.onFail();
            }

            @Override
            protected void onSuccess(int statusCode, Map<String, String> headers, PicOrVideoInfo data, JSONObject jsonResult, boolean isupdate) {
                // Unlike getContentData2, nothing is filtered here: the parsed object goes to the
                // listener as it is.
                listener.getVideoGuid(data);
            }
        });
    }

    @Override
    public void getVideoData(String url, final OnSpecialVideoListener listener) {
        if (listener == null) return;
        HttpUtil.exec(url, new JsonHttpListener<Map<String, Object>>() {
            @Override
            protected void onFailure(Throwable throwable, Map<String, Object> data) {
                listener.onFail();
            }

            @Override
            protected void onSuccess(int statusCode, Map<String, String> headers, Map<String, Object> data, JSONObject jsonResult, boolean isupdate) {
                // The raw map is handed over without being read, and picking values out of it is
                // left to the listener.
                listener.getVideo(data);
            }
        });
    }

    /**
     * 专题视频地址获取
     *
     * @param url 地址
     * @param listener 获取guid回调接口
     */
    @Override
    public void getVideoGuidData(String url, final ISpecialNewsActivityModel.OnSpecialVideoGuidListener listener) {
        if (listener == null) return;
        HttpUtil.exec(url, new JsonHttpListener<Map<String, Object>>() {
            @Override
            protected void onFailure(Throwable throwable, Map<String, Object> data) {
                listener.onFail();
            }

            @Override
            protected void onSuccess(int statusCode, Map<String, String> headers, Map<String, Object> data, JSONObject jsonResult, boolean isupdate) {
                // Same request shape as getVideoData and differs only in the listener type, so
                // both pass the response on as a plain map.
                listener.getVideoGuid(data);
            }
        });
    }
}
