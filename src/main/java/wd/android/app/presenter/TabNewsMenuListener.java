/*
 * Receives the tab's category menu, shows it in a dialog and then starts loading news for the
 * first category. A failed menu request does nothing.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.model.interfaces.ITabNewsFragmentModel;

class TabNewsMenuListener implements ITabNewsFragmentModel.onNewsMenuListener {

    final TabNewsFragmentPresenter presenter;

    TabNewsMenuListener(TabNewsFragmentPresenter tabNewsFragmentPresenter) {
        presenter = tabNewsFragmentPresenter;
    }

    @Override
    public void onFailure(String info) {

    }

    @Override
    public void onSucess(List<TotalNewsCategoryInfo> newsTypeInfos) {
        //显示导航菜单，并默认加载第一个栏目
        presenter.view.showDialog(newsTypeInfos);
        // The first entry becomes the presenter's current category, so the list must hold at least
        // one entry. That same category is then passed to the load.
        presenter.currentCategory=newsTypeInfos.get(0);
        presenter.loadNewsData(presenter.currentCategory);
    }
}
