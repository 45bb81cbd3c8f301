/*
 * Sends the recommendation tab's requests through HttpUtil.exec and hands each parsed result to a
 * method of the listener passed in. Each call is independent, and the model keeps no state between
 * requests. Only the timeline request reports a transport failure. The others stay silent on
 * failure and on a null body. The timeline and hot-news requests also hold back empty item lists,
 * so the listener is only called with at least one item.
 */
package wd.android.app.model;

import android.content.Context;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.HomeNewsDetailInfo;
import wd.android.app.bean.HomeNewsInfo;
import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.NewsInfoN;
import wd.android.app.bean.TimeLineInfo;
import wd.android.app.bean.TimeLineNewsInfo;
import wd.android.app.bean.TuiJianHdlInfo;
import wd.android.app.bean.TuiJianHlvInfo;
import wd.android.app.model.interfaces.ITabTuiJianFragmentModel;

public class TabTuiJianFragmentModel implements ITabTuiJianFragmentModel {

    /**
     * The context is not stored, so the model can be built with any context.
     */
    public TabTuiJianFragmentModel(Context mContext) {
    }

    @Override
    public void requesHlvData(String url,final OnTuiJianHlvListener listener) {
        if (listener != null) {
            HttpUtil.exec(url, new JsonHttpListener<TuiJianHlvInfo>() {
                @Override
                protected void onSuccess(int statusCode, Map<String, String> headers, TuiJianHlvInfo t, JSONObject response, boolean isCache) {
                    // A null parsed object is dropped without a callback, so the caller gets
                    // neither data nor an error.
                    if (t != null) {
                        listener.requestHlvListener(t);
                    }
                }

                @Override
                protected void onFailure(Throwable error, TuiJianHlvInfo content) {

                }
            });

        }
    }

    @Override
    public void requesTimeLineData(String url,final OnTuiJianTimeLineListener listener) {

        if (listener != null) {
            HttpUtil.exec(url, new JsonHttpListener<TimeLineInfo>() {
                @Override
                protected void onSuccess(int statusCode, Map<String, String> headers, TimeLineInfo t, JSONObject response, boolean isCache) {
                    if (t != null) {
                        List<TimeLineNewsInfo> mDatas = t.getItemList();
                        // An empty or missing item list produces no callback at all, while a
                        // transport failure produces onFail, so the caller cannot tell "empty"
                        // from "still loading".
                        if(mDatas!=null&&mDatas.size()>=1) {
                            listener.requesTimeLineData(mDatas);
                        }
                    }
                }

                @Override
                protected void onFailure(Throwable error, TimeLineInfo content) {
                            listener.onFail();
                }
            });


        }
    }

    @Override
    public void requestData(String url, final OnTuiJianHotListener listener) {

        // Unlike the other methods, this one sends the request without checking listener, so a
        // null listener would only fail once a non-empty list arrives.
        HttpUtil.exec(url, new JsonHttpListener<HomeNewsInfo>() {
            @Override
            protected void onSuccess(int statusCode, Map<String, String> headers, HomeNewsInfo t, JSONObject response, boolean isCache) {
                if(t!=null){
                    HomeNewsDetailInfo mdata = t.getData();
                    if(mdata!=null){
                        List<NewsInfoN> mlist =mdata.getItemList();
                          // The list is reached through t.getData().getItemList(), and a null at
                          // either level, or an empty list, ends the callback silently.
                          if(mlist!=null&&mlist.size()>=1) {
                              listener.requestData(mlist);
                          }
                    }
                }

            }

            // Failures are not forwarded, so the listener only ever hears about a successful
            // non-empty result.
            @Override
            protected void onFailure(Throwable error, HomeNewsInfo content) {

            }
        });
    }

    @Override
    public void requestGetVideoNewsInfo(String url, final OnTuiJianVideoListener listener) {
           // A null listener means no request is sent. A null body after success is dropped
           // without a callback.
           if(listener!=null){
               HttpUtil.exec(url, new JsonHttpListener<NewsInfo>() {
                   @Override
                   protected void onSuccess(int statusCode, Map<String, String> headers, NewsInfo t, JSONObject response, boolean isCache) {
                      if(t!=null){
                          listener.requestVideoListener(t);
                      }
                   }

                   @Override
                   protected void onFailure(Throwable error, NewsInfo content) {

                   }
               });
           }
    }

    @Override
    public void requestHdlData(String url, final OnTuiJianHdlListener listener) {
        if(listener!=null){
            HttpUtil.exec(url, new JsonHttpListener<TuiJianHdlInfo>() {

                @Override
                protected void onSuccess(int statusCode, Map<String, String> headers, TuiJianHdlInfo t, JSONObject response, boolean isCache) {
                    if (t != null) {
                        listener.requestHdlListener(t);
                    }
                }

                @Override
                protected void onFailure(Throwable error, TuiJianHdlInfo content) {

                }
            });
        }
    }

}
