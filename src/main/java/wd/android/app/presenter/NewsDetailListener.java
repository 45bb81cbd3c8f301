/*
 * Turns a news detail response into view updates for NewsDetailActivityPresenter. Every outcome
 * hides the loading hint first. On success, the menu dialog, the content refresh and the browsing
 * history entry are handled in that order.
 */
package wd.android.app.presenter;

import wd.android.app.bean.NewsDetailHotInfo;
import wd.android.app.bean.NewsDetailInfo;
import wd.android.app.model.interfaces.INewsDetailActivityModel;

class NewsDetailListener implements
        INewsDetailActivityModel.OnRequestNewsDetailListener {

    final NewsDetailActivityPresenter presenter;

    NewsDetailListener(NewsDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 请求新闻详情内容成功，返回新闻详情内容
     */
    @Override
    public void onSuccess(NewsDetailInfo newsDetailInfo) {
        presenter.view.hideLoadingHint();
        // The menu, the content refresh and the history save all need both the response and its
        // hot list to be non-null. If either is null, the request succeeds but nothing is shown
        // and no history is recorded.
        if (newsDetailInfo != null) {
            NewsDetailHotInfo newsDetailHotInfo = newsDetailInfo.getHotList();
            if (newsDetailHotInfo != null) {
                presenter.view.onShowNewsDetailMenuDialog(newsDetailHotInfo.getItemList());
                presenter.view.onRefreshNewsDetailContent(newsDetailInfo.getContent(),newsDetailInfo.getGuid(),newsDetailInfo);

                presenter.historyModel.saveNewsBrowserHistory(presenter.currentNews.getDBInfo());
            }
        }
    }

    /**
     * 请求新闻详情数据集合为 NULL 的情况，
     */
    @Override
    public void onEmpty() {
        presenter.view.hideLoadingHint();

    }

    /**
     * 请求服务器失败
     */
    @Override
    public void onFailure() {
        presenter.view.hideLoadingHint();
    }

}
