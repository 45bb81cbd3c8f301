package wd.android.app.ui.fragment;

import wd.android.app.bean.PersionCentre;
import wd.android.app.model.interfaces.IPassportModel;

/**
 * Passes fetched profile info to the fragment's listener when one is set, and reports failures to it too.
 */
class LoginWebInfoListener implements IPassportModel.onGetInfoListener {
    final LoginWebFragment fragment;

    LoginWebInfoListener(LoginWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInfoSucess(PersionCentre persionCentre) {
        if (this.fragment.listener != null) {
            this.fragment.listener.onSucess(persionCentre);
        }
    }

    @Override
    public void onInfoFailure(String info) {
        if (this.fragment.listener != null) {
            this.fragment.listener.onFailure();
        }
    }
}
