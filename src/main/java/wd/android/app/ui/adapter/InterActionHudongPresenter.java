/*
 * Binds one comment entry (CommentDataContentInfo) into a row layout. onCreateViewHolder inflates
 * the row and wraps it in InterActionLeftViewHolder, which looks up the child views once.
 * onBindViewHolder then copies the author, time, agree count and message into those views, passing
 * the time through TimeUtils.getTimeAxis first. The presenter also keeps the last holder it
 * created, and getViewHolder returns it.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import wd.android.app.bean.CommentDataContentInfo;
import wd.android.app.ui.utils.TimeUtils;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 互动评论列表项的Presenter
 */
public class InterActionHudongPresenter extends Presenter {
	
	@SuppressWarnings("unused")
	private InterActionHudongPresenter.InterActionLeftViewHolder leftViewHolder; //左侧
	
	/**
	 * Returns only the most recently created holder, or null before onCreateViewHolder has run;
	 * with several rows on screen it is not the holder of any particular item.
	 */
	public ViewHolder getViewHolder() {
		return leftViewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewholder, Object itemData) {
		CommentDataContentInfo info = (CommentDataContentInfo) itemData;
		InterActionHudongPresenter.InterActionLeftViewHolder leftViewHolder = (InterActionHudongPresenter.InterActionLeftViewHolder) viewholder;
		String authoer = info.getAuthor();
		// Each field is written only when it is non-empty; an empty value leaves whatever text the
		// view already shows.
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
		// The field is overwritten on every call, so it always tracks the latest holder.
		leftViewHolder = new InterActionHudongPresenter.InterActionLeftViewHolder(this, view);
		return leftViewHolder;
	}

	@Override
	public void onUnbindViewHolder(ViewHolder viewholder) {
		
	}

	/**
	 * 互动评论的布局的ViewHolder (显示在左侧)
	 */
	public static class InterActionLeftViewHolder extends Presenter.ViewHolder
	{

		/**
		 * Looked up from the layout but never written by onBindViewHolder.
		 */
		public ImageView mUserIcon;
		public TextView mUserName;
		public TextView mTimeTextView;
		public TextView mFavoriteCount;
		public TextView mMsgContent;
		final InterActionHudongPresenter presenter;

		public InterActionLeftViewHolder(InterActionHudongPresenter presenter, View view)
		{
			super(view);
			this.presenter = presenter;
			mUserIcon = (ImageView)view.findViewById(0x7f0e0234);
			mUserName = (TextView)view.findViewById(0x7f0e0235);
			mTimeTextView = (TextView)view.findViewById(0x7f0e0236);
			mFavoriteCount = (TextView)view.findViewById(0x7f0e0237);
			mMsgContent = (TextView)view.findViewById(0x7f0e0239);
		}
	}
}
