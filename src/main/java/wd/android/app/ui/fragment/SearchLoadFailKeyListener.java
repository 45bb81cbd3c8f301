package wd.android.app.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

/**
 * No edge check applies here, unlike the grid listeners. Every left or right press leaves this
 * view while a listener is set.
 */
class SearchLoadFailKeyListener implements View.OnKeyListener {

    final SearchLoadFailFragment this$0;

    SearchLoadFailKeyListener(SearchLoadFailFragment fragment) {
        this.this$0 = fragment;
    }

    // 21: DPAD_LEFT, 22: DPAD_RIGHT; action 0: ACTION_DOWN
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = false;
        if(keyCode == 21 && event.getAction() == 0) {
            if(this.this$0.listener != null) {
                this.this$0.listener.onKeyLeftChange(view, true);
                handled = true;
            }
        } else if(keyCode == 22 && event.getAction() == 0 &&
                this.this$0.listener != null) {
            // The keyword is set as the tag before onKeyRightChange, as in the result grids.
            view.setTag(this.this$0.keyword);
            this.this$0.listener.onKeyRightChange(view, true);
            handled = true;
        }

        // Returns false for left and right too when no listener is set.
        return handled;
    }
}
