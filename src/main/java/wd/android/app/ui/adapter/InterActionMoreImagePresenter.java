/*
 * Lays out a message with up to four images in a two-row grid. onBindViewHolder fills the text and
 * formatted time, shows the second row only when there are more than two images, and loads each
 * image into its slot through the shared async image manager. onUnbindViewHolder clears all four
 * image views. Because of that, a recycled holder does not keep pictures from its previous item
 * when the new item has fewer images. The holder resolves the text views, the four image slots and
 * the second-row container once, at creation.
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

public class InterActionMoreImagePresenter extends Presenter {

	@SuppressWarnings("unused")
	private InterActionMoreImagePresenter.InterActionLeftViewHolder leftViewHolder; //左侧

	public ViewHolder getViewHolder() {
		return leftViewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewholder, Object itemData) {
		InterActionMsgInfo info = (InterActionMsgInfo) itemData;
		InterActionMoreImagePresenter.InterActionLeftViewHolder leftViewHolder = (InterActionMoreImagePresenter.InterActionLeftViewHolder) viewholder;
		String content = info.getMsg();
		if(!TextUtils.isEmpty(content)){
			leftViewHolder.mDataSelectorTextView.setText(info.getMsg());
		} else {
			leftViewHolder.mDataSelectorTextView.setText("");
		}

		String sendTime = info.getMsgTime();
		if (!TextUtils.isEmpty(sendTime)) {
			leftViewHolder.mTimeTextView.setText(TimeUtils.getTimeAxis(sendTime));
		} else {
			leftViewHolder.mTimeTextView.setText("");
		}
		List<InterActionMsgImgInfo> imgList = info.getImgList();
		// A null or empty list skips all image work and leaves the second row at whatever
		// visibility it had before.
		if(imgList != null && imgList.size() >= 1){
			// 超过两张图片时显示第二行
			if(imgList.size()>2){
				leftViewHolder.mTwoRootView.setVisibility(View.VISIBLE);
			}else{
				leftViewHolder.mTwoRootView.setVisibility(View.GONE);
			}
			// Index i maps to slot i+1, and entries past index 3 are looped over but ignored, so a
			// list of 6 fills only four slots. With 3 images the second row shows, slots 1 to 3
			// load, and slot 4 stays as onUnbindViewHolder left it.
			for (int i = 0; i < imgList.size(); i++) {
				if(i == 0){
					MyManager.getAsyncImageManager().loadImage(imgList.get(i).getPhoto_url(), leftViewHolder.mVideoImage1, 2130837529);
				}
				if(i == 1){
					MyManager.getAsyncImageManager().loadImage(imgList.get(i).getPhoto_url(), leftViewHolder.mVideoImage2, 2130837529);
				}
				if(i == 2){
					MyManager.getAsyncImageManager().loadImage(imgList.get(i).getPhoto_url(), leftViewHolder.mVideoImage3, 2130837529);
				}
				if(i == 3){
					MyManager.getAsyncImageManager().loadImage(imgList.get(i).getPhoto_url(), leftViewHolder.mVideoImage4, 2130837529);
				}
			}
		}

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = View.inflate(parent.getContext(), 2130903141, null);
		// Each call inflates a new row and replaces the remembered holder.
		leftViewHolder = new InterActionMoreImagePresenter.InterActionLeftViewHolder(this, view);
		return leftViewHolder;
	}

	@Override
	public void onUnbindViewHolder(ViewHolder viewholder) {
		InterActionMoreImagePresenter.InterActionLeftViewHolder leftViewHolder = (InterActionMoreImagePresenter.InterActionLeftViewHolder) viewholder;
		// Clearing every slot here matters because bind loads only as many slots as there are
		// images.
		leftViewHolder.mVideoImage1.setImageDrawable(null);
		leftViewHolder.mVideoImage2.setImageDrawable(null);
		leftViewHolder.mVideoImage3.setImageDrawable(null);
		leftViewHolder.mVideoImage4.setImageDrawable(null);
	}

	/**
	 * 聊天消息类型的布局的ViewHolder (显示在左侧)
	 */
	public static class InterActionLeftViewHolder extends Presenter.ViewHolder
	{

		public TextView mDataSelectorTextView;
		public TextView mTimeTextView;
		/**
		 * Container for slots 3 and 4; its visibility is decided on each bind.
		 */
		public View mTwoRootView;
		public ImageView mVideoImage1;
		public ImageView mVideoImage2;
		public ImageView mVideoImage3;
		public ImageView mVideoImage4;
		final InterActionMoreImagePresenter presenter;

		public InterActionLeftViewHolder(InterActionMoreImagePresenter presenter, View view)
		{
			super(view);
			this.presenter = presenter;
			mDataSelectorTextView = (TextView)view.findViewById(0x7f0e023e);
			mVideoImage1 = (ImageView)view.findViewById(0x7f0e023f);
			mVideoImage2 = (ImageView)view.findViewById(0x7f0e0240);
			mVideoImage3 = (ImageView)view.findViewById(0x7f0e0242);
			mVideoImage4 = (ImageView)view.findViewById(0x7f0e0243);
			mTwoRootView = view.findViewById(0x7f0e0241);
			mTimeTextView = (TextView)view.findViewById(0x7f0e023d);
		}
	}
}
