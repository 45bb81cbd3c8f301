/*
 * Fetches a page of scrolling news items and single news detail records over HTTP, and hands the
 * results to caller-supplied listeners. The timeline request calls onStart first, then runs the
 * parsed items through NewsUtils.getFilterNewsList3 and reports the filtered list, onEmpty or
 * onFail. The detail request reports the parsed record or onFail. Both methods do nothing when the
 * listener is null, so in that case no callback fires at all.
 */
package wd.android.app.model;

import android.content.Context;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.NewsDetailInfo;
import wd.android.app.bean.TimeLineInfo;
import wd.android.app.bean.TimeLineNewsInfo;
import wd.android.app.helper.NewsUtils;
import wd.android.app.model.interfaces.ITimeLineModel;

public class TimeLineActivityModel implements ITimeLineModel
{
    /**
     * Kept from the constructor; neither request method here reads it.
     */
    private Context mContext;

    public TimeLineActivityModel(Context mContext)
    {
        this.mContext = mContext;
    }

    @Override
    public void getRequestTimeLineData(int page, final ITimeLineModel.OnTimeLineFragmentListener listener)
    {
        if (listener != null)
        {
            listener.onStart();
            // The page number goes in as the p parameter with a fixed page size of 20, and onStart
            // fires before exec so the caller can enter its loading state before any result
            // callback.
            HttpUtil.exec("http://news.example/index.php?controller=list&action=scrollList&n=20&p=" + page, new JsonHttpListener<TimeLineInfo>() {

                @Override
                protected void onSuccess(int statusCode, Map<String, String> headers, TimeLineInfo timeLineRequestData, JSONObject response, boolean mIsCacheResponse) {
                    // A body that did not parse into a TimeLineInfo counts as a failure, not as an
                    // empty page.
                    if (timeLineRequestData == null)
                    {
                        listener.onFail();
                        return;
                    }
                    List<TimeLineNewsInfo> timeLineNewsInfoList = timeLineRequestData.getItemList();
                    List<TimeLineNewsInfo> list = new ArrayList<>();
                    // Emptiness is judged after filtering: if the server returns 20 items and the
                    // filter keeps none, the listener gets onEmpty rather than an empty list.
                    List<TimeLineNewsInfo> outList = NewsUtils.getFilterNewsList3(timeLineNewsInfoList);
                    if (outList != null && outList.size() > 0)
                    {
                        listener.getTimeLineListData(outList);
                    } else
                    {
                        listener.onEmpty();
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
    public void getNewsDetailInfo(String url, final ITimeLineModel.OnTimeLineDetailListener listener)
    {
        if (listener != null)
        {
            HttpUtil.exec(url, new JsonHttpListener<NewsDetailInfo>() {


                @Override
                protected void onSuccess(int statusCode, Map<String, String> headers, NewsDetailInfo response,
                                         JSONObject rawResponse, boolean mIsCacheResponse) {
                    // The detail request has no onStart or onEmpty, so a null parsed record is the
                    // only non-network case reported as onFail.
                    if(response==null){
                        listener.onFail();
                    }else{
                        listener.getTimeLineDetailData(response);
                    }

                }


                @Override
                protected void onFailure(Throwable error, NewsDetailInfo content) {
                    listener.onFail();
                }
            });
        }
    }
}
