/*
 * Renders a video search result as a card with a title, a date, an asynchronously loaded image and
 * a type icon derived from the item's type-and-category string. The layout has no play badge, so
 * unlike GridNewsSearchResultPresenter the output depends only on these four views.
 * onUnbindViewHolder blanks the text and restores default drawables before the holder is reused.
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

public class GridSearchVideoPresenter extends Presenter {
	
	@Override
	public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
		BaseNewsInfo baseNewsInfo = (BaseNewsInfo) item;
		
		GridSearchVideoPresenter.ViewHolder gridNewsPresenterViewHolderT = (GridSearchVideoPresenter.ViewHolder) viewHolder;
		gridNewsPresenterViewHolderT.newsTitle.setText(baseNewsInfo.getNewsTitle());
		String typeAndCategory	=	baseNewsInfo.getNewsTypeAndCategory();
		gridNewsPresenterViewHolderT.newsDate.setText(baseNewsInfo.getNewsDate());
		
		// The request is asynchronous, so the image may arrive after the text is already set.
		// item_default_bg is passed with it as the drawable argument.
		MyManager.getAsyncImageManager().loadImage(baseNewsInfo.getNewsImageUrl(),
				gridNewsPresenterViewHolderT.newsImage, R.drawable.item_default_bg);
		
		// The icon id comes from NewsInfoUtils and is applied directly with setImageResource.
		int newsTypeId	=	NewsInfoUtils.getBaseItemTypeID(2,	baseNewsInfo.getNewsTypeAndCategory());
		
		gridNewsPresenterViewHolderT.newsType.setImageResource(newsTypeId);
	}

	@Override
	public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View gridView = inflater.inflate(R.layout.grid_search_video, parent, false);
		Presenter.ViewHolder retval = new GridSearchVideoPresenter.ViewHolder(gridView);
		return retval;
	}

	@Override
	public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
		GridSearchVideoPresenter.ViewHolder gridNewsPresenterViewHolderT = (GridSearchVideoPresenter.ViewHolder) viewHolder;
		// Each field that bind sets is reset here, so a holder picked up for a new result shows
		// blanks until it is bound.
		gridNewsPresenterViewHolderT.newsTitle.setText("");
		gridNewsPresenterViewHolderT.newsDate.setText("");
		gridNewsPresenterViewHolderT.newsImage.setBackgroundResource(R.drawable.item_default_bg);
		gridNewsPresenterViewHolderT.newsType.setImageResource(R.drawable.dbquan);// 初始化图片
	}

	public static class ViewHolder extends Presenter.ViewHolder {

		public ImageView newsImage;

		public TextView newsTitle;

		public TextView newsDate;

		public ImageView newsType;

		public ViewHolder(View view) {
			super(view);
			newsImage = (ImageView) view.findViewById(R.id.item_img);
			newsTitle = (TextView) view.findViewById(R.id.item_title_text);
			newsDate = (TextView) view.findViewById(R.id.item_title_date);
			newsType = (ImageView) view.findViewById(R.id.news_actor_img);
		}
	}
}
