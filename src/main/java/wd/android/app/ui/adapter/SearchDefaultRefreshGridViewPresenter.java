/*
 * Leanback presenter for the grid's refresh cell. It only inflates a fixed layout, and binding and
 * unbinding do nothing, so every item it receives looks the same.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.Presenter;
import android.view.View;
import android.view.ViewGroup;

import wd.android.app.R;

public class SearchDefaultRefreshGridViewPresenter extends Presenter {

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, Object item) {

	}

	@Override
	public void onUnbindViewHolder(ViewHolder viewHolder) {

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		
		View cardView = View.inflate(parent.getContext(), R.layout.item_search_default_refresh_gridview, null);

		// The nested holder has the same simple name as the one in SearchDefaultGridViewPresenter,
		// but it is a separate class with no cached child views.
		return new SearchDefaultRefreshGridViewPresenter.SearchDefaultGridViewPresenterViewHolder(this, cardView);
	}

	public static class SearchDefaultGridViewPresenterViewHolder extends Presenter.ViewHolder {
		final SearchDefaultRefreshGridViewPresenter presenter;

		public SearchDefaultGridViewPresenterViewHolder(SearchDefaultRefreshGridViewPresenter presenter, View view) {
			super(view);
			this.presenter = presenter;
		}
	}
}
