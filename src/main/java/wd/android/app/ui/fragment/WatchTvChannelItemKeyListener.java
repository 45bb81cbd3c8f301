/*
 * Forwards each key event on a channel cell, together with its view holder, to the fragment's
 * loadingListener and returns that result. With no listener set, the key is not consumed.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter.ViewHolder;
import android.view.KeyEvent;
import android.view.View;

class WatchTvChannelItemKeyListener implements View.OnKeyListener {
    final BridgeAdapterListener owner;
    final ViewHolder holder;

    WatchTvChannelItemKeyListener(BridgeAdapterListener owner, ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return this.owner.fragment.loadingListener != null?this.owner.fragment.loadingListener.onKey(this.holder, view, keyCode, event):false;
    }
}
