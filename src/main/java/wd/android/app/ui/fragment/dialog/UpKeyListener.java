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
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP
                && ((NewsDetailsMenuDialog) dialog).speaking) {
            isStoped = false;
            // Up is consumed only while speaking. Focus goes to pauseIcon when paused and it
            // exists, and to playIcon otherwise.
            if (((NewsDetailsMenuDialog) dialog).paused
                    && ((NewsDetailsMenuDialog) dialog).pauseIcon != null) {
                ((NewsDetailsMenuDialog) dialog).pauseIcon.setFocusable(true);
                ((NewsDetailsMenuDialog) dialog).pauseIcon.requestFocus();
            } else {
                ((NewsDetailsMenuDialog) dialog).playIcon.setFocusable(true);
                ((NewsDetailsMenuDialog) dialog).playIcon.requestFocus();
            }
        }

        return !isStoped;
    }
}
