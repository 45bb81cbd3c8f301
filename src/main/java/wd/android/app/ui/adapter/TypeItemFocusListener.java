/*
 * Relays focus changes of a live video type list item to the adapter's item-selected listener.
 * Each change, gained or lost, is reported through onItemFocused with the holder's line view. Only
 * a gained focus also calls onItemSelected with the logo, position and column. Nothing is reported
 * when no listener is set.
 */
package wd.android.app.ui.adapter;

import android.view.View;

import wd.android.app.bean.WatchTVColumn;

class TypeItemFocusListener implements View.OnFocusChangeListener {
    final CctvLiveVideoTypeListAdapter adapter;
    final CctvLiveVideoTypeListAdapter.ViewHolder holder;
    final int position;
    final WatchTVColumn column;

    TypeItemFocusListener(CctvLiveVideoTypeListAdapter adapter, CctvLiveVideoTypeListAdapter.ViewHolder holder, int position, WatchTVColumn column) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.column = column;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (adapter.itemSelectedListener != null) {
            adapter.itemSelectedListener.onItemFocused(holder, holder.lineView, hasFocus);
            if (hasFocus) {
                adapter.itemSelectedListener.onItemSelected(view, holder, holder.lineView, holder.logo, position, column);
            }
        }
    }
}
