/*
 * Wires per-item input handling for the WatchTVChannelListFragment channel grid. Each newly
 * created item view gets a focus listener, and each bind attaches click and key listeners that
 * receive this adapter listener and the bound holder.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;

class BridgeAdapterListener extends ItemBridgeAdapter.AdapterListener {
	
	final WatchTVChannelListFragment fragment;

	BridgeAdapterListener(WatchTVChannelListFragment watchtvchannellistfragment) {
		super();
		this.fragment = watchtvchannellistfragment;
	}
	@Override
	public void onBind(final ItemBridgeAdapter.ViewHolder holder) {
		// This runs on every bind, so a recycled view's listeners are replaced with ones for the
		// holder it now shows.
		holder.getViewHolder().view
				.setOnClickListener(new WatchTvChannelItemClickListener(this,holder));

		holder.getViewHolder().view
				.setOnKeyListener(new WatchTvChannelItemKeyListener(this, holder));
		super.onBind(holder);
	}
	@Override
	public void onCreate(ItemBridgeAdapter.ViewHolder holder) {
		holder.itemView.setOnFocusChangeListener(new WatchTvChannelListFocusListener(this));
		super.onCreate(holder);
	}
}
