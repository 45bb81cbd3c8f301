package wd.android.app.ui.fragment;

import android.support.v17.leanback.widget.ItemBridgeAdapter.ViewHolder;
import android.view.KeyEvent;
import android.view.View;

class WatchTvChannelItemKeyListener implements View.OnKeyListener {
    final WatchTVChannelListFragment.ChannelAdapterListener owner;
    final ViewHolder holder;

    WatchTvChannelItemKeyListener(WatchTVChannelListFragment.ChannelAdapterListener owner, ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Keys are forwarded together with this item's holder. Without loadingListener nothing is
        // consumed, so default key handling applies.
        return this.owner.fragment.loadingListener != null?this.owner.fragment.loadingListener.onKey(this.holder, view, keyCode, event):false;
    }
}
