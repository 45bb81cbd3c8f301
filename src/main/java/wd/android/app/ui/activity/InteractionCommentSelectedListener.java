/*
 * Bridges grid selection to the left title panel by passing the selected row's message to
 * titleFragment.setTextContent.
 */
package wd.android.app.ui.activity;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import wd.android.app.bean.InterActionMsgInfo;

/**
 * Shows the selected item of the grid in the title fragment.
 */
class InteractionCommentSelectedListener extends OnChildViewHolderSelectedListener {
    final InteractionCommentActivity activity;

    InteractionCommentSelectedListener(InteractionCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewHolderSelected(RecyclerView parent,
            RecyclerView.ViewHolder child, int position, int subposition) {
        // The grid position is used directly as an index into rowAdapter, which the grid's bridge
        // adapter wraps one-to-one. When the adapter is empty or the title fragment does not exist
        // yet, the selection is ignored.
        if (activity.rowAdapter != null
                && activity.rowAdapter.size() > 0 && activity.titleFragment != null) {
            activity.titleFragment
                    .setTextContent((InterActionMsgInfo) activity.rowAdapter
                            .get(position));
        }

        super.onChildViewHolderSelected(parent, child, position, subposition);
    }

}
