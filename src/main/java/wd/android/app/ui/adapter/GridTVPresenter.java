package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wd.android.app.bean.WatchTVColumn;
import wd.android.custom.MyManager;

public class GridTVPresenter extends Presenter {
	/**
	 * This field is shared by all cards and holds only the most recently bound item.
	 */
	private WatchTVColumn column;

	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, Object item) {
		column = (WatchTVColumn) item;
		GridTVPresenter$ViewHolder viewHolderT = (GridTVPresenter$ViewHolder) viewHolder;
		
		// Once either view exists, both branches below use title and logo, so the layout must
		// contain both.
		if(viewHolderT.title != null || viewHolderT.logo != null){
			// A positive resId means a bundled drawable. Otherwise the logo is loaded from the
			// column image. In this branch an empty name leaves the earlier title text in place.
			if(column.getResId() > 0){
				String columnName = column.getColumnName();
				if(!TextUtils.isEmpty(columnName)){
					viewHolderT.title.setText(columnName);
				}
				viewHolderT.logo.setImageResource(column.getResId());
			}else{
				viewHolderT.title.setText(column.getColumnName());
				MyManager.getAsyncImageManager().loadImage(column.getColumnImage(), viewHolderT.logo,
						2130837529);
			}
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {

		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View gridView = inflater.inflate(R.layout.grid_living, parent, false);
		ViewHolder retval = new GridTVPresenter$ViewHolder(this, gridView);
		return retval;
	}

	@Override
	public void onUnbindViewHolder(ViewHolder viewHolder) {
		GridTVPresenter$ViewHolder viewHolderT = (GridTVPresenter$ViewHolder) viewHolder;
		// Only the logo is reset. The title is replaced on the next bind unless that item's name
		// is empty.
		viewHolderT.logo.setImageResource(2130837529);
	}
}
