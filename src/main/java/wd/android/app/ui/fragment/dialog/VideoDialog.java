/*
 * Shows a dialog that fills the window (cancelable() reports false) and lists episodes in a
 * five-column grid under a title, with a header that shows the title of the episode the adapter
 * reports as chosen. create stores the context, the title and a copy of the episode list.
 * setupView binds the views and the grid layout, then setupData sets the title and attaches the
 * adapter; back closes the dialog.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.model.VideoListInfo;
import wd.android.app.ui.adapter.CctvNewsDialogTVSerialAdapter;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

/**
 * 含有电视剧(电影)选集的对话框
 */
public class VideoDialog extends MyBaseDialog implements DialogInterface.OnKeyListener {
	/**
	 * The dialog's own list: setVideoList copies into it, and both the adapter and
	 * SerialSelectListener read it, so their positions match.
	 */
	List<VideoListInfo> videoList = ObjectUtil.newArrayList();
	CctvNewsDialogTVSerialAdapter adapter;
	private Context context; // 上下文
	private TextView titleView; // 剧的标题
	TextView headerView; // 表头内容
	private String title; // 标题值
	private RecyclerView recyclerView; // 选集列表

	@Override
	public boolean cancelable() {
		return false;
	}

	@Override
	public int displayWindowLocation() {
		return Gravity.FILL;
	}

	@Override
	public int getConvertViewId() {
		return R.layout.dialog_cctv_video_list;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	@Override
	public void setupData(Bundle arg0) {
		// Needs titleView and recyclerView bound by setupView.
		titleView.setText(title);
		setTabView(videoList);
	}

	@Override
	public void setupView(View view, Bundle arg1) {
		getDialog().setOnKeyListener(this);
		titleView = UIUtils.findView(view, R.id.textview_title);
		recyclerView = UIUtils.findView(view, R.id.recyclerview_serial);
		// Five episodes per grid row.
		recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
		headerView = (TextView) UIUtils.findView(view,
				R.id.textview_header);
	}

	public VideoDialog() {
	}

	private void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Clears the list first, so null or empty input leaves it empty; the entries are copied into
	 * this list, so later changes to the caller's list do not show here.
	 */
	private void setVideoList(List<VideoListInfo> videoList) {
		this.videoList.clear();
		if(videoList!=null && videoList.size()>0){
			this.videoList.addAll(videoList);	// 添加选集数据
		}
	}

	/**
	 * Both create overloads set the context, title and episodes in the same way.
	 */
	public static VideoDialog create(Context context,
			List<VideoListInfo> videoList, int selectedIndex, String title) {
		VideoDialog dialog = new VideoDialog();
		dialog.setContext(context);
		dialog.setTitle(title);
		dialog.setVideoList(videoList);
		return dialog;
	}

	public static VideoDialog create(Context context,
			List<VideoListInfo> videoList, String title) {
		VideoDialog dialog = new VideoDialog();
		dialog.setContext(context);
		dialog.setTitle(title);
		dialog.setVideoList(videoList);
		return dialog;
	}

	@Override
	public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back closes the dialog and consumes the key.
			dismiss();
			return true;
		}
		return false;
	}

	/**
	 * The argument only decides whether an adapter is built; the adapter is always given
	 * videoList, and each call replaces any earlier adapter.
	 */
	public void setTabView(List<VideoListInfo> serialNews) {
		if (serialNews != null) {
			adapter = new CctvNewsDialogTVSerialAdapter(context);
			adapter.setData(videoList);
			recyclerView.setAdapter(adapter);
			adapter.setListener(new SerialSelectListener(this));
		}
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/** The chosen episode's title shows in the header. */
	static class SerialSelectListener implements CctvNewsDialogTVSerialAdapter.DialogTVSerialAdapterListener {
		final VideoDialog dialog;

		SerialSelectListener(VideoDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void OnItemChangeListener(int position) {
			// Positions outside the list, such as -1 or the list size, leave the header unchanged.
			if (position >= 0 && position < dialog.videoList.size()) {
				dialog.headerView.setText(dialog.videoList.get(position).getVideoTitle());
			}
		}

		@Override
		public void OnLostFocusAllItemView(int position) {
		}
	}
}
