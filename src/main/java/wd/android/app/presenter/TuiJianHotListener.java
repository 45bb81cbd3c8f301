/*
 * Hands the recommended hot-news list straight to the view's home grid loader. Only the result
 * callback is implemented here.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.NewsInfoN;
import wd.android.app.model.interfaces.ITabTuiJianFragmentModel;

class TuiJianHotListener implements ITabTuiJianFragmentModel.OnTuiJianHotListener {

    final TabTuiJianFragmentPresenter presenter;

    TuiJianHotListener(TabTuiJianFragmentPresenter tabTuiJianFragmentPresenter) {
        presenter = tabTuiJianFragmentPresenter;
    }

    @Override
    public void requestData(List<NewsInfoN> newsInfo) {
        presenter.view.loadHomeGridLoaderData(newsInfo);
    }
}
