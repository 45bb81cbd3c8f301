/*
 * Catches D-pad down in the news details dialog while speech is active and moves focus onto the
 * icon that matches the speech state.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.KeyEvent;
import android.view.View;

class DownKeyListener2 implements View.OnKeyListener {
    final NewsDetailsMenuDialog dialog;

    DownKeyListener2(NewsDetailsMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // 下键
        boolean isStoped = true;
        // Returns true only in this case; the icon is made focusable before requestFocus so the
        // request can take effect.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                && dialog.speaking) {
            isStoped = false;
            if (dialog.paused) {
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
