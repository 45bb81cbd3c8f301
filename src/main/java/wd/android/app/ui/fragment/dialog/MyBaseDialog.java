/*
 * Base class for the app's dialog fragments. Subclasses supply layout, theme, gravity,
 * cancelability, data setup and view setup, and this class maps them onto BaseDialogFragment's
 * getRootViewId, initData and initView hooks. It also keeps an idle timer: timeoutTask, a
 * ScreenSaverTask, is posted on handler delayMinutes after resume or after any key press that is
 * not a fast repeat, and it is removed on pause and on destroy. delayMinutes comes from
 * Constant.screenDelayTime in initData, and a value of zero or less turns the timer off.
 */
package wd.android.app.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import wd.android.app.global.Constant;
import wd.android.app.tool.Utility;
import wd.android.framework.ui.BaseDialogFragment;
import wd.android.framework.util.MyHandler;

public abstract class MyBaseDialog extends BaseDialogFragment implements
        IBaseDialogInterface {
    protected static int MYTHEME1 = 2131427368;
    protected static int MYTHEME2 = 2131427369;
    protected static int MYTHEME3 = 2131427370;
    protected static int MYTHEME4 = 2131427371;
    protected Context nContext;
    /**
     * Stays 0, so the timer is off, until initData copies the configured value.
     */
    int delayMinutes;

    MyHandler handler = new BaseDialogMessageHandler(this);
    Runnable timeoutTask = new ScreenSaverTask(this);

    public MyBaseDialog() {
        super();
    }

    /**
     * 快速连续按键时直接返回true，否则重新计时后交给父类处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // A key that Utility reports as a fast repeat is consumed here. It neither restarts the
        // timer nor reaches the parent class.
        if (Utility.isFastKeyClick()) {
            flag = true;
        } else {

            if (delayMinutes > 0) {
                handler.getHandler().removeCallbacks(timeoutTask);
                // The timer restarts from zero after each key press, for example 5 minutes gives 5
                // * 60 * 1000 = 300000 ms. The product is an int, so values above 35791 minutes
                // overflow.
                handler.getHandler().postDelayed(timeoutTask, delayMinutes * 60 * 1000);
            }
            flag = super.onKeyDown(keyCode, event);
        }

        return flag;
    }

    public void setDialogLocation() {
        Dialog dialog = getDialog();
        // A single flag controls both back-key cancel and touch-outside cancel.
        dialog.setCancelable(cancelable());
        dialog.setCanceledOnTouchOutside(cancelable());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = displayWindowLocation();
        dialogWindow.setAttributes(layoutParams);
    }

    public abstract boolean cancelable();

    public abstract int displayWindowLocation();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delayMinutes > 0)
            handler.getHandler().removeCallbacks(timeoutTask);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass theme is applied without a title bar. This must happen in onCreate, before
        // the dialog is built.
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (delayMinutes > 0) {
            handler.getHandler().removeCallbacks(timeoutTask);
            handler.getHandler().postDelayed(timeoutTask, delayMinutes * 60 * 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (delayMinutes > 0)
            handler.getHandler().removeCallbacks(timeoutTask);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setupData runs before delayMinutes is set, so subclasses still see the earlier value,
        // which is 0 on first use.
        this.setupData(savedInstanceState);
        setDialogLocation();
        delayMinutes = Constant.screenDelayTime;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        this.setupView(view, savedInstanceState);
    }

    @Override
    public int getRootViewId() {
        return getConvertViewId();
    }
}
