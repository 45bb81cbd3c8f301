/*
 * Attaches per-row listeners to the interaction grid. The focus listener is set once per created
 * view holder. The click and key listeners are set on every bind, because they capture the bound
 * item or holder, and recycled views must not keep the previous row's item.
 */
package wd.android.app.ui.activity;

import androidx.leanback.widget.ItemBridgeAdapter;

import wd.android.app.bean.InterActionMsgInfo;

class InteractionCommentAdapterListener extends ItemBridgeAdapter.AdapterListener{
    final InteractionCommentActivity activity;

    InteractionCommentAdapterListener(InteractionCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(ItemBridgeAdapter.ViewHolder viewHolder) {
        viewHolder.itemView.setOnFocusChangeListener(new InteractionCommentFocusListener(
                this));
        super.onCreate(viewHolder);
    }

    @Override
    public void onBind(final ItemBridgeAdapter.ViewHolder viewHolder) {
        super.onBind(viewHolder);
        final InterActionMsgInfo item = (InterActionMsgInfo) viewHolder
                .getItem();
        // A new click listener is bound each time, so the click acts on the item currently shown
        // in this view.
        viewHolder.getViewHolder().view
                .setOnClickListener(new InteractionCommentClickListener(
                        this, item));

        viewHolder.getViewHolder().view.setOnKeyListener(new InteractionCommentKeyListener(this,
                viewHolder));
    }
}
