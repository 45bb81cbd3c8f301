package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.widget.TextView;

import wd.android.util.util.UIUtils;

public class SearchCodePresenter$SearchViewHolder extends Presenter.ViewHolder
{

    public TextView title;
    final SearchCodePresenter presenter;

    public SearchCodePresenter$SearchViewHolder(SearchCodePresenter presenter, View view)
    {
        super(view);
        this.presenter = presenter;
        // Holds null if the lookup finds no such view, which the presenter checks before binding.
        title = (TextView)UIUtils.findView(view, 0x7f0e0310);
    }
}
