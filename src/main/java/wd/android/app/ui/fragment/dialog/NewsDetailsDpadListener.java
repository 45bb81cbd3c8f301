/*
 * Moves focus from the attached view into the dialog's listen-news layout when D-pad down is
 * pressed and that layout exists and is visible. Otherwise the key passes on.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.KeyEvent;
import android.view.View;

class NewsDetailsDpadListener implements View.OnKeyListener {

    final NewsDetailsMenuDialog2 dialog;

    NewsDetailsDpadListener(NewsDetailsMenuDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN matches, so the key-up of the same press does not move focus a second
        // time.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN && dialog.listenNewsLayout != null) {
            if (dialog.listenNewsLayout.getVisibility() == View.VISIBLE) {
                dialog.listenNewsLayout.setChildFocuse();
                return true;
            }
        }

        return false;
    }
}
