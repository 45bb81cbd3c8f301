package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.util.util.UIUtils;

public class GridNewsSearchNoImagePresenter$ViewHolder extends Presenter.ViewHolder {
	
	public TextView newsTitle;
	
	public TextView newsDate;
	
	public TextView newsBrief;
	
	public ImageView newsType;
	
	/**
	 * Finds the views of grid_news_search_no_image once. Unlike the non-search holder, it has no
	 * selector view.
	 */
	public GridNewsSearchNoImagePresenter$ViewHolder(View view) {
		super(view);
		newsTitle =  (TextView) UIUtils.findView(view,	R.id.item_title_text);
		newsDate = (TextView) UIUtils.findView(view,	R.id.item_title_date);
		newsBrief = (TextView) UIUtils.findView(view,	R.id.news_brief_text);
		newsType = (ImageView) UIUtils.findView(view,	R.id.news_actor_img);
	}
}
