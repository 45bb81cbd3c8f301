/*
 * Shows a chat message tied to a live stream or replay. onBindViewHolder prefixes the message with
 * one of two fixed labels, chosen by the item's live type. It then asks the shared async image
 * manager to load the item's video image into the thumbnail, with a placeholder resource shown
 * while loading. onCreateViewHolder inflates the row, and the holder resolves its two views once.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import wd.android.app.bean.InterActionMsgInfo;
import wd.android.custom.MyManager;
import android.widget.ImageView;
import android.widget.TextView;

public class InterActionLiveTypePresenter extends Presenter {

	@SuppressWarnings("unused")
	private InterActionLiveTypePresenter.InterActionLeftViewHolder leftViewHolder; //左侧

	/**
	 * Returns the last holder created, not the holder of a given item; null until the first
	 * onCreateViewHolder.
	 */
	public ViewHolder getViewHolder() {
		return leftViewHolder;
	}

	@Override
	public void onBindViewHolder(Presenter.ViewHolder viewholder, Object itemData) {
		InterActionMsgInfo info = (InterActionMsgInfo) itemData;
		InterActionLiveTypePresenter.InterActionLeftViewHolder leftViewHolder = (InterActionLiveTypePresenter.InterActionLeftViewHolder) viewholder;
		String content = info.getMsg();
		// With an empty message the text view is cleared, so a reused holder shows no stale text.
		if(!TextUtils.isEmpty(content)){
			// Live type "2" takes the first prefix; "3" and every other value take the second, so
			// a type of "5" shows the same label as "3".
			if(info.getLiveType().equals("2")){
				leftViewHolder.mDataSelectorTextView.setText("\u76f4\u64ad\uff1a"+ info.getMsg());	
			}else if(info.getLiveType().equals("3")){
				leftViewHolder.mDataSelectorTextView.setText("\u56de\u770b\uff1a"+ info.getMsg());
			}else{
				leftViewHolder.mDataSelectorTextView.setText("\u56de\u770b\uff1a"+ info.getMsg());
			}
		} else {
			leftViewHolder.mDataSelectorTextView.setText("");
		}
		// Runs whether or not the message was empty, so every bind requests a thumbnail.
		MyManager.getAsyncImageManager().loadImage(info.getVideoImg(), leftViewHolder.mVideoImage, 2130837529);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = View.inflate(parent.getContext(), 2130903140, null);
		// Each call inflates a new row and replaces the remembered holder.
		leftViewHolder = new InterActionLiveTypePresenter.InterActionLeftViewHolder(this, view);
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
		public ImageView mVideoImage;
		final InterActionLiveTypePresenter presenter;

		public InterActionLeftViewHolder(InterActionLiveTypePresenter presenter, View view)
		{
			super(view);
			this.presenter = presenter;
			mDataSelectorTextView = (TextView)view.findViewById(0x7f0e023b);
			mVideoImage = (ImageView)view.findViewById(0x7f0e023a);
		}
	}
}
