package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.widget.TextView;

import wd.android.util.util.UIUtils;

public class SearchDefaultGridViewPresenter$SearchDefaultGridViewPresenterViewHolder extends Presenter.ViewHolder {
    final SearchDefaultGridViewPresenter presenter;
    public TextView mHotWordTextView;

    public SearchDefaultGridViewPresenter$SearchDefaultGridViewPresenterViewHolder(SearchDefaultGridViewPresenter presenter, View view) {
        super(view);
        this.presenter = presenter;
        // Same view id as SearchWishHotWordPresenter$ViewHolder uses for its title; the inflated
        // layout must contain it.
        mHotWordTextView = (TextView) UIUtils.findView(view, 2131624721);
    }
}
