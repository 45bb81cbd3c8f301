/*
 * Appends the next page of tab news to the view. Failure and empty results do nothing, and no
 * callback hides the loading hint.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.NewsInfoN;
import wd.android.app.bean.TotalNewsData;
import wd.android.app.model.interfaces.ITabNewsFragmentModel;

class TabNewsLoadMoreListener implements ITabNewsFragmentModel.OnLoadMoreListener
{
    final TabNewsFragmentPresenter presenter;

    TabNewsLoadMoreListener(TabNewsFragmentPresenter tabNewsFragmentPresenter) {
        presenter = tabNewsFragmentPresenter;
    }

    @Override
    public void onSuccess(TotalNewsData newsInfo, List<NewsInfoN> infoNs) {//请求获得下一页数据后进行数据刷新
        // The items are read from the TotalNewsData argument, so that object must not be null when
        // this callback runs.
        presenter.view.freshLoadMoreNewsListAdapter(newsInfo.getItemList());
    }

    @Override
    public void onFailure()
    {
    }

    @Override
    public void onEmpty()
    {
    }
}
