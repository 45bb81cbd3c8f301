package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Finds the four views of grid_search_video once, so each bind only sets their values.
 */
public class GridSearchVideoPresenter$ViewHolder extends Presenter.ViewHolder {
	
	public ImageView newsImage;
	
	public TextView newsTitle;
	
	public TextView newsDate;
	
	public ImageView newsType;
	
	public GridSearchVideoPresenter$ViewHolder(View view) {
		super(view);
		newsImage = (ImageView) view.findViewById(R.id.item_img);
		newsTitle = (TextView) view.findViewById(R.id.item_title_text);
		newsDate = (TextView) view.findViewById(R.id.item_title_date);
		newsType = (ImageView) view.findViewById(R.id.news_actor_img);
	}
}
