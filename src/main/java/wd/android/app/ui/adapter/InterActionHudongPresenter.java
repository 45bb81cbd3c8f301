package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import wd.android.app.bean.CommentDataContentInfo;
import wd.android.app.ui.utils.TimeUtils;

/**
 * 互动评论列表项的Presenter
 */
public class InterActionHudongPresenter extends Presenter {
	
	@SuppressWarnings("unused")
	private InterActionHudongPresenter$InterActionLeftViewHolder leftViewHolder; //左侧
	
	/**
	 * Returns the holder from the latest onCreateViewHolder call, or null before the first one.
	 * Each creation overwrites it, so it need not be the row being bound.
	 */
	public ViewHolder getViewHolder() {
		return leftViewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewholder, Object itemData) {
		// Items must be CommentDataContentInfo; any other type throws ClassCastException.
		CommentDataContentInfo info = (CommentDataContentInfo) itemData;
		InterActionHudongPresenter$InterActionLeftViewHolder leftViewHolder = (InterActionHudongPresenter$InterActionLeftViewHolder) viewholder;
		String authoer = info.getAuthor();
		// Empty fields are skipped, not cleared, so a reused holder keeps the earlier item's text
		// in that view.
		if (!TextUtils.isEmpty(authoer)) {
			leftViewHolder.mUserName.setText(authoer);
		}
		String dateline = info.getDateline();
		if (!TextUtils.isEmpty(dateline)) {
			leftViewHolder.mTimeTextView.setText(TimeUtils.getTimeAxis(dateline));
		}
		String agree = info.getAgree();
		if (!TextUtils.isEmpty(agree)) {
			leftViewHolder.mFavoriteCount.setText(agree);
		}
		String message = info.getMessage();
		if(!TextUtils.isEmpty(message)){
			leftViewHolder.mMsgContent.setText(message);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = View.inflate(parent.getContext(), 2130903139, null);
		leftViewHolder = new InterActionHudongPresenter$InterActionLeftViewHolder(this, view);
		return leftViewHolder;
	}

	@Override
	public void onUnbindViewHolder(ViewHolder viewholder) {
		
	}

}
