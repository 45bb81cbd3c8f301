package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;

/**
 * Holds only the inflated view and its presenter; there are no child views to look up.
 */
public class SearchDefaultRefreshGridViewPresenter$SearchDefaultGridViewPresenterViewHolder extends Presenter.ViewHolder {
    final SearchDefaultRefreshGridViewPresenter presenter;

    public SearchDefaultRefreshGridViewPresenter$SearchDefaultGridViewPresenterViewHolder(SearchDefaultRefreshGridViewPresenter presenter, View view) {
        super(view);
        this.presenter = presenter;
    }
}
