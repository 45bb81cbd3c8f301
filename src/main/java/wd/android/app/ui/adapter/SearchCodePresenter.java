/*
 * Shows plain strings in a list. onCreateViewHolder inflates the row, the holder finds the title
 * view once, and onBindViewHolder writes the item's string into it.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.Presenter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import wd.android.util.util.UIUtils;

public class SearchCodePresenter extends Presenter{

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, Object obj) {
		String name = (String)obj;
		SearchCodePresenter.SearchViewHolder holder = (SearchCodePresenter.SearchViewHolder) viewHolder;
		// Binding does nothing when the title view was not found in the layout.
		if(holder.title != null){
			Log.d("dev", "========================");
			holder.title.setText(name);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		// Passing the parent with attachToRoot false gives the row the parent's layout params,
		// while leaving the actual attaching to the list.
		View v = LayoutInflater.from(parent.getContext()).inflate(2130903225, parent,false);

		return new SearchCodePresenter.SearchViewHolder(this, v);
	}

	@Override
	public void onUnbindViewHolder(ViewHolder viewHolder) {

	}

	public static class SearchViewHolder extends Presenter.ViewHolder
	{

		public TextView title;
		final SearchCodePresenter presenter;

		public SearchViewHolder(SearchCodePresenter presenter, View view)
		{
			super(view);
			this.presenter = presenter;
			title = (TextView)UIUtils.findView(view, 0x7f0e0310);
		}
	}
}
