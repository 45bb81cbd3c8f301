/*
 * Passes an overview news item's key events, with the position fixed at creation, to the adapter's
 * key listener and returns that listener's answer. With no listener set, it returns false and the
 * key is not consumed.
 */
package wd.android.app.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

/**
 * 综合资讯键盘事件监听
 */
class TotalNewsKeyListener implements View.OnKeyListener {
    final CctvNewsTotalNewsBaseAdapter adapter;
    final int position;

    TotalNewsKeyListener(CctvNewsTotalNewsBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean isInterceptKey = false;
        if (adapter.onKeyListener != null) {
            isInterceptKey = adapter.onKeyListener
                    .OnItemOnKey(v, keyCode, event, position);
        }
        return isInterceptKey;
    }
}
