/*
 * Listens for a special-news video request. The returned video map is not handed to the view, and
 * a failure shows a toast saying that video playback failed.
 */
package wd.android.app.presenter;

import java.util.Map;

import wd.android.app.model.interfaces.ISpecialNewsActivityModel;

class SpecialVideoListener implements ISpecialNewsActivityModel.OnSpecialVideoListener {

    final SpecialNewsActivityPresenter presenter;

    SpecialVideoListener(SpecialNewsActivityPresenter specialNewsActivityPresenter) {
        presenter = specialNewsActivityPresenter;
    }

    @Override
    public void getVideo(Map<String, Object> videoJsonObject) {

    }

    @Override
    public void onFail() {
        // Failure is the only outcome here that gives the user feedback.
        presenter.view.dispShowToast("播放视频失败！");
    }
}
