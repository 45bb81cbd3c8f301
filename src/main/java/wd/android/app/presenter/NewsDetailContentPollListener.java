/*
 * Passes a polled news detail update to the view of NewsDetailContentFragmentPresenter, which
 * resets its poll data from the lastep value and the poll info together. A failed poll does
 * nothing, so the view keeps its current data.
 */
package wd.android.app.presenter;

import wd.android.app.bean.PollDatilInfo;
import wd.android.app.model.interfaces.INewsDetailActivityModel;

class NewsDetailContentPollListener implements
        INewsDetailActivityModel.OnRequestPollNewsDetailListener {

    final NewsDetailContentFragmentPresenter presenter;

    NewsDetailContentPollListener(NewsDetailContentFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 请求轮询新闻详情内容成功，返回新闻详情内容
     */
    @Override
    public void onSuccess(String lastep, PollDatilInfo pollDatilInfo) {
        presenter.view.resetRefreshPollNewsData(lastep, pollDatilInfo);
    }

    /**
     * 请求服务器失败
     */
    @Override
    public void onFailure() {
    }

}
