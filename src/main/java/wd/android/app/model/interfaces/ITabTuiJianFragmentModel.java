/*
 * Declares requests for the parts of a TuiJian page, namely a hot news list, a video, Hdl data,
 * Hlv data and timeline items, each keyed by a URL and answered through a dedicated listener. Only
 * the timeline listener declares a failure callback, so the other listener types have no way to
 * report an error.
 */
package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.NewsInfoN;
import wd.android.app.bean.PicOrVideoInfo;
import wd.android.app.bean.TimeLineNewsInfo;
import wd.android.app.bean.TuiJianHdlInfo;
import wd.android.app.bean.TuiJianHlvInfo;

public interface ITabTuiJianFragmentModel {
    /**
     * 根据Url进行请求
     *
     * @param url
     * @param mOnTuiJianHotListener
     */
    void requestData(String url, OnTuiJianHotListener mOnTuiJianHotListener);

    /**
     * 中间视频选择器
     *
     * @param url
     * @param mOnTuiJianVideoListener
     */
    void requestGetVideoNewsInfo(String url, OnTuiJianVideoListener mOnTuiJianVideoListener);

    /**
     * The video request yields one NewsInfo rather than a list.
     */
    public interface OnTuiJianVideoListener {
        public void requestVideoListener(NewsInfo videoInfos);
    }

    public interface OnTuiJianPhotoListener {
        public void requestPhotoListener(PicOrVideoInfo tuiJianHlvInfo);
    }

    public interface OnTuiJianHotListener {
        public void requestData(List<NewsInfoN> mHotNewsInfos);
    }

    /**
     * 推荐页中间内容轮播图
     *
     * @param url
     * @param onTuiJianHdlListener
     */
    void requestHdlData(String url, OnTuiJianHdlListener onTuiJianHdlListener);

    public interface OnTuiJianHdlListener {
        public void requestHdlListener(TuiJianHdlInfo mHdlInfo);
    }

    void requesHlvData(String url, OnTuiJianHlvListener onTuiJianHlvListener);

    public interface OnTuiJianHlvListener {
        public void requestHlvListener(TuiJianHlvInfo mHlvInfo);
    }

    void requesTimeLineData(String url, OnTuiJianTimeLineListener onTuiJianTimeLineListener);

    /**
     * Unlike the other listeners here, this one adds onFail, so an implementation must handle both
     * delivery of the timeline items and failure.
     */
    public interface OnTuiJianTimeLineListener {
        public void requesTimeLineData(List<TimeLineNewsInfo> mTimeLineInfos);

        public void onFail();
    }
}
