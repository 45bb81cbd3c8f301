/*
 * Handles the result of a news detail poll for NewsDetailActivityPresenter. The loading hint is
 * hidden on success and on failure. A success also refreshes the polled content, passing the poll
 * info before lastep, which is the reverse of the callback's order.
 */
package wd.android.app.presenter;

import wd.android.app.bean.PollDatilInfo;
import wd.android.app.model.interfaces.INewsDetailActivityModel;

class NewsDetailPollListener implements
        INewsDetailActivityModel.OnRequestPollNewsDetailListener {

    final NewsDetailActivityPresenter presenter;

    NewsDetailPollListener(NewsDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 请求轮询新闻详情内容成功，返回新闻详情内容
     */
    @Override
    public void onSuccess(String lastep, PollDatilInfo pollDatilInfo) {
        presenter.view.hideLoadingHint();

        presenter.view.onRefreshPollNewsDetailContent(pollDatilInfo, lastep);
    }

    /**
     * 请求服务器失败
     */
    @Override
    public void onFailure() {
        presenter.view.hideLoadingHint();
    }

}
