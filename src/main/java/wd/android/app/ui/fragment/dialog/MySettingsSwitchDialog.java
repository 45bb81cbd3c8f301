/*
 * Shows a list of strings as single-choice rows in a centered dialog and passes the confirmed
 * row's index to a listener. setupView caches the root, title, confirm area and item container,
 * and refreshItems depends on all of them being set. refreshItems inflates one row per string and
 * records each row's selected flag and icon in itemInfos. It resizes the outer container as each
 * row is added, so the last resize, made with the full count, is the one that stays. Icon taps
 * move the selection, and the confirm area dismisses the dialog and reports the selected position.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import wd.android.app.R;
import wd.android.app.model.VoteItemInfo;
import wd.android.app.tool.Utility;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

/**
 * 
 * @Description: 我的设置 弹出dialog框
 * 
 */
@SuppressLint("ValidFragment")
public class MySettingsSwitchDialog extends MyBaseDialog {
	private View rootView;
	private LinearLayout itemContainer;// 选择项容器
	private LinearLayout confirmLayout;
	private TextView titleView;

	private String title;// 标题
	private List<String> items;// 选择项
	/**
	 * Holds the initial choice, then the last tapped row; an index outside the list leaves no row
	 * selected, so confirm calls no listener.
	 */
	private int selectedIndex;// 选择项索引

	/**
	 * Stores the arguments only; views are looked up and rows built later, in setupView and
	 * setupData.
	 */
	public MySettingsSwitchDialog(MyHandler handler, String title,
			List<String> items, int selectedIndex) {
		this.title = title;
		this.items = items;
		this.selectedIndex = selectedIndex;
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
		return R.layout.dialog_settings_select;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * A no-op default, so the confirm handler can call it without a null check; the setter keeps
	 * this by ignoring null.
	 */
	simpleSelectListener selectListener = new simpleSelectListener();

	public void setSimpleSelectListener(
			simpleSelectListener listener) {
		if (listener != null)
			selectListener = listener;
	}

	/**
	 * Entry i belongs to row i; the confirm handler derives the reported index from this order.
	 */
	List<VoteItemInfo> itemInfos = ObjectUtil.newArrayList();

	private void refreshItems() {
		itemContainer.removeAllViews();
		// On null or empty items the old rows are still removed, but itemInfos keeps its old
		// entries and the confirm area gets no click handler.
		if (items == null || items.size() <= 0)
			return;
		itemInfos.clear();
		int totalH = 0;
		for (int i = 0; i < items.size(); i++) {
			View itemView = getActivity().getLayoutInflater().inflate(
					R.layout.dialog_settings_select_item, null, false);
			LinearLayout lin_line = UIUtils.findView(itemView,
					R.id.lin_dialog_settings_select_line);
			final ImageView selectLogo = UIUtils.findView(itemView,
					R.id.img_dialog_settings_select_logo);
			final TextView itemName = UIUtils.findView(itemView,
					R.id.tv_dialog_settings_select_itemname);
			itemName.setText(items.get(i));
			final VoteItemInfo info = new VoteItemInfo();
			// The starting row is drawn checked and takes focus, and focus is taken off the
			// confirm area.
			if (selectedIndex == i) {
				info.setselected(true);
				selectLogo.requestFocus();
				selectLogo
						.setImageResource(R.drawable.vote_multiple_choice_selected);
				confirmLayout.clearFocus();
			} else {
				info.setselected(false);
				selectLogo
						.setImageResource(R.drawable.vote_multiple_choice_default);
			}
			info.setselectLogo(selectLogo);

			itemInfos.add(info);
			// Clears every entry and icon, then marks only the entry whose stored icon is the
			// tapped view, and sets selectedIndex to that entry's position.
			selectLogo.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {

					for (VoteItemInfo itemInfo2 : itemInfos) {
						itemInfo2.setselected(false);
						itemInfo2.getselectLogo()
								.setImageResource(R.drawable.vote_multiple_choice_default);
						if (itemInfo2.getselectLogo() == selectLogo) {
							selectedIndex = itemInfos.indexOf(itemInfo2);
							itemInfo2.setselected(true);
						}
						itemInfo2.getselectLogo().requestLayout();
					}

					// Must come after the loop, which has just drawn this icon unchecked as well.
					selectLogo.requestFocus();
					selectLogo
							.setImageResource(R.drawable.vote_multiple_choice_selected);

					confirmLayout.clearFocus();
				}

			});

			// INVISIBLE keeps the last row's divider space, so that row is as tall as the rest.
			if (i == items.size() - 1) {
				lin_line.setVisibility(View.INVISIBLE);
			} else {
				lin_line.setVisibility(View.VISIBLE);
			}

			LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
					Utility.dp2px(this.getActivity(), 100));
			// The margins are raw pixels on every side, while the row height is 100 dp.
			lp.setMargins(5, 5, 5, 5);
			itemView.setLayoutParams(lp);

			itemContainer.addView(itemView);
			// Adds 110 dp per row (100 for the row, 10 extra), so two rows give 220 dp.
			totalH += 100 + 10;

			int typeW = Utility.getsW(getActivity()) / 2;
			int itemContainterTotalH_System = totalH;

			int int_dispay_screenbutton_height = 30;
			// Outer height in dp is rows + 70 + 30; after two rows that is 320 dp, applied in the
			// next call and replaced on each later pass.
			int dialogType_system = itemContainterTotalH_System + 70
					+ int_dispay_screenbutton_height;

			setContainerSize(rootView, typeW,
					Utility.dp2px(this.getActivity(), dialogType_system));

		}

		// The same dp total is converted to px for the item container; a non-positive result falls
		// back to MATCH_PARENT.
		int itemContainterTotalH = Utility.dp2px(this.getActivity(), totalH);
		if (itemContainterTotalH <= 0)
			itemContainterTotalH = LayoutParams.MATCH_PARENT;
		LayoutParams itemContainterLp = new LayoutParams(
				LayoutParams.MATCH_PARENT, itemContainterTotalH);
		itemContainterLp.gravity = Gravity.TOP;
		itemContainer.setLayoutParams(itemContainterLp);

		// Dismisses, then walks itemInfos and passes the position of the first selected entry to
		// the listener; with none selected, nothing is reported.
		confirmLayout.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dismiss();
				int j = 0;
				Iterator<VoteItemInfo> itemInfo2 = itemInfos.iterator();
				while (itemInfo2.hasNext()) {
					VoteItemInfo info = itemInfo2.next();
					if (info.getselected()) {
						selectListener.getSelectInfo(j);
						break;
					}
					j++;
				}
			}
		});
	}

	/**
	 * 
	 * <p>
	 * Title: setContainerSize
	 * </p>
	 * <p>
	 * Description: 设置容器块的宽度和高度
	 * </p>
	 * 
	 * @param v
	 * @param width
	 * @param height
	 */
	private void setContainerSize(View v, int width, int height) {
		// 设置其父容器的大小
		RelativeLayout ll = (RelativeLayout) v
				.findViewById(R.id.rep_layout_dialog_settings_select_lout);
		// The old layout params are replaced with LinearLayout ones, so the target view's parent
		// must be a LinearLayout.
		ll.setLayoutParams(new LinearLayout.LayoutParams(width, height));
	}

	@Override
	public void setupData(Bundle arg) {

		// 刷新选择项
		refreshItems();
	}

	@Override
	public void setupView(View rootView, Bundle arg) {
		// Must run before refreshItems; the width set here is half of Utility.getsW, and the
		// height stays WRAP_CONTENT until rows are counted.
		this.rootView = rootView;
		// 设置容器大小
		setContainerSize(rootView, Utility.getsW(getActivity()) / 2,
				LayoutParams.WRAP_CONTENT);

		// 初始化标题
		titleView = UIUtils.findView(rootView, R.id.tv_dialog_settings_select_title);
		titleView.setText(title);
		// 初始化确定按钮
		confirmLayout = UIUtils.findView(rootView,
				R.id.lin_dialog_settings_select_confirm);
		// 初始化选择项
		itemContainer = UIUtils.findView(rootView,
				R.id.lin_dialog_settings_select_items);
	}

	/**
	 * Override getSelectInfo to receive the confirmed row index; the default body ignores it.
	 */
	public static class simpleSelectListener {
		public void getSelectInfo(int selectedIndex) {
		}
	}
}
