/*
 * Shows a title and a vertical list of text rows inside a scroll area, plus a button that closes
 * the dialog. The constructor keeps the title and row texts. setupView sizes the scroll area, sets
 * the title and finds the row container, and setupData then fills that container. setupView
 * therefore has to run before setupData. Each row adds a blank VoteItemInfo to voteItems and 100
 * dp to the container's computed height.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.model.VoteItemInfo;
import wd.android.app.tool.Utility;
import wd.android.custom.view.ViewPagerScrollView;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class MySettingsFastFeedbackDialog extends MyBaseDialog implements
		DialogInterface.OnKeyListener {
	private LinearLayout itemContainer;
	private Button confirmButton;

	/**
	 * Keeps the title and row texts for setupView and populateItems.
	 */
	public MySettingsFastFeedbackDialog(MyHandler handler, String title,
			List<String> items, int itemWidth) {
		this.title = title;
		this.items = items;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 }

	private TextView titleView;

	/** 列表内容 */
	private List<VoteItemInfo> voteItems = ObjectUtil.newArrayList();
	private String title;
	private List<String> items;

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
		return R.layout.vote_main_selectedactivity;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back closes the dialog and consumes the key.
		case KeyEvent.KEYCODE_BACK:
			dismiss();
			return true;
		}
		return false;
	}

	@Override
	public void setupData(Bundle savedInstanceState) {
		populateItems();
	}

	@Override
	public void setupView(View convertView, Bundle savedInstanceState) {
		getDialog().setOnKeyListener(this);
		// The scroll area is half the screen width and three fifths of its height, e.g. 960 by 648
		// px on a 1920 by 1080 screen.
		setPagerSize(convertView, Utility.getsW(getActivity()) / 2,
				Utility.getsH(getActivity()) * 3 / 5);
		titleView = (TextView) UIUtils.findView(convertView,
				R.id.vote_selected_title);
		titleView.setText(title);

		itemContainer = (LinearLayout) UIUtils.findView(convertView,
				R.id.vote_selected_droplistlayout);

		confirmButton = (Button) UIUtils.findView(convertView,
				R.id.vote_selected_btn);
		confirmButton.setOnClickListener(new ItemConfirmClickListener(this));

	}

	/**
	 * With a null or empty list the container is only emptied and keeps its size; otherwise one
	 * row per text is added and the container height is set to fit them.
	 */
	private void populateItems() {
		itemContainer.removeAllViews();
		int viewHeight = 0;
		if (items != null && items.size() > 0) {
			voteItems.clear();
			for (int i = 0; i < items.size(); i++) {

				View itemContainerView = getActivity().getLayoutInflater()
						.inflate(R.layout.vote_simple_select_item_layout,
								null, false);
				TextView itemName = (TextView) UIUtils.findView(
						itemContainerView, R.id.vote_list_name);
				itemName.setText(items.get(i));

				VoteItemInfo voteItem = new VoteItemInfo();
				voteItems.add(voteItem);

				// Each row is 100 dp tall with 5 px margins on every side, so 10 px of vertical
				// margin per row.
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT, Utility.dp2px(getActivity(),
								100));
				layoutParams.setMargins(5, 5, 5, 5);
				itemContainerView.setLayoutParams(layoutParams);

				itemContainer.addView(itemContainerView);
				viewHeight = viewHeight + 100;

			}

			// The rows' total dp is converted to px, plus the 10 px of margin per row; e.g. 3 rows
			// give dp2px(300) + 30. A result of 0 or less becomes -1, which is
			// LayoutParams.MATCH_PARENT.
			int heightPx = Utility.dp2px(getActivity(), viewHeight) + 10 * items.size();
			viewHeight = heightPx <= 0 ? -1 : heightPx;

			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, viewHeight);
			// Pins the list to the top of its frame.
			layoutParams.gravity = Gravity.TOP;

			itemContainer.setLayoutParams(layoutParams);

		}

	}

	/**
	 * Replaces the scroll view's layout params with a fixed width and height in px.
	 */
	private void setPagerSize(View convertView, int width, int height) {
		ViewPagerScrollView pagerLayout = (ViewPagerScrollView) convertView
				.findViewById(R.id.vote_viewpager_scrollview);

		pagerLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
	}

	public static class simpleSelectListener {
    
	    public void getSelectInfo(int itemPos){
        
	    };
	}

	/** The confirm button closes the dialog. */
	static class ItemConfirmClickListener implements View.OnClickListener {
		final MySettingsFastFeedbackDialog dialog;

		ItemConfirmClickListener(MySettingsFastFeedbackDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			dialog.dismiss();
		}
	}
}
