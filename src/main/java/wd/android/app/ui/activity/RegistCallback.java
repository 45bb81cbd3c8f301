/*
 * Registration fragment callback for the login activity. Only a login that follows registration
 * acts, closing the activity with the returned profile. Registration success, registration failure
 * and login failure are all ignored.
 */
package wd.android.app.ui.activity;

import wd.android.app.bean.PersionCentre;
import wd.android.app.ui.fragment.RegistFragment;

class RegistCallback implements RegistFragment.OnRegistFragmentListener {

    final LoginActivity activity;

    RegistCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucess(String oname, String message) {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onLoginSucess(PersionCentre centre) {
        activity.closeActivity(centre);
    }

    @Override
    public void onLoginFailure() {

    }

}
