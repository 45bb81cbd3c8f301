/*
 * Key handler for wish hot-word items that hands left and right D-pad presses to the fragment's
 * listener and returns whatever that listener reports as consumed.
 */
package wd.android.app.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

class SearchWishHotWordKeyListener implements android.view.View.OnKeyListener {
    final SearchWishHotWordFragment.WishAdapterListener owner;

    SearchWishHotWordKeyListener(SearchWishHotWordFragment.WishAdapterListener outer) {
        owner = outer;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key-up events fall through.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With no listener, a right press drops to the final false and the view handles it as
            // usual.
            if (owner.fragment.listener != null)
                return owner.fragment.listener.onKeyRight();
        } else
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN && owner.fragment.listener != null)
            return owner.fragment.listener.onKeyLeft();
        // Other keys, key-up events and presses made while no listener is set are all left
        // unconsumed.
        return false;
    }
}
