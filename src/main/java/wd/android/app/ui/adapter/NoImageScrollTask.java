package wd.android.app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted from a bind: gives the row at the adapter's focus position the focus after the bind.
 */
class NoImageScrollTask implements Runnable {
    final QualaLiaBrowserHistoryListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    NoImageScrollTask(QualaLiaBrowserHistoryListAdapter adapter, QualaLiaBrowserHistoryListAdapter.ItemNoImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.itemView.requestFocus();
    }
}
