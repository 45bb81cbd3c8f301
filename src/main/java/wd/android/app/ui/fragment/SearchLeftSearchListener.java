/*
 * Relays NewSearchBarView events to SearchLeftFragment's listener: empty text, focus changes, the
 * right key, submitted searches and text edits. Each is passed on only when a listener is set, and
 * cancel is ignored.
 */
package wd.android.app.ui.fragment;

import android.view.View;

import wd.android.custom.view.NewSearchBarView;

class SearchLeftSearchListener implements NewSearchBarView.OnSearchListener {

    final SearchLeftFragment fragment;

    SearchLeftSearchListener(SearchLeftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onEmpty() {
        if(this.fragment.listener != null) {
            this.fragment.listener.onTextEmpty();
        }

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(this.fragment.listener != null) {
            this.fragment.listener.onFocusChange(view, hasFocus);
        }

    }

    @Override
    public boolean onKeyRight() {
        // Without a listener this returns false, so the right key is not consumed.
        boolean handled = false;
        if(this.fragment.listener != null) {
            handled = this.fragment.listener.onKeyRight();
        }

        return handled;
    }

    @Override
    public void onSearch(String text) {
        if(this.fragment.listener != null) {
            // The submitted text is passed as-is to onSearchWishHotWord, with no trimming or empty
            // check at this point.
            this.fragment.listener.onSearchWishHotWord(text);
        }

    }

    @Override
    public void onTextChanged(String text) {
        if(this.fragment.listener != null) {
            this.fragment.listener.onTextChanged(text);
        }

    }
}
