package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.widget.TextView;

/**
 * Looks up the card's views once at creation. The date field is found by R.id.year.
 */
public class GridNewsDatePresenter$ViewHolder extends Presenter.ViewHolder {
	
	public TextView date;
	
	public TextView day;
	
	public TextView week;
	
	public View mSelectorView;
	
	public GridNewsDatePresenter$ViewHolder(View view) {
		super(view);
		date = (TextView) view.findViewById(R.id.year);
		day = (TextView) view.findViewById(R.id.day);
		week = (TextView) view.findViewById(R.id.week);
		mSelectorView = view.findViewById(R.id.mSelectorView);
	}
}
