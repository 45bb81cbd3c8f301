/*
 * Shows a message with a video thumbnail. onBindViewHolder writes the message text and the
 * formatted time, clearing either one when it is empty. It then asks the shared async image
 * manager to load the item's video image into the thumbnail, with a placeholder resource.
 * onCreateViewHolder inflates the row, and the holder resolves its views once.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import wd.android.app.bean.InterActionMsgInfo;
import wd.android.app.ui.utils.TimeUtils;
import wd.android.custom.MyManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 带视频图片的互动消息的Presenter
 * 
 */
public class InterActionVideoPresenter extends Presenter {

	@SuppressWarnings("unused")
	private InterActionVideoPresenter.InterActionLeftViewHolder leftViewHolder; //左侧

	/**
	 * Returns the last holder created, not the holder of a given item; null until
	 * onCreateViewHolder first runs.
	 */
	public ViewHolder getViewHolder() {
		return leftViewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewholder, Object itemData) {
		InterActionMsgInfo info = (InterActionMsgInfo) itemData;
		InterActionVideoPresenter.InterActionLeftViewHolder leftViewHolder = (InterActionVideoPresenter.InterActionLeftViewHolder) viewholder;
		String intercationContent = info.getMsg();
		if(!TextUtils.isEmpty(intercationContent)){
			leftViewHolder.mDataSelectorTextView.setText(info.getMsg());
		} else {
			leftViewHolder.mDataSelectorTextView.setText("");
		}
		String msgTime = info.getMsgTime();
		if(!TextUtils.isEmpty(msgTime)){
			// mDataTextView holds the time produced by getTimeAxis, not the message.
			leftViewHolder.mDataTextView.setText(TimeUtils.getTimeAxis(msgTime));
		} else {
			leftViewHolder.mDataTextView.setText("");
		}
		// Runs on every bind, so a reused holder's thumbnail is replaced by a request for the new
		// item's image.
		MyManager.getAsyncImageManager().loadImage(info.getVideoImg(), leftViewHolder.mVideoImage, 2130837529);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = View.inflate(parent.getContext(), 2130903144, null);
		leftViewHolder = new InterActionVideoPresenter.InterActionLeftViewHolder(this, view);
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
		public TextView mDataTextView;
		public ImageView mVideoImage;
		final InterActionVideoPresenter presenter;

		public InterActionLeftViewHolder(InterActionVideoPresenter presenter, View view)
		{
			super(view);
			this.presenter = presenter;
			mDataSelectorTextView = (TextView)view.findViewById(0x7f0e023e);
			mVideoImage = (ImageView)view.findViewById(0x7f0e0244);
			mDataTextView = (TextView)view.findViewById(0x7f0e023d);
		}
	}
}
