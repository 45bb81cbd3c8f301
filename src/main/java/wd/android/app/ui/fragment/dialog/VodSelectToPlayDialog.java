/*
 * Shows a centred, cancelable dialog that lists videos by title so the user can choose one to
 * play. The constructor receives the video list and the listener. setupView first sizes the
 * content panel to half the screen width and four fifths of its height, then finds the list
 * container and installs the key listener. setupData calls loadListData, which rebuilds one 70dp
 * row per video and attaches a click listener that carries the row's index. It then resizes the
 * panel to fit the rows, capped at two thirds of the screen height. The listener interface reports
 * either the chosen video and its index or a back-key close.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.tool.Utility;
import wd.android.framework.BasePresenter;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class VodSelectToPlayDialog extends MyBaseDialog {

	/**
	 * The empty default is replaced by the constructor argument, which may be null; loadListData
	 * checks for null before iterating.
	 */
	List<TvVideoInfo> videos = ObjectUtil.newArrayList();

	private LinearLayout listContainer;

	OnNotifyPlayVodListener listener;

	public VodSelectToPlayDialog(List<TvVideoInfo> videos, OnNotifyPlayVodListener listener) {
		this.videos = videos;
		this.listener = listener;
	}

	@Override
	public boolean cancelable() {
		return true;
	}

	@Override
	public int displayWindowLocation() {
		return Gravity.CENTER;
	}

	@Override
	public int getConvertViewId() {
		return 2130903256;
	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Kept from setupView so loadListData can resize the panel after the rows are built.
	 */
	private View rootView;

	@Override
	public void setupData(Bundle savedInstanceState) {
		loadListData();
	}

	/**
	 * Replaces the panel's layout params with new ones of the given pixel size. Any margins or
	 * weights set on the panel in its layout are dropped.
	 */
	private void setContentSize(View parent, int width, int height) {
		RelativeLayout mbg = (RelativeLayout) parent.findViewById(2131624173);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
		mbg.setLayoutParams(params);
	}

	@Override
	public void setupView(View view, Bundle savedInstanceState) {
		this.rootView = view;
		// This is only the initial size. loadListData overrides it once the rows are known.
		this.setContentSize(view, Utility.getsW(getActivity()) / 2,
				Utility.getsH(getActivity()) * 4 / 5);

		this.listContainer = (LinearLayout) UIUtils.findView(view, 2131624687);

		this.getDialog().setOnKeyListener(new VodSelectToPlayKeyListener(this));
	}

	public void loadListData() {
		// Clears old rows first, so reloading does not duplicate them.
		this.listContainer.removeAllViews();
		// The total height is kept in dp and converted to pixels once, after the loop.
		int contentheightvalue = 0;
		if ((videos != null) && (videos.size() > 0)) {
			for (int i = 0; i < videos.size(); i++) {
				View item = getActivity().getLayoutInflater().inflate(2130903255,
						null, false);
				TextView title = (TextView) UIUtils.findView(item, 2131624822);
				RelativeLayout mbg = (RelativeLayout) UIUtils.findView(item, 2131624821);

				title.setText(videos.get(i).getVideoTitle());
				// Each row's click listener receives that row's position in videos.
				mbg.setOnClickListener(new VodSelectToPlayItemClickListener(this, i));

				FrameLayout.LayoutParams lp_item = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Utility.dp2px(
						this.getActivity(), 70));
				// These margins are raw pixels, not dp.
				lp_item.setMargins(5, 0, 5, 0);
				item.setLayoutParams(lp_item);
				this.listContainer.addView(item);
				contentheightvalue+=70;
				
			}
			// For example, three videos give 210dp, which is converted to pixels here.
			int i_contentheight = Utility.dp2px(this.getActivity(), contentheightvalue);

			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					i_contentheight <= 0 ? -1 : i_contentheight);
			lp.gravity = Gravity.TOP;
			this.listContainer.setLayoutParams(lp);
		}
		
		// Adds 160dp to the rows' height. For example, three videos give 370dp, which is used if
		// it is under two thirds of the screen height (for a 1080px screen, 1080/3*2 = 720px);
		// otherwise the cap is used. An empty or null list gives 160dp.
		if(Utility.dp2px(this.getActivity(), contentheightvalue+70+90)<Utility.getsH(getActivity())/3*2)
		{
			this.setContentSize(rootView, Utility.getsW(getActivity()) / 2,
					Utility.dp2px(this.getActivity(), contentheightvalue+70+90));
		}else{
			this.setContentSize(rootView, Utility.getsW(getActivity()) / 2,
					Utility.getsH(getActivity())/3*2);
		}
	}

	public interface OnNotifyPlayVodListener {

		/**
		 * 点击点播选集列表，播放指定集
		 */
		void notifyPlayVod(TvVideoInfo video,int index);
		
		/**
		 * 按返回键后，返回到activity中
		 */
		void notifyBackKeyCloseVodSelectDialog(int index);
	}
}
