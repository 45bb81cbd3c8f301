/*
 * Login input fragment callback: success closes the login activity with the returned profile
 * through closeActivity, while failure messages are ignored and the activity stays open.
 */
package wd.android.app.ui.activity;

import wd.android.app.bean.PersionCentre;
import wd.android.app.ui.fragment.LoginInputFragment;

class LoginInputCallback implements LoginInputFragment.LoginFragmentListener {

    final LoginActivity activity;

    LoginInputCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucess(PersionCentre centre) {
        activity.closeActivity(centre);
    }

    @Override
    public void onFailure(String message) {

    }
}
