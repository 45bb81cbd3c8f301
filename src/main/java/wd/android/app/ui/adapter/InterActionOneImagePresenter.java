/*
 * Shows a message with a single picture. onBindViewHolder fills the message and time text,
 * clearing each one when it is empty. It then loads the first entry of the item's image list into
 * the image view through the shared async image manager, using a placeholder resource.
 * onCreateViewHolder inflates the row, and the holder resolves its three views once.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import wd.android.app.bean.InterActionMsgImgInfo;
import wd.android.app.bean.InterActionMsgInfo;
import wd.android.app.ui.utils.TimeUtils;
import wd.android.custom.MyManager;
import android.widget.ImageView;
import android.widget.TextView;

public class InterActionOneImagePresenter extends Presenter {

	@SuppressWarnings("unused")
	private InterActionOneImagePresenter.InterActionLeftViewHolder leftViewHolder; //左侧

	/**
	 * Returns the last holder created, not one tied to a given item; null before the first
	 * onCreateViewHolder.
	 */
	public ViewHolder getViewHolder() {
		return leftViewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewholder, Object itemData) {
		InterActionMsgInfo info = (InterActionMsgInfo) itemData;
		InterActionOneImagePresenter.InterActionLeftViewHolder leftViewHolder = (InterActionOneImagePresenter.InterActionLeftViewHolder) viewholder;
		String content = info.getMsg();
		if(!TextUtils.isEmpty(content)){
			leftViewHolder.mDataSelectorTextView.setText(info.getMsg());
		} else {
			leftViewHolder.mDataSelectorTextView.setText("");
		}
		String msgTime = info.getMsgTime();
		if (!TextUtils.isEmpty(msgTime)) {
			leftViewHolder.mTimeTextView.setText(TimeUtils.getTimeAxis(msgTime));
		} else {
			leftViewHolder.mTimeTextView.setText("");
		}
		// The first image is read with no null or size check, so items routed here must carry an
		// image list with at least one entry; any further entries are not shown.
		List<InterActionMsgImgInfo> imgList = info.getImgList();
		MyManager.getAsyncImageManager().loadImage(imgList.get(0).getPhoto_url(), leftViewHolder.mVideoImage, 2130837529);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = View.inflate(parent.getContext(), 2130903143, null);
		// Each call inflates a new row and replaces the remembered holder.
		leftViewHolder = new InterActionOneImagePresenter.InterActionLeftViewHolder(this, view);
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
		public TextView mTimeTextView;
		final InterActionOneImagePresenter presenter;

		public InterActionLeftViewHolder(InterActionOneImagePresenter presenter, View view)
		{
			super(view);
			this.presenter = presenter;
			mDataSelectorTextView = (TextView)view.findViewById(0x7f0e023e);
			mVideoImage = (ImageView)view.findViewById(0x7f0e0244);
			mTimeTextView = (TextView)view.findViewById(0x7f0e023d);
		}
	}
}
