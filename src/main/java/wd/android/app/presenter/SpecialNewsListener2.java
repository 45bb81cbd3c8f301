/*
 * Loads the content list of a special-news screen into the view through its second content loader.
 * An empty result shows a no-more-data toast. All three callbacks hide the loading hint; a failure
 * shows nothing else.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.SpecialNewsInfo;
import wd.android.app.model.interfaces.ISpecialNewsActivityModel;

class SpecialNewsListener2 implements ISpecialNewsActivityModel.OnSpecialNewsListener {

    final SpecialNewsActivityPresenter presenter;

    SpecialNewsListener2(SpecialNewsActivityPresenter specialNewsActivityPresenter) {
        presenter = specialNewsActivityPresenter;
    }

    @Override
    public void mContentLoader(List<SpecialNewsInfo> specialNewsInfos) {
        presenter.view.dispSpecialNewsContentLoader2(specialNewsInfos);
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onEmpty() {
        presenter.view.dispShowToast("没有更多的数据");
        presenter.view.hideLoadingHint();
    }

    @Override
    public void onFail() {
        presenter.view.hideLoadingHint();
    }
}
