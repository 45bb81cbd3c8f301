/*
 * Registration dialog callback that mirrors the login one: a successful sign-in with a non-null
 * profile shows the fragment's logged-in view.
 */
package wd.android.app.ui.fragment;

import wd.android.app.bean.PersionCentre;
import wd.android.app.ui.fragment.dialog.RegistDialog;

class TabMyRegistLoginListener implements RegistDialog.OnRegistLoginListener {
    final TabMyFragment fragment;

    TabMyRegistLoginListener(TabMyFragment tabmyfragment) {
        fragment = tabmyfragment;
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onSucess(PersionCentre persionCentre) {
        // Null profiles are skipped, and so are failures, so in both cases the fragment keeps its
        // current view.
        if (persionCentre != null)
            fragment.showLoginView(persionCentre);
    }
}
