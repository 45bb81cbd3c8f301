/*
 * Login dialog callback for the "my" tab: a successful login that carries a non-null profile
 * switches the fragment to its logged-in view, and failures are ignored.
 */
package wd.android.app.ui.fragment;

import wd.android.app.bean.PersionCentre;
import wd.android.app.ui.fragment.dialog.LoginDialog;

class TabMyLoginListener implements LoginDialog.loginDialogMVPListener {
    final TabMyFragment fragment;

    TabMyLoginListener(TabMyFragment tabmyfragment) {
        fragment = tabmyfragment;
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onSucess(PersionCentre persionCentre) {
        // A success reported with a null profile leaves the view unchanged.
        if (persionCentre != null)
            fragment.showLoginView(persionCentre);
    }
}
