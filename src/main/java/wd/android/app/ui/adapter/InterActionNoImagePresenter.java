/*
 * Shows a text-only interaction message. onBindViewHolder writes the message, and its time
 * formatted by TimeUtils.getTimeAxis, into a holder whose views are looked up once when
 * onCreateViewHolder inflates the row. The presenter also keeps the last holder it created, and
 * getViewHolder returns it.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import wd.android.app.bean.InterActionMsgInfo;
import wd.android.app.ui.utils.TimeUtils;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 无图片互动消息的Presenter
 */
public class InterActionNoImagePresenter extends Presenter {
	
	@SuppressWarnings("unused")
	private InterActionNoImagePresenter.InterActionLeftViewHolder leftViewHolder; //左侧
	
	/**
	 * Returns the last holder created, not one bound to a particular item; null until the first
	 * onCreateViewHolder.
	 */
	public ViewHolder getViewHolder() {
		return leftViewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewholder, Object itemData) {
		InterActionMsgInfo info = (InterActionMsgInfo) itemData;
		InterActionNoImagePresenter.InterActionLeftViewHolder leftViewHolder = (InterActionNoImagePresenter.InterActionLeftViewHolder) viewholder;
		String content = info.getMsg();
		// Empty message or time clears the text, so a reused holder shows nothing stale.
		if(!TextUtils.isEmpty(content)){
			leftViewHolder.mDataSelectorTextView.setText(info.getMsg());
		} else {
			leftViewHolder.mDataSelectorTextView.setText("");
		}
		String msgTime = info.getMsgTime();
		if(!TextUtils.isEmpty(msgTime)){
			leftViewHolder.mTimeTextView.setText(TimeUtils.getTimeAxis(msgTime));
		} else {
			leftViewHolder.mTimeTextView.setText("");
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		// Each call inflates a new row and replaces the remembered holder.
		View view = View.inflate(parent.getContext(), 2130903142, null);
		leftViewHolder = new InterActionNoImagePresenter.InterActionLeftViewHolder(this, view);
		return leftViewHolder;
	}

	@Override
	public void onUnbindViewHolder(ViewHolder viewholder) {
		
	}

	/**
	 * 聊天消息类型的布局的ViewHolder (显示在左侧)
	 */
	public static class InterActionLeftViewHolder extends Presenter.ViewHolder
	{

		public TextView mDataSelectorTextView;
		/**
		 * Resolved from the layout but never set by onBindViewHolder.
		 */
		public ImageView mVideoImage;
		public TextView mTimeTextView;
		final InterActionNoImagePresenter presenter;

		public InterActionLeftViewHolder(InterActionNoImagePresenter presenter, View view)
		{
			super(view);
			this.presenter = presenter;
			mDataSelectorTextView = (TextView)view.findViewById(0x7f0e023e);
			mVideoImage = (ImageView)view.findViewById(0x7f0e0244);
			mTimeTextView = (TextView)view.findViewById(0x7f0e023d);
		}
	}
}
