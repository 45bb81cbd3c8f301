package wd.android.app.ui.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * SearchNewKeyListener implements OnKeyListener interface to provide callback function of key
 * event; the left key is always consumed.
 */
class SearchNewKeyListener implements View.OnKeyListener {
    final SearchNewActivity searchNewActivity;

    SearchNewKeyListener(final SearchNewActivity activity) {
        this.searchNewActivity = activity;
    }

    /**
     * Only left key down is handled, and it is consumed whatever the focus outcome. The hot or
     * related words are tried, then the left panel.
     */
    @Override
    public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
            result = true;
            if (this.searchNewActivity.focusHotWordFragment()) {
            } else if (this.searchNewActivity.focusLeftFragment()) {
            }
        }
        return result;
    }
}
