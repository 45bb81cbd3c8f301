/*
 * Swaps the background of an add-more channel item's selector view as keyboard or remote focus
 * enters or leaves the item. On each change it reads the presenter holder from the bridge holder
 * given at construction, and it leaves items whose presenter holder is not an AddViewHolder
 * unchanged.
 */
package wd.android.app.ui.fragment;

import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.Presenter;
import android.view.View;

import wd.android.app.R;
import wd.android.app.ui.adapter.AddMoreChannelPresenter;

class AddMoreFocusListener implements View.OnFocusChangeListener {
	final CctvNewsAddMoreChannelFragment2.AddMoreListener adapterListener;
	final ItemBridgeAdapter.ViewHolder itemHolder;

	AddMoreFocusListener(CctvNewsAddMoreChannelFragment2.AddMoreListener adapterListener,
			ItemBridgeAdapter.ViewHolder itemholder) {
		this.adapterListener = adapterListener;
		itemHolder = itemholder;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		Presenter.ViewHolder holder = itemHolder.getViewHolder();
		if (holder instanceof AddMoreChannelPresenter.AddViewHolder) {
			AddMoreChannelPresenter.AddViewHolder addHolder = (AddMoreChannelPresenter.AddViewHolder) holder;
			if (hasFocus) {
				addHolder.mSelectorView
						.setBackgroundResource(R.drawable.addmore_focus_bg);
			} else {
				// On focus loss the raw resource id is set as it stands.
				addHolder.mSelectorView
						.setBackgroundResource(2131493105);
			}
		}
	}
}
