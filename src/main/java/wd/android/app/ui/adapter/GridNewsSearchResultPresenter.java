/*
 * Renders a search result with a picture. It shows a title, a date, an asynchronously loaded
 * image, a type icon looked up from the item's type string, and a play badge for video-like
 * entries. onUnbindViewHolder returns each of these views to its default, including hiding the
 * badge, so recycled cards start from a neutral state.
 */
package wd.android.app.ui.adapter;

import wd.android.app.R;
import androidx.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.ui.utils.NewsInfoUtils;
import wd.android.custom.MyManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 搜索结果图文显示类
 */
public class GridNewsSearchResultPresenter extends Presenter {
	@Override
	public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
		BaseNewsInfo baseNewsInfo = (BaseNewsInfo) item;
		GridNewsSearchResultPresenter.ViewHolder gridNewsPresenterViewHolder = (GridNewsSearchResultPresenter.ViewHolder) viewHolder;
		gridNewsPresenterViewHolder.newsTitle.setText(baseNewsInfo.getNewsTitle());
		// The type string is kept in a local for the play-badge test below, while the icon lookup
		// reads the getter again.
		String newsTypeAndCategory = baseNewsInfo.getNewsTypeAndCategory();
		gridNewsPresenterViewHolder.newsDate.setText(baseNewsInfo.getNewsDate());
				
		MyManager.getAsyncImageManager().loadImage(baseNewsInfo.getNewsImageUrl(),
				gridNewsPresenterViewHolder.newsImage, R.drawable.item_default_bg);
		
		// The icon id comes from NewsInfoUtils, called with the same first argument, 2, as in the
		// other image presenters.
		int newsType	=	NewsInfoUtils.getBaseItemTypeID(2,	baseNewsInfo.getNewsTypeAndCategory());
		
		gridNewsPresenterViewHolder.newsType.setImageResource(newsType);
		
		// The badge shows only for vod_flag, video_flag and columnvideo_flag, and the isEmpty
		// guard hides it when the type is null or empty. For example, listtopic_flag falls to the
		// else branch and hides the badge.
		if(!TextUtils.isEmpty(newsTypeAndCategory) && (newsTypeAndCategory.equals("vod_flag") || newsTypeAndCategory.equals("video_flag") || 
				newsTypeAndCategory.equals("columnvideo_flag"))){
			gridNewsPresenterViewHolder.mPlayView.setVisibility(View.VISIBLE);
		}else{
			gridNewsPresenterViewHolder.mPlayView.setVisibility(View.GONE);
		}
	}

	@Override
	public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View gridView = inflater.inflate(R.layout.grid_news_search_image, parent, false);
		Presenter.ViewHolder retval = new GridNewsSearchResultPresenter.ViewHolder(gridView);
		return retval;
	}

	@Override
	public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
		GridNewsSearchResultPresenter.ViewHolder gridNewsPresenterViewHolder = (GridNewsSearchResultPresenter.ViewHolder) viewHolder;
		gridNewsPresenterViewHolder.newsTitle.setText("");
		gridNewsPresenterViewHolder.newsDate.setText("");
		gridNewsPresenterViewHolder.newsImage.setBackgroundResource(R.drawable.item_default_bg);
		gridNewsPresenterViewHolder.newsType.setImageResource(R.drawable.dbquan);// 初始化图片
		// Hiding the badge matches the default branch of bind, so a card reused for a non-video
		// item never keeps a stale badge.
		gridNewsPresenterViewHolder.mPlayView.setVisibility(View.GONE);
	}

	public static class ViewHolder extends Presenter.ViewHolder {

		public ImageView newsImage;

		public TextView newsTitle;

		public TextView newsDate;

		public ImageView newsType;

		public View mPlayView;

		public ViewHolder(View view) {
			super(view);
			newsImage = (ImageView) view.findViewById(R.id.item_img);
			newsTitle = (TextView) view.findViewById(R.id.item_title_text);
			newsDate = (TextView) view.findViewById(R.id.item_title_date);
			newsType = (ImageView) view.findViewById(R.id.news_actor_img);
			mPlayView = view.findViewById(R.id.play_img);
		}
	}
}
