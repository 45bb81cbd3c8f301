/*
 * Binds each PlayMode's title into tv_mode_title, the one child id this adapter registers for its
 * rows.
 */
package cn.ixtato.player.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.ixtato.player.R;
import cn.ixtato.player.entity.PlayMode;

import java.util.List;

public class PlayModeAdaper extends BaseAdpt<PlayMode>{

	public PlayModeAdaper(Context mContext, List<PlayMode> mData,
			int layoutResource) {
		super(mContext, mData, layoutResource);
	}

	@Override
	protected void addViewId() {
		mViewIds.add(R.id.tv_mode_title);
	}

	@Override
	protected void updateItemViews(int position) {
		// The viewHolder field here is the holder that the base getView set for this same position
		// just before calling.
		TextView tv_title = (TextView) viewHolder.getView(R.id.tv_mode_title);
		tv_title.setText(mData.get(position).getTitle());
	}

}
