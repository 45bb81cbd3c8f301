/*
 * Reports focus changes of an overview news item to the adapter's item focus listener, if one is
 * set. Gaining focus passes the one-based position, so index 0 reports 1; losing focus always
 * reports 0.
 */
package wd.android.app.ui.adapter;

import android.view.View;

/**
 * 综合资讯焦点事件
 */
class TotalNewsFocusListener implements View.OnFocusChangeListener {
    final CctvNewsTotalNewsBaseAdapter adapter;
    final int position;

    TotalNewsFocusListener(CctvNewsTotalNewsBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            if (adapter.mOnItemFocusChangeListener != null) {
                adapter.mOnItemFocusChangeListener.onItemFocusChange(position + 1,
                        hasFocus);
            }

        } else {
            if (adapter.mOnItemFocusChangeListener != null) {
                adapter.mOnItemFocusChangeListener.onItemFocusChange(0, hasFocus);
            }
        }
    }
}
