/*
 * Offers four screensaver wait choices (off, 5, 10 and 15 minutes) in a full-window dialog.
 * setupView wires the four rows for focus and clicks, and ticks the icon that matches the wait
 * time stored in SettingHelper. A click on a row writes the choice to SettingHelper and to the
 * shared Constant.screenDelayTime, reports a label to the registered setOnTimeListener, and moves
 * the selected state to that row's icon. The back key closes the dialog.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.app.global.Constant;
import wd.android.app.helper.SettingHelper;
import wd.android.custom.view.TvFocusFrameLayout;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

public class MySettingTimeeDiaog extends MyBaseDialog implements DialogInterface.OnKeyListener, View.OnClickListener {
	private ImageView minute5Icon;
	private ImageView minute10Icon;
	private ImageView minute15Icon;
	private ImageView closeIcon;

	/**
	 * Receives the label of each choice ("关闭", "5分" and so on). onClick calls it without a null
	 * check, so setOnTimeListener must be called before the first click.
	 */
	private setOnTimeListener timeListener;
	private SettingHelper settingHelper;

	private TvFocusFrameLayout focusFrameLayout;
	/**
	 * Handed to focusFrameLayout in setupView.
	 */
	TvFocusView focusView;
	@Override
	public boolean cancelable() {
		return true;
	}

	@Override
	public int displayWindowLocation() {
		// FILL stretches the dialog window to the whole screen.
		return Gravity.FILL;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	@Override
	public int getConvertViewId() {
		return R.layout.dialog_mysettingtime;
	}

	@Override
	public void setupData(Bundle savedInstanceState) {

	}

	@Override
	public void setupView(View contentView, Bundle savedInstanceState) {
		// Registering the dialog itself as key listener is what routes the back key to onKey.
		getDialog().setOnKeyListener(this);
		settingHelper = SettingHelper.getInstance();

		RelativeLayout close_layout = (RelativeLayout) UIUtils.findView(contentView, R.id.close_layout);
		RelativeLayout minute5_layout = (RelativeLayout) UIUtils.findView(contentView, R.id.minute5);
		RelativeLayout minute10_layout = (RelativeLayout) UIUtils.findView(contentView, R.id.minute10);
		RelativeLayout minute15_layout = (RelativeLayout) UIUtils.findView(contentView, R.id.minute15);


		focusFrameLayout = (TvFocusFrameLayout) UIUtils.findView(contentView,R.id.focusFrameLayout);

		focusView = (TvFocusView)UIUtils.findView(contentView,R.id.focus_view);
		focusFrameLayout.setTvFocusView(focusView);

		close_layout.setOnFocusChangeListener(new TimeFocusListener(this));
		minute5_layout.setOnFocusChangeListener(new TimeFocusListener2(this));
		minute10_layout.setOnFocusChangeListener(new TimeFocusListener3(this));
		minute15_layout.setOnFocusChangeListener(new TimeFocusListener4(this));

		close_layout.setOnClickListener(this);
		minute5_layout.setOnClickListener(this);
		minute10_layout.setOnClickListener(this);
		minute15_layout.setOnClickListener(this);

		TextView close_text = (TextView) UIUtils.findView(contentView, R.id.close_text);
		TextView minute5_text = (TextView) UIUtils.findView(contentView, R.id.minute5_text);
		TextView minute10_text = (TextView) UIUtils.findView(contentView, R.id.minute10_text);
		TextView minute15_text = (TextView) UIUtils.findView(contentView, R.id.minute15_text);
		// Initial focus goes to the "off" row.
		close_layout.requestFocus();
		close_text.setOnClickListener(this);
		minute5_text.setOnClickListener(this);
		minute10_text.setOnClickListener(this);
		minute15_text.setOnClickListener(this);
		

		closeIcon = (ImageView) UIUtils.findView(contentView, R.id.close_icon);
		minute5Icon = (ImageView) UIUtils.findView(contentView, R.id.minute5_icon);
		minute10Icon = (ImageView) UIUtils.findView(contentView, R.id.minute10_icon);
		minute15Icon = (ImageView) UIUtils.findView(contentView, R.id.minute15_icon);
		// The stored value picks the icon: -1 ticks "off", and 5, 10 or 15 tick the matching row.
		// Any other value leaves all four icons unselected.
		int openScreenSaverWaitTime = settingHelper.getOpenScreenSaverWaitTime();
		if (openScreenSaverWaitTime == -1) {
			closeIcon.setSelected(true);
		} else if(openScreenSaverWaitTime == 5){
			minute5Icon.setSelected(true);
		}else if(openScreenSaverWaitTime == 10){
			minute10Icon.setSelected(true);
		}else if(openScreenSaverWaitTime == 15){
			minute15Icon.setSelected(true);
		}

	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}
	
	@Override
	public void onClick(View v) {
		// Only the four row layout ids have cases. The text views are also registered, so clicks
		// whose source is a text view reach the default branch and change nothing.
		switch (v.getId()) {
		case R.id.close_layout:
			// "Off" is stored as -1 in SettingHelper, but the next line puts 0 in
			// Constant.screenDelayTime, so the two stores use different values for the same
			// choice.
			settingHelper.setOpenScreenSaverWaitTime(-1);
			Constant.screenDelayTime = 0;
			timeListener.onClick("关闭");

			// Clearing the other three icons before selecting this one leaves exactly one icon
			// selected after any handled click.
			minute5Icon.setSelected(false);
			minute10Icon.setSelected(false);
			minute15Icon.setSelected(false);
			closeIcon.setSelected(true);
			break;

		case R.id.minute5:
			settingHelper.setOpenScreenSaverWaitTime(5);
			Constant.screenDelayTime = 5;
			timeListener.onClick("5分");

			closeIcon.setSelected(false);
			minute10Icon.setSelected(false);
			minute15Icon.setSelected(false);
			minute5Icon.setSelected(true);
			break;

		case R.id.minute10:
			settingHelper.setOpenScreenSaverWaitTime(10);
			Constant.screenDelayTime = 10;
			timeListener.onClick("10分");

			closeIcon.setSelected(false);
			minute5Icon.setSelected(false);
			minute15Icon.setSelected(false);
			minute10Icon.setSelected(true);
			break;

		case R.id.minute15:
			settingHelper.setOpenScreenSaverWaitTime(15);
			Constant.screenDelayTime = 15;
			timeListener.onClick("15分");

			closeIcon.setSelected(false);
			minute5Icon.setSelected(false);
			minute10Icon.setSelected(false);
			minute15Icon.setSelected(true);
			break;

		default:
			break;
		}
	}

	public void setOnTimeListener(
			setOnTimeListener timeListener) {

		this.timeListener = timeListener;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			this.dismiss();
			break;

		default:
			break;
		}
		// Returns false even after dismissing, so the back event is not marked as consumed.
		return false;
	}

	public interface setOnTimeListener {
		void onClick(String time);
	}
}
