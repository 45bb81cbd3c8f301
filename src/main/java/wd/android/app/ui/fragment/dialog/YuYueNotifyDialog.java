/*
 * Notification dialog with a title-less window whose content comes from the yuyue_notify_dialog
 * layout. onCreate requests the no-title feature, then calls initLayout, initViews and initData in
 * that order. Subclasses can fill views by overriding the empty initViews and initData. The
 * one-argument constructor also calls initData, so on that path an override runs twice, the first
 * time before any views exist.
 */
package wd.android.app.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import wd.android.app.R;

public class YuYueNotifyDialog extends Dialog implements View.OnKeyListener {
    protected Context mContext;
    protected DisplayMetrics outMetrics;

    /**
     * Only this constructor stores the context; the other two leave mContext null.
     */
    public YuYueNotifyDialog(Context context) {
        super(context);
        mContext = context;
        mContext = context;
        initData();

    }

    public YuYueNotifyDialog(Context context, boolean cancelable,
                             DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public YuYueNotifyDialog(Context context, int style) {
        super(context, style);
    }

    public boolean isShow() {
        return isShowing();
    }

    public void initData() {

    }

    @Override
    public void show() {
        super.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature must be requested before initLayout calls setContentView, because Android
        // rejects requestFeature once content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        initLayout();
        initViews();
        initData();

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returns false for every key, so no event is consumed here.
        return false;
    }

    protected void initViews() {

    }

    protected void initLayout() {
        this.setContentView(R.layout.yuyue_notify_dialog);

    }

}
