package wd.android.app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted from a bind: gives the row at the adapter's focus position the focus after the bind.
 */
class ItemScrollTask implements Runnable {
    final QualaLiaBrowserHistoryListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ItemScrollTask(QualaLiaBrowserHistoryListAdapter adapter, QualaLiaBrowserHistoryListAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.itemView.requestFocus();
    }
}
