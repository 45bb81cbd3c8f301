/*
 * Shows a right-aligned, cancelable search menu with three tabs: news, video and lanmu. setupView
 * tags each tab with its SearchMenuType and gives it a click listener built around this dialog.
 * The constructor stores the current search value and an OnNewSearchRightDialogListener, whose
 * onClickChange takes a view, a menu type and that value. Back dismisses the dialog and consumes
 * the key.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class SearchRightDialog extends MyBaseDialog implements DialogInterface.OnKeyListener {
    private TextView newsTab;
    private TextView vedioTab;
    private TextView lanmuTab;
    private Context context;
    String currentValue;
    OnNewSearchRightDialogListener changeListener;

    /**
     * Each value is set as the tag of the matching tab view in setupView.
     */
    public static enum SearchMenuType {
        NEWS, VEDIO, LANMU
    }

    public interface OnNewSearchRightDialogListener {
        void onClickChange(View view, SearchMenuType type, String currentValue);
    }

    public SearchRightDialog(Context context, String currentValue, OnNewSearchRightDialogListener changeListener) {
        this.context = context;
        this.currentValue = currentValue;
        this.changeListener = changeListener;
    }

    @Override
    public boolean cancelable() {
        return true;
    }

    /**
     * Each tab gets its own listener instance, all referring back to this dialog.
     */
    private void bindClickListener(View tab) {

        tab.setOnClickListener(new SearchRightMenuClickListener(this));
    }

    @Override
    public int displayWindowLocation() {
        return Gravity.RIGHT;
    }

    @Override
    public int getConvertViewId() {
        return R.layout.item_search_menu;
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        return null;
    }

    @Override
    public int getTheme() {
        return R.style.MyDialog3;
    }

    /**
     * Back dismisses and returns true, so the key goes no further; other keys return false.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                dismiss();
                handled = true;
                break;
        }
        return handled;
    }

    @Override
    public void setupData(Bundle savedInstanceState) {
    }

    @Override
    public void setupView(View convertView, Bundle savedInstanceState) {
        getDialog().setOnKeyListener(this);

        newsTab = (TextView) UIUtils.findView(convertView, R.id.tg_news);
        vedioTab = (TextView) UIUtils.findView(convertView, R.id.tg_vedio);
        lanmuTab = (TextView) UIUtils.findView(convertView, R.id.tg_lanmu);
        // Tags are set before listeners are bound, so a click on a tab always finds its menu type
        // attached.
        newsTab.setTag(SearchMenuType.NEWS);
        vedioTab.setTag(SearchMenuType.VEDIO);
        lanmuTab.setTag(SearchMenuType.LANMU);
        bindClickListener(newsTab);
        bindClickListener(vedioTab);
        bindClickListener(lanmuTab);

    }

}
