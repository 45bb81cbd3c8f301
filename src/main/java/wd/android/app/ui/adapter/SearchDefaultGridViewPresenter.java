/*
 * Leanback presenter that shows one hot search word per grid cell. onCreateViewHolder inflates the
 * cell layout and the holder caches its text view. onBindViewHolder writes the item's title into
 * that view, and onUnbindViewHolder blanks it so a recycled cell starts empty.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import wd.android.app.R;
import wd.android.app.bean.SearchHotwordInfo;
import android.widget.TextView;
import wd.android.util.util.UIUtils;

/**
 * 搜索默认显示的推荐搜索词
 *
 */
public class SearchDefaultGridViewPresenter extends Presenter {

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, Object item) {

		// The item must be a SearchHotwordInfo; any other type throws ClassCastException here.
		SearchHotwordInfo searchHotwordInfo = (SearchHotwordInfo)item;
		

		SearchDefaultGridViewPresenter.SearchDefaultGridViewPresenterViewHolder holder = (SearchDefaultGridViewPresenter.SearchDefaultGridViewPresenterViewHolder)viewHolder;
		String title = searchHotwordInfo.getTitle();
		// A null or empty title leaves the text as it was, which after onUnbindViewHolder is the
		// empty string.
		if (!TextUtils.isEmpty(title)) {
			holder.mHotWordTextView.setText(title);				
		}	
		

	}

	@Override
	public void onUnbindViewHolder(ViewHolder viewHolder) {
		
		SearchDefaultGridViewPresenter.SearchDefaultGridViewPresenterViewHolder holder = (SearchDefaultGridViewPresenter.SearchDefaultGridViewPresenterViewHolder)viewHolder;		
		holder.mHotWordTextView.setText("");
		
		
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		
		View cardView = View.inflate(parent.getContext(), R.layout.item_search_default_gridview, null);

		return new SearchDefaultGridViewPresenter.SearchDefaultGridViewPresenterViewHolder(this, cardView);
	}

	public static class SearchDefaultGridViewPresenterViewHolder extends Presenter.ViewHolder {
		/**
		 * Back-reference to the presenter that created this holder; nothing in this class reads
		 * it.
		 */
		final SearchDefaultGridViewPresenter presenter;
		public TextView mHotWordTextView;

		public SearchDefaultGridViewPresenterViewHolder(SearchDefaultGridViewPresenter presenter, View view) {
			super(view);
			this.presenter = presenter;
			// Same view id as SearchWishHotWordPresenter.ViewHolder uses for its title; the inflated
			// layout must contain it.
			mHotWordTextView = (TextView) UIUtils.findView(view, 2131624721);
		}
	}
}
