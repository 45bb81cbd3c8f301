package wd.android.app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import wd.android.app.ui.inteface.OnItemClickListener;
import wd.android.app.ui.inteface.OnItemFocusChangeListener;
import wd.android.app.ui.inteface.OnItemOnKeyListener;

/**
 * Base of the news-tab list adapters: holds the fragment's focus, click and key listeners and
 * wires them to each bound row.
 */
public abstract class CctvNewsTotalNewsBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	OnItemFocusChangeListener mOnItemFocusChangeListener;
	OnItemClickListener clickListener;
	OnItemOnKeyListener onKeyListener;

	public void setOnItemFocusChangeListener(OnItemFocusChangeListener listener) {
		this.mOnItemFocusChangeListener = listener;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.clickListener = listener;
	}

	public void setOnItemOnKeyListener(OnItemOnKeyListener listener) {
		this.onKeyListener = listener;
	}

	/**
	 * Sets the row view's focus, click and key listeners for this position. Subclasses may set
	 * their own click listener afterwards.
	 */
	protected void onBindViewHolderSupper(RecyclerView.ViewHolder holder, View itemView, int position) {
		itemView.setOnFocusChangeListener(new TotalNewsFocusListener(this, position));
		itemView.setOnClickListener(new TotalNewsItemClickListener(this, holder, position));
		itemView.setOnKeyListener(new TotalNewsKeyListener(this, position));
	}

	protected void onBindViewHolderSupper(View itemView, int position) {
		onBindViewHolderSupper(null, itemView, position);
	}
}
