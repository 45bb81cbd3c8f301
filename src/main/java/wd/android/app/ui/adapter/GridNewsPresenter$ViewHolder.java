package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views are found once at creation. This presenter never reads mRootView or mSelectorView.
 */
public class GridNewsPresenter$ViewHolder extends Presenter.ViewHolder {
	
	public ImageView newsImage;
	
	public TextView newsTitle;
	
	public TextView newsDate;
	
	public ImageView newsType;
	
	public View mRootView;
	
	public View mSelectorView;
	
	public GridNewsPresenter$ViewHolder(View view) {
		super(view);
		newsImage = (ImageView) view.findViewById(R.id.item_img);
		newsTitle = (TextView) view.findViewById(R.id.item_title_text);
		newsDate = (TextView) view.findViewById(R.id.item_title_date);
		newsType = (ImageView) view.findViewById(R.id.news_actor_img);
		mRootView = view.findViewById(R.id.img_container);
		mSelectorView = view.findViewById(R.id.mSelectorView);
	}
}
