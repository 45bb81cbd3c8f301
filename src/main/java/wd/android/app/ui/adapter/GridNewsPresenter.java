/*
 * Renders a news card with a picture. onBindViewHolder sets the title and date, starts an
 * asynchronous image load into the card, and sets a type icon chosen from the item's
 * type-and-category string. onUnbindViewHolder puts the fields back to blank text and default
 * drawables, so a recycled card does not show the previous item while it waits for its next bind.
 */
package wd.android.app.ui.adapter;

import wd.android.app.R;
import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.ui.utils.NewsInfoUtils;
import wd.android.custom.MyManager;
import android.widget.ImageView;
import android.widget.TextView;

public class GridNewsPresenter extends Presenter {
	@Override
	public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
		BaseNewsInfo baseNewsInfo = (BaseNewsInfo) item;
		
		GridNewsPresenter.ViewHolder gridNewsPresenterViewHolder = (GridNewsPresenter.ViewHolder) viewHolder;
		gridNewsPresenterViewHolder.newsTitle.setText(baseNewsInfo.getNewsTitle());
		gridNewsPresenterViewHolder.newsDate.setText(baseNewsInfo.getNewsDate());
		
		// The load runs through the shared asynchronous image manager, and item_default_bg is
		// passed with the URL and the target view.
		MyManager.getAsyncImageManager().loadImage(baseNewsInfo.getNewsImageUrl(),
				gridNewsPresenterViewHolder.newsImage, R.drawable.item_default_bg);
		
		// NewsInfoUtils maps the type string to a drawable id, which is used unchanged for the
		// icon.
		int newsType	=	NewsInfoUtils.getBaseItemTypeID(2,	baseNewsInfo.getNewsTypeAndCategory());
		
		gridNewsPresenterViewHolder.newsType.setImageResource(newsType);
	}

	@Override
	public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View gridView = inflater.inflate(R.layout.grid_news_image, parent, false);
		Presenter.ViewHolder retval = new GridNewsPresenter.ViewHolder(gridView);
		return retval;
	}

	@Override
	public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
		GridNewsPresenter.ViewHolder gridNewsPresenterViewHolder = (GridNewsPresenter.ViewHolder) viewHolder;
		// Clearing on unbind means reused holders start blank. The next bind overwrites each of
		// these fields.
		gridNewsPresenterViewHolder.newsTitle.setText("");
		gridNewsPresenterViewHolder.newsDate.setText("");
		gridNewsPresenterViewHolder.newsImage.setBackgroundResource(R.drawable.item_default_bg);
		gridNewsPresenterViewHolder.newsType.setImageResource(R.drawable.dbquan);// 初始化图片
	}

	public static class ViewHolder extends Presenter.ViewHolder {

		public ImageView newsImage;

		public TextView newsTitle;

		public TextView newsDate;

		public ImageView newsType;

		public View mRootView;

		public View mSelectorView;

		public ViewHolder(View view) {
			super(view);
			newsImage = (ImageView) view.findViewById(R.id.item_img);
			newsTitle = (TextView) view.findViewById(R.id.item_title_text);
			newsDate = (TextView) view.findViewById(R.id.item_title_date);
			newsType = (ImageView) view.findViewById(R.id.news_actor_img);
			mRootView = view.findViewById(R.id.img_container);
			mSelectorView = view.findViewById(R.id.mSelectorView);
		}
	}
}
