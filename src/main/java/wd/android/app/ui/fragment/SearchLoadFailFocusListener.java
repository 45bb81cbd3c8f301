package wd.android.app.ui.fragment;

import android.view.View;

/**
 * Passes focus changes of the load-failure view to the fragment's listener, if one is set.
 */
class SearchLoadFailFocusListener implements View.OnFocusChangeListener {

    final SearchLoadFailFragment this$0;

    SearchLoadFailFocusListener(SearchLoadFailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(this.this$0.listener != null) {
            this.this$0.listener.onFocusChange(view, hasFocus);
        }

    }
}
