/*
 * Loads the watch-TV tab's list of recommended columns from a fixed address and reports the result
 * to the listener. The response is unwrapped through getData and getColumnList. Any null level or
 * an empty column list is reported as onFail, the same as a transport failure. onSuccess is only
 * called with at least one column.
 */
package wd.android.app.model;

import android.content.Context;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.bean.WatchTVDataInfo;
import wd.android.app.bean.WatchTVListInfo;
import wd.android.app.global.UrlData;
import wd.android.app.model.interfaces.ITabWatchTVFragmentModel;

public class TabWatchTVFragmentModel implements ITabWatchTVFragmentModel {

    /**
     * The context is not kept, so the model holds no state.
     */
    public TabWatchTVFragmentModel(Context mContext) {
    }

    @Override
    public void requestTuiJianColumnData(final OnTvSerialListener<List<WatchTVColumn>> listener) {

        if (listener != null) {
            // Without a listener no request is made, which also keeps the callbacks below from
            // calling through null.
            HttpUtil.exec(UrlData.lm_list_url, new JsonHttpListener<WatchTVDataInfo>() {
                @Override
                protected void onSuccess(int statusCode, Map<String, String> headers, WatchTVDataInfo t, JSONObject response, boolean isCache) {
                  if(t==null){
                      listener.onFail();
                  }else{
                      WatchTVListInfo datas = t.getData();
                      if(datas==null){
                          listener.onFail();
                      }else{
                          List<WatchTVColumn> mlist = datas.getColumnList();
                          // A list of size zero is treated like a missing one, so onSuccess never
                          // gets an empty list.
                          if(mlist==null||mlist.size()<1){
                              listener.onFail();
                          }else{
                              listener.onSuccess(mlist);
                          }
                      }
                  }

                }

                @Override
                protected void onFailure(Throwable error, WatchTVDataInfo content) {
                    listener.onFail();
                }
            });
        }

    }

}
