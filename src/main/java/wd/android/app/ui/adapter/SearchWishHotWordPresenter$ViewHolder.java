package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.widget.TextView;

import wd.android.util.util.UIUtils;

public class SearchWishHotWordPresenter$ViewHolder extends Presenter.ViewHolder {
    final SearchWishHotWordPresenter presenter;
    public TextView mTitleView;

    public SearchWishHotWordPresenter$ViewHolder(SearchWishHotWordPresenter presenter, View view) {
        super(view);
        this.presenter = presenter;
        // Looks up the title by the same id as the search default holder, so the layout must
        // contain that id.
        mTitleView = (TextView) UIUtils.findView(view, 2131624721);
    }
}
