/*
 * Catches D-pad up in the news details dialog while speech is active and moves focus onto the
 * speech control: the pause icon when paused and present, otherwise the play icon.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.KeyEvent;
import android.view.View;

class UpKeyListener implements View.OnKeyListener {
    final NewsDetailsMenuDialog dialog;

    UpKeyListener(NewsDetailsMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // 上键
        boolean isStoped = true;
        // The key is consumed only in this case; other keys, or up while not speaking, return
        // false for normal focus handling.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP
                && dialog.speaking) {
            isStoped = false;
            if (dialog.paused
                    && dialog.pauseIcon != null) {
                dialog.pauseIcon.setFocusable(true);
                dialog.pauseIcon.requestFocus();
            } else {
                dialog.playIcon.setFocusable(true);
                dialog.playIcon.requestFocus();
            }
        }

        return !isStoped;
    }
}
