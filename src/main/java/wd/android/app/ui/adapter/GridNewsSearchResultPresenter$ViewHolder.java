package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Finds the views once at creation. mPlayView is the play_img overlay, shown or hidden for each
 * item by its category.
 */
public class GridNewsSearchResultPresenter$ViewHolder extends Presenter.ViewHolder {
	
	public ImageView newsImage;
	
	public TextView newsTitle;
	
	public TextView newsDate;
	
	public ImageView newsType;
	
	public View mPlayView;
	
	public GridNewsSearchResultPresenter$ViewHolder(View view) {
		super(view);
		newsImage = (ImageView) view.findViewById(R.id.item_img);
		newsTitle = (TextView) view.findViewById(R.id.item_title_text);
		newsDate = (TextView) view.findViewById(R.id.item_title_date);
		newsType = (ImageView) view.findViewById(R.id.news_actor_img);
		mPlayView = view.findViewById(R.id.play_img);
	}
}
