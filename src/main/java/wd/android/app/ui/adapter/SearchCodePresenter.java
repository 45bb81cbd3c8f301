package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SearchCodePresenter extends Presenter{

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, Object obj) {
		// Items must be Strings; another type throws ClassCastException.
		String name = (String)obj;
		SearchCodePresenter$SearchViewHolder holder = (SearchCodePresenter$SearchViewHolder) viewHolder;
		// A view whose title lookup returned null is bound with nothing shown.
		if(holder.title != null){
			Log.d("dev", "========================");
			holder.title.setText(name);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		// Inflated against the parent for layout params but not attached; the caller adds it.
		View v = LayoutInflater.from(parent.getContext()).inflate(2130903225, parent,false);

		return new SearchCodePresenter$SearchViewHolder(this, v);
	}

	@Override
	public void onUnbindViewHolder(ViewHolder viewHolder) {

	}

}
