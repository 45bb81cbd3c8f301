/*
 * Web login fragment callback: success hands the returned profile to closeActivity, which ends the
 * login activity, and failure is ignored so the user stays on the screen.
 */
package wd.android.app.ui.activity;

import wd.android.app.bean.PersionCentre;
import wd.android.app.ui.fragment.LoginWebFragment;

class LoginWebCallback implements LoginWebFragment.OnLoginWebListener {

    final LoginActivity activity;

    LoginWebCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucess(PersionCentre centre) {
        activity.closeActivity(centre);
    }
    @Override
    public void onFailure() {
    }

}
