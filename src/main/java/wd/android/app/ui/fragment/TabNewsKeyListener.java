/*
 * Key handler that, on a D-pad down press, sends focus into the news grid and reports the key as
 * consumed whenever the grid exists.
 */
package wd.android.app.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

class TabNewsKeyListener implements View.OnKeyListener {
    final TabNewsFragment fragment;

    TabNewsKeyListener(TabNewsFragment tabnewsfragment) {
        fragment = tabnewsfragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // On KEYCODE_DPAD_DOWN key-down, prefer the item the focus listener recorded; otherwise
        // focus the grid itself.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
            if (fragment.newsGrid != null) {
                // This saved view is set by the item focus listener each time a news item loses
                // focus.
                if (fragment.contentView != null) {
                    fragment.contentView.requestFocus();
                    return true;
                }
                fragment.newsGrid.requestFocus();
                return true;
            }
        // Other keys, key-up events and a null grid leave the event unconsumed.
        return false;
    }
}
