/*
 * Shows a search result without a picture as a text card. The card has a title, a date or a blank,
 * a fixed tag icon and an indented brief, all taken from a BaseNewsInfo. Views are found once in
 * the ViewHolder and bound in onBindViewHolder, and nothing is cleared on unbind.
 */
package wd.android.app.ui.adapter;

import wd.android.app.R;
import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wd.android.app.bean.BaseNewsInfo;
import android.widget.ImageView;
import android.widget.TextView;
import wd.android.util.util.UIUtils;

/**
 * 搜索无图的图文展示类
 */
public class GridNewsSearchNoImagePresenter extends Presenter {
	@Override
	public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
		BaseNewsInfo baseNewsInfo = (BaseNewsInfo) item;
		GridNewsSearchNoImagePresenter.ViewHolder gridNewsNoImagePresenterViewHolder = 
				(GridNewsSearchNoImagePresenter.ViewHolder) viewHolder;
		
		gridNewsNoImagePresenterViewHolder.newsTitle.setText(baseNewsInfo.getNewsTitle());
		String newsTypeAndCategory = baseNewsInfo.getNewsTypeAndCategory();
		// The two topic flags get a single space instead of a date. Any other value, including an
		// empty string, shows getNewsDate().
		if(newsTypeAndCategory.equals("classtopic_flag") || 
				newsTypeAndCategory.equals("listtopic_flag")){
			gridNewsNoImagePresenterViewHolder.newsDate.setText(" ");
		}else{
			gridNewsNoImagePresenterViewHolder.newsDate.setText(baseNewsInfo.getNewsDate());
		}
		// Every item gets the dbquan icon, whatever its type.
		gridNewsNoImagePresenterViewHolder.newsType.setImageResource(R.drawable.dbquan);
		// The brief is prefixed with two full-width spaces as a first-line indent.
		gridNewsNoImagePresenterViewHolder.newsBrief.setText("　　"+baseNewsInfo.getNewsBrief());
	}

	@Override
	public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View gridView = inflater.inflate(R.layout.grid_news_search_no_image, parent, false);
		Presenter.ViewHolder retval = new GridNewsSearchNoImagePresenter.ViewHolder(gridView);
		return retval;
	}

	/**
	 * No reset is needed, since bind sets all four views each time.
	 */
	@Override
	public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
	}

	public static class ViewHolder extends Presenter.ViewHolder {

		public TextView newsTitle;

		public TextView newsDate;

		public TextView newsBrief;

		public ImageView newsType;

		public ViewHolder(View view) {
			super(view);
			newsTitle =  (TextView) UIUtils.findView(view,	R.id.item_title_text);
			newsDate = (TextView) UIUtils.findView(view,	R.id.item_title_date);
			newsBrief = (TextView) UIUtils.findView(view,	R.id.news_brief_text);
			newsType = (ImageView) UIUtils.findView(view,	R.id.news_actor_img);
		}
	}
}
