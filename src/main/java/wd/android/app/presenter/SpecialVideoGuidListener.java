/*
 * Accepts the video-id map and the failure callback for the special-news presenter. Both bodies
 * are empty, so neither the map nor a failure reaches the view.
 */
package wd.android.app.presenter;

import java.util.Map;

import wd.android.app.model.interfaces.ISpecialNewsActivityModel;

class SpecialVideoGuidListener implements ISpecialNewsActivityModel.OnSpecialVideoGuidListener {

    final SpecialNewsActivityPresenter presenter;

    SpecialVideoGuidListener(SpecialNewsActivityPresenter specialNewsActivityPresenter) {
        presenter = specialNewsActivityPresenter;
    }

    @Override
    public void getVideoGuid(Map<String, Object> video) {

    }

    @Override
    public void onFail() {

    }
}
