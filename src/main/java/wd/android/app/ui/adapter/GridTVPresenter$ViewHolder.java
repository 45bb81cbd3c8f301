package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.util.util.UIUtils;

/**
 * Keeps its presenter next to the views, which are found once at creation.
 */
public class GridTVPresenter$ViewHolder extends Presenter.ViewHolder {
	public TextView title;
	public ImageView logo;
	final GridTVPresenter presenter;
	public View mSelectorView;
	
	public GridTVPresenter$ViewHolder(GridTVPresenter presenter,
			View view) {
		super(view);
		this.presenter= presenter;
		logo = (ImageView) UIUtils.findView(view,	R.id.images);
		title = (TextView) UIUtils.findView(view,	R.id.textself);
		// The selector view is the card's ll_root container, not a separate view.
		mSelectorView = UIUtils.findView(view,	R.id.ll_root);
	}
}
