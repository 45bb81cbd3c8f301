/*
 * Centered, non-cancelable confirmation dialog with one clear-all button. A click dismisses the
 * dialog and then calls OnTextClickListener.onClearAll. The listener can come from create, from
 * the two-argument constructor or from onCallBackListener. The optional message from setTextView
 * is only applied when setupView runs, so it must be set before the view is built. Back dismisses
 * the dialog and consumes the key.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class MyBrowserClearAllDialog extends MyBaseDialog implements
        DialogInterface.OnKeyListener, View.OnClickListener {
    private OnTextClickListener callback;
    private TextView clearAllButton;
    private TextView messageView;
    private String text;

    public MyBrowserClearAllDialog() {
    }

    public MyBrowserClearAllDialog(Context context,
                                   OnTextClickListener listener) {
        // The context argument is not stored; only the listener is kept.
        onCallBackListener(listener);
    }

    public static MyBrowserClearAllDialog create(Context context,
                                                 OnTextClickListener listener) {
        // The factory goes through the no-argument constructor and sets the listener afterwards.
        MyBrowserClearAllDialog dialog = new MyBrowserClearAllDialog();
        dialog.onCallBackListener(listener);
        return dialog;
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public int displayWindowLocation() {
        return Gravity.CENTER;
    }

    @Override
    public int getConvertViewId() {
        return 2130903086;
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
        clearAllButton = (TextView) UIUtils.findView(view, R.id.clear_all_button);
        messageView = (TextView) UIUtils.findView(view, R.id.message);
        // A null or empty text keeps whatever message the layout already shows.
        if (!TextUtils.isEmpty(text)) {
            messageView.setText(text);
        }
        clearAllButton.setOnClickListener(this);
    }

    public void onCallBackListener(OnTextClickListener listener) {
        this.callback = listener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean flag = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                // Returning true marks the back key as handled after dismissing.
                flag = true;
                break;

            default:
                break;
        }
        return flag;
    }

    @Override
    public void onClick(View v) {
        // With no callback set, clicks do nothing at all, not even dismiss.
        if (callback != null) {
            switch (v.getId()) {
                case R.id.clear_all_button:
                    // The dialog is dismissed first, so the callback runs after the dialog has
                    // started closing.
                    dismiss();
                    callback.onClearAll();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 使dialog显示相应的文字
     */
    public void setTextView(String text) {
        // Stored only; it has no effect on a view that is already built.
        this.text = text;
    }

    public interface OnTextClickListener {

        void onClearAll();
    }

}
