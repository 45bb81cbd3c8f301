package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.util.util.UIUtils;

/**
 * Keeps its presenter next to the views, which are found once. ll_root is the card's root
 * container.
 */
public class GridSearchLanmuPresenter$ViewHolder extends Presenter.ViewHolder {
	public TextView title;
	public ImageView logo;
	public View ll_root;
	final GridSearchLanmuPresenter presenter;
	public GridSearchLanmuPresenter$ViewHolder(GridSearchLanmuPresenter presenter,
			View view) {
		super(view);
		this.presenter= presenter;
		logo = (ImageView) UIUtils.findView(view,	R.id.images);
		title = (TextView) UIUtils.findView(view,	R.id.textself);
		ll_root = UIUtils.findView(view,	R.id.ll_root);
	}
}
