/*
 * Declares timeline-list and news-detail requests whose listeners offer onStart and onFinish
 * alongside their data and failure callbacks.
 */
package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.NewsDetailInfo;
import wd.android.app.bean.TimeLineNewsInfo;

public interface ITimeLineModel {

    void getRequestTimeLineData(int sum, OnTimeLineFragmentListener onTimeLineFragmentListener);

    public interface OnTimeLineFragmentListener {
        public void onStart();

        public void getTimeLineListData(List<TimeLineNewsInfo> mTimeLineNewsInfos);

        public void onFail();

        public void onEmpty();

        public void onFinish();
    }


    void getNewsDetailInfo(String pollId, OnTimeLineDetailListener onTimeLineDetailListener);

    /**
     * Unlike the list listener, this one lacks onEmpty, so a detail request has only data or
     * failure outcomes besides start and finish.
     */
    public interface OnTimeLineDetailListener {
        public void onStart();

        public void getTimeLineDetailData(NewsDetailInfo newsDetailInfo);

        public void onFail();

        public void onFinish();
    }

}
