/*
 * Base activity that adds a key-idle screen saver, lifecycle tracking and a shared loading dialog.
 * A handler posts screenSaverRunnable after screenSaverMinutes without key input: onStart reads
 * the wait time and arms it, each key press cancels it, each key release re-arms it, and onStop
 * cancels it. It is armed only when canStartScreenSaver allows, so subclasses can turn it off by
 * overriding onIsCloseScreenSaver or calling setShowScreenSaver.
 */
package wd.android.app.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import wd.android.app.helper.SettingHelper;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.tool.Utility;
import wd.android.app.ui.fragment.dialog.LoadingDialog;
import wd.android.custom.MainApp;
import wd.android.framework.ui.BaseActivity;
import wd.android.framework.util.MyHandler;

public abstract class MyBaseActivity extends BaseActivity {
    private LoadingDialog loadingDialog;

    //region handler screen saver
    private int screenSaverMinutes = -1;
    private boolean screenSaverEnabled = true;

    MyHandler screenSaverHandler = new BaseActivityHandler(this);
    Runnable screenSaverRunnable = new ScreenSaverRunnable(this);

    /*
     * 无按键操作screenSaverMinutes分钟后执行屏幕保护事件screenSaverRunnable，
     * 子类可通过onIsCloseScreenSaver或setShowScreenSaver关闭屏保
     */

    private boolean canStartScreenSaver() {
        return !onIsCloseScreenSaver() && screenSaverEnabled && screenSaverMinutes > 0;
    }

    public boolean onIsCloseScreenSaver() {
        return false;
    }

    public void setShowScreenSaver(boolean screenSaverEnabled) {
        this.screenSaverEnabled = screenSaverEnabled;
        if (canStartScreenSaver()) {
            screenSaverHandler.getHandler().removeCallbacks(screenSaverRunnable);
            // Removing first keeps a single pending run. Example: 5 minutes gives a delay of 5 *
            // 60000 = 300000 ms.
            screenSaverHandler.getHandler().postDelayed(screenSaverRunnable, screenSaverMinutes * 60000);
        } else {
            screenSaverHandler.getHandler().removeCallbacks(screenSaverRunnable);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key down cancels the countdown and key up restarts it, so the countdown measures idle
        // time since the last key release.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            screenSaverHandler.getHandler().removeCallbacks(screenSaverRunnable);
        }

        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (canStartScreenSaver() && screenSaverMinutes > 0) {
                screenSaverHandler.getHandler().postDelayed(screenSaverRunnable, screenSaverMinutes * 60000);
            }
        }

        return super.dispatchKeyEvent(event);
    }


    //endregion

    @Override
    public void onBeforeContentView(Bundle savedInstanceState) {
        super.onBeforeContentView(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A non-null saved state means the activity is being recreated. The app is restarted and
        // this instance finished instead of being rebuilt.
        if (savedInstanceState != null) {
            ((MainApp) MainApp.getApp()).restartApp(this);
            Utility.finish(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackerHelper.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackerHelper.onPause(this);
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
        } catch (Exception e) {
            // 忽略super.onStart()抛出的异常
        }

        // Read on every start, so a changed setting takes effect the next time the activity
        // starts.
        screenSaverMinutes = SettingHelper.getInstance().getOpenScreenSaverWaitTime();
        screenSaverHandler.getHandler().removeCallbacks(screenSaverRunnable);
        if (canStartScreenSaver() && screenSaverMinutes > 0) {
            screenSaverHandler.getHandler().postDelayed(screenSaverRunnable, screenSaverMinutes * 60000);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        screenSaverHandler.getHandler().removeCallbacks(screenSaverRunnable);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Without a fragment helper, the dialog is created but not shown.
        if (mFragmentHelper != null) {
            mFragmentHelper.showDialog(null, loadingDialog);
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }
}
