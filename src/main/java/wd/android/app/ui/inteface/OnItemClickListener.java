/*
 * Callback for a click on a RecyclerView item, given its holder, view and potion.
 */
package wd.android.app.ui.inteface;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public interface OnItemClickListener {

	void OnItemClick(RecyclerView.ViewHolder holder, View view, int potion);

}
