/*
 * Applies the same D-pad-down rule: pressing down hands focus to a child of the dialog's
 * listen-news layout and consumes the key.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.KeyEvent;
import android.view.View;

class NewsDetailsDpadListener2 implements View.OnKeyListener {

    final NewsDetailsMenuDialog2 dialog;

    NewsDetailsDpadListener2(NewsDetailsMenuDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // A null layout, any other key, or the key-up of down all fall through and return false.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN && dialog.listenNewsLayout != null) {
            // A hidden layout leaves the key unconsumed for normal navigation.
            if (dialog.listenNewsLayout.getVisibility() == View.VISIBLE) {
                dialog.listenNewsLayout.setChildFocuse();
                // Returning true stops the framework from also moving focus in its default way.
                return true;
            }
        }

        return false;
    }
}
