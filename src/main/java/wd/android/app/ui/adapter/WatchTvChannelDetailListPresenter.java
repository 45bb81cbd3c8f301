/*
 * Leanback presenter that inflates item_channel_detail_program rows into a ProgramHolder and binds
 * each TvVideoInfo's title into its tv_title view. Unbinding does nothing, since binding only sets
 * text that the next bind overwrites.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.app.bean.TvVideoInfo;
import wd.android.util.util.UIUtils;

public class WatchTvChannelDetailListPresenter extends Presenter {
    @Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_channel_detail_program, parent, false);
		return new ProgramHolder(view);

	}

	@Override
	public void onBindViewHolder(ViewHolder holder, Object data) {
		// The item must be a TvVideoInfo; any other type fails the cast.
		TvVideoInfo program = (TvVideoInfo) data;

	
		((ProgramHolder) holder).titleView.setText(program.getVideoTitle());
		
	}

	@Override
	public void onUnbindViewHolder(ViewHolder holder) {
	}

	/**
	 * Caches the tv_title view, found once when the row is created, so binding needs no lookup.
	 */
	public static class ProgramHolder extends ViewHolder {
		 TextView titleView;

		public ProgramHolder(View view) {
			super(view);
			titleView = (TextView) UIUtils.findView(view, R.id.tv_title);
		

		}
	}
}
