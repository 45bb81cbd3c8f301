/*
 * Full-window, cancelable picker for three text sizes, stored in SettingHelper as 0 (small), 1
 * (mid) and 2 (big). setupView marks the check image for the stored size and moves focus to the
 * small row. Clicking a row or its label saves the new size, updates Constant's pair of html text
 * heights, selects exactly one of the three check images and reports "小", "中" or "大" to the
 * OnTextSizeListener. onClick calls the listener directly, so setOnTextSizeListener must be called
 * before any click.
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

public class MySettingTextSizeDiaog extends MyBaseDialog implements
        DialogInterface.OnKeyListener, View.OnClickListener {
    private OnTextSizeListener textSizeListener;
    private SettingHelper settingHelper;
    private ImageView smallCheck;
    private ImageView midCheck;

    private ImageView bigCheck;
    TvFocusView focusView;
    private TvFocusFrameLayout focusLayout;

    @Override
    public boolean cancelable() {
        return true;
    }

    @Override
    public int displayWindowLocation() {
        // Gravity.FILL makes the window stretch to fill the screen in both directions.
        return Gravity.FILL;
    }

    @Override
    public int getConvertViewId() {
        return 2130903088;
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
    public void setupData(Bundle savedInstanceState) {

    }

    @Override
    public void setupView(View view, Bundle savedInstanceState) {
        getDialog().setOnKeyListener(this);
        settingHelper = SettingHelper.getInstance();
        RelativeLayout smallLayout = (RelativeLayout) UIUtils.findView(
                view, R.id.text_size_smallSize);
        RelativeLayout midLayout = (RelativeLayout) UIUtils
                .findView(view, R.id.text_size_midSize);
        RelativeLayout bigLayout = (RelativeLayout) UIUtils
                .findView(view, R.id.text_size_bigSize);
        focusLayout = (TvFocusFrameLayout) UIUtils.findView(view, R.id.focus_layout);
        focusView = (TvFocusView) UIUtils.findView(view, R.id.focus_view);
        // The frame layout drives the shared focus highlight for the three rows.
        focusLayout.setTvFocusView(focusView);
        // 设置焦点监听
        smallLayout
                .setOnFocusChangeListener(new TextSizeFocusListener(MySettingTextSizeDiaog.this));
        midLayout
                .setOnFocusChangeListener(new TextSizeFocusListener2(MySettingTextSizeDiaog.this));
        bigLayout
                .setOnFocusChangeListener(new TextSizeFocusListener3(MySettingTextSizeDiaog.this));
        // 设置点击事件
        smallLayout.setOnClickListener(this);
        midLayout.setOnClickListener(this);
        bigLayout.setOnClickListener(this);

        TextView smallTv = (TextView) UIUtils.findView(view,
                R.id.setting_textsize_dialog_small_tv);
        TextView midTv = (TextView) UIUtils.findView(view,
                R.id.setting_textsize_dialog_mid_tv);
        TextView bigTv = (TextView) UIUtils.findView(view,
                R.id.setting_textsize_dialog_big_tv);
        // The labels are clickable too, and onClick sends each label id to the same case as its
        // row.
        smallTv.setOnClickListener(this);
        midTv.setOnClickListener(this);
        bigTv.setOnClickListener(this);
        smallCheck = (ImageView) UIUtils.findView(view,
                R.id.text_size_single_checkimg);
        midCheck = (ImageView) UIUtils.findView(
                view, R.id.text_size_mid_check_img);
        bigCheck = (ImageView) UIUtils.findView(
                view, R.id.text_size_big_check_img);

        // Any stored value other than 0, 1 or 2 leaves all three check images unselected.
        int currentSize = settingHelper.getTextSize();
        if (currentSize == 0) {
            smallCheck.setSelected(true);
        } else if (currentSize == 1) {
            midCheck.setSelected(true);
        } else if (currentSize == 2) {
            bigCheck.setSelected(true);
        }
        // Focus always starts on the small row, whatever size is stored.
        smallLayout.requestFocus();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                // Back dismisses the dialog but returns false, so the key is not reported as
                // consumed.
                return false;
            default:
                break;
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_size_smallSize:
            case R.id.setting_textsize_dialog_small_tv:
                // For small and mid, the size is saved and the listener is told before the html
                // heights change. A listener reading Constant at that point still sees the old
                // heights.
                settingHelper.setTextSize(0);
                textSizeListener.onClick("小");
                Constant.htmlTextHeight = Constant.htmlTextSizeLittleHeight;
                Constant.htmlStrongTextHeight = Constant.htmlStrongTextSizeLittleHeight;
                // Setting all three images each time keeps exactly one selected, even if another
                // was marked by setupView.
                smallCheck.setSelected(true);
                midCheck.setSelected(false);
                bigCheck.setSelected(false);
                break;
            case R.id.text_size_midSize:
            case R.id.setting_textsize_dialog_mid_tv:
                settingHelper.setTextSize(1);
                textSizeListener.onClick("中");
                Constant.htmlTextHeight = Constant.htmlTextSizeMidHeight;
                Constant.htmlStrongTextHeight = Constant.htmlStrongTextSizeMidHeight;
                smallCheck.setSelected(false);
                midCheck.setSelected(true);
                bigCheck.setSelected(false);
                break;
            case R.id.text_size_bigSize:
            case R.id.setting_textsize_dialog_big_tv:
                settingHelper.setTextSize(2);
                // For big, the heights are updated before the listener is called, so the listener
                // already sees the big values.
                Constant.htmlTextHeight = Constant.htmlTextSizeBigHeight;
                Constant.htmlStrongTextHeight = Constant.htmlStrongTextSizeBigHeight;
                textSizeListener.onClick("大");
                smallCheck.setSelected(false);
                midCheck.setSelected(false);
                bigCheck.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * This must be set before any click, since onClick uses it directly.
     */
    public void setOnTextSizeListener(OnTextSizeListener listener) {
        this.textSizeListener = listener;
    }

    /**
     * 修改字体监听
     */
    public interface OnTextSizeListener {

        /**
         * Receives the label of the chosen size: "小", "中" or "大".
         */
        void onClick(String string);
    }

}
