/*
 * Forwards a click on an overview news item to the adapter's click listener. It passes the holder,
 * the clicked view, and the position captured when this listener was created. The click is dropped
 * when no listener is set.
 */
package wd.android.app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * 综合资讯点击事件监听
 */
class TotalNewsItemClickListener implements View.OnClickListener {
    final CctvNewsTotalNewsBaseAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    TotalNewsItemClickListener(CctvNewsTotalNewsBaseAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.OnItemClick(holder, v, position);
        }
    }
}
