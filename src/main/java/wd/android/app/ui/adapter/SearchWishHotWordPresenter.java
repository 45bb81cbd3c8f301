/*
 * Leanback presenter that shows one related search word per cell. onCreateViewHolder inflates the
 * cell using the parent's layout parameters without attaching it, and the holder caches its title
 * view. onBindViewHolder fills the title from the SearchRelateWord's name, and onUnbindViewHolder
 * blanks it for reuse.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wd.android.app.bean.SearchRelateWord;
import android.widget.TextView;
import wd.android.util.util.UIUtils;

public class SearchWishHotWordPresenter extends Presenter {

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the grid attaches the view itself; the parent only
        // supplies layout parameters.
        View view = inflater
                .inflate(2130903228, parent, false);
        return new SearchWishHotWordPresenter.ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {

    	
    	SearchRelateWord searchRelateWord = (SearchRelateWord)item;			
		String name = searchRelateWord.getName();					
		// A null or empty name skips the update and leaves the title as onUnbindViewHolder left
		// it.
		if (!TextUtils.isEmpty(name)) {
			
			 SearchWishHotWordPresenter.ViewHolder holder = (SearchWishHotWordPresenter.ViewHolder) viewHolder;
			 holder.mTitleView.setText(searchRelateWord.getName());
		}	
    	

    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    	
    	SearchWishHotWordPresenter.ViewHolder holder = (SearchWishHotWordPresenter.ViewHolder) viewHolder;
    	holder.mTitleView.setText("");
    	   
    }

	public static class ViewHolder extends Presenter.ViewHolder {
		/**
		 * Kept as a back-reference only; nothing here reads it.
		 */
		final SearchWishHotWordPresenter presenter;
		public TextView mTitleView;

		public ViewHolder(SearchWishHotWordPresenter presenter, View view) {
			super(view);
			this.presenter = presenter;
			mTitleView = (TextView) UIUtils.findView(view, 2131624721);
		}
	}
}
