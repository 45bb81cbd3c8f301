/*
 * Scan login fragment callback: a successful scan closes the login activity with the returned
 * profile through closeActivity, and a failed scan does nothing, so the screen stays open.
 */
package wd.android.app.ui.activity;

import wd.android.app.bean.PersionCentre;
import wd.android.app.ui.fragment.LoginMoreScanFragment;

class LoginMoreScanCallback implements LoginMoreScanFragment.OnLoginMoreScanListener {

    final LoginActivity activity;

    LoginMoreScanCallback(LoginActivity activity) {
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
