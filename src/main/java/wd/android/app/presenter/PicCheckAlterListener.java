/*
 * Maps the three outcomes of a photo gallery request onto the view of
 * PicCheckAlterActivityPresenter, and each outcome hides the loading hint. An empty result shows
 * the empty state and a failure shows the failure view, each with its own toast. A success hands
 * the photo list to the adapter.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.PhotoInfo;
import wd.android.app.model.interfaces.IPicCheckAlterActivityModel;

class PicCheckAlterListener implements IPicCheckAlterActivityModel.OnDataPicCheckAlterActivityListener {

    final PicCheckAlterActivityPresenter presenter;

    PicCheckAlterListener(PicCheckAlterActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestDataEmpty() {
        presenter.view.dispOnEmpty();
        presenter.view.hideLoadingHint();
        presenter.view.dispToast("图集列表为空！");
    }

    @Override
    public void requestDataFail() {
        presenter.view.dispFilureView();
        presenter.view.hideLoadingHint();
        presenter.view.dispToast("获取图集信息失败！");
    }

    @Override
    public void requestDataSuccess(List<PhotoInfo> photoList) {
        presenter.view.hideLoadingHint();
        presenter.view.refreshViewAdapter(photoList);
    }

}
