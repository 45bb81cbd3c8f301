/*
 * Shows a WatchTVColumn tile in search results, with a name and a logo. Binding takes one of two
 * paths: a positive bundled resource id is drawn directly, and otherwise the column image is
 * fetched asynchronously along with a fixed drawable id. Views are found once in the ViewHolder,
 * which also keeps a reference to its presenter.
 */
package wd.android.app.ui.adapter;

import wd.android.app.R;
import androidx.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wd.android.app.bean.WatchTVColumn;
import wd.android.custom.MyManager;
import android.widget.ImageView;
import android.widget.TextView;
import wd.android.util.util.UIUtils;

public class GridSearchLanmuPresenter extends Presenter {
	/**
	 * Holds the most recently bound item, so each bind overwrites it and it reflects only the last
	 * call.
	 */
	private WatchTVColumn column;
	@Override
	public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
		column = (WatchTVColumn) item;
		GridSearchLanmuPresenter.ViewHolder viewHolderT = (GridSearchLanmuPresenter.ViewHolder) viewHolder;
		if(viewHolderT.title != null || viewHolderT.logo != null){
			// A positive resId means a bundled drawable. Otherwise the logo is loaded from the
			// column image. In this branch an empty name clears the title text.
			if(column.getResId() > 0){
				String columnName = column.getColumnName();
				if(!TextUtils.isEmpty(columnName)){
					viewHolderT.title.setText(columnName);
				}else{
					viewHolderT.title.setText("");
				}
				viewHolderT.logo.setImageResource(column.getResId());
			}else{
				// Unlike the bundled branch, this branch sets the name unchanged, with no empty
				// check.
				viewHolderT.title.setText(column.getColumnName());
				// The literal 2130837529 fills the drawable-id argument that the news presenters
				// fill with item_default_bg.
				MyManager.getAsyncImageManager().loadImage(column.getColumnImage(), viewHolderT.logo,
						2130837529);
			}
		}
	}

	@Override
	public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View gridView = inflater.inflate(R.layout.grid_search_lanmu, parent, false);
		Presenter.ViewHolder retval = new GridSearchLanmuPresenter.ViewHolder(this, gridView);
		return retval;
	}

	/**
	 * Nothing is cleared on unbind, so the logo keeps its last image until the next bind.
	 */
	@Override
	public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
	}

	public static class ViewHolder extends Presenter.ViewHolder {
		public TextView title;
		public ImageView logo;
		public View ll_root;
		final GridSearchLanmuPresenter presenter;
		public ViewHolder(GridSearchLanmuPresenter presenter,
				View view) {
			super(view);
			this.presenter= presenter;
			logo = (ImageView) UIUtils.findView(view,	R.id.images);
			title = (TextView) UIUtils.findView(view,	R.id.textself);
			ll_root = UIUtils.findView(view,	R.id.ll_root);
		}
	}
}
