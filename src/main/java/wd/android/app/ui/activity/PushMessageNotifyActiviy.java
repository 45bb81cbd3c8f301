/*
 * Shows a push message as a centred dialog over this activity and finishes the activity when the
 * dialog closes. initData reads the intent data and posts a runnable that builds the dialog 500 ms
 * later from "title" and "notificationContent". OK, Cancel, and Back in either the dialog or the
 * activity each dismiss the dialog, clear its field and finish. The pending runnable is removed on
 * Back and in onDestroy.
 */
package wd.android.app.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import wd.android.app.R;
import wd.android.app.tool.Utility;
import wd.android.framework.BasePresenter;
import wd.android.framework.util.MyHandler;
import wd.android.framework.util.MyIntent;
import wd.android.util.util.MapUtil;
import wd.android.util.util.UIUtils;

public class PushMessageNotifyActiviy extends MyBaseActivity implements View.OnClickListener {

    @Override
    public void onBeforeContentView(Bundle savedInstanceState) {
        super.onBeforeContentView(savedInstanceState);
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        return null;
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_pushmessage_notify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The intent data is cast without a check to a String-keyed map. Both dialog texts come
        // from it.
        intentData = (Map<String, Object>) MyIntent.getData(PushMessageNotifyActiviy.this.getIntent());
        showNoticeRunnable = new Runnable() {
            @Override
            public void run() {
                showNoticeDialog(contentLayout);
            }
        };
        // The dialog is posted 500 ms later rather than shown during initData. contentLayout is
        // filled in by initView.
        handler.getHandler().postDelayed(showNoticeRunnable, 500);
    }

    LinearLayout contentLayout;
    Dialog noticeDialog;
    private Runnable showNoticeRunnable;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        contentLayout = (LinearLayout) UIUtils.findView(rootView, R.id.push_content_layout);

    }

    final void showNoticeDialog(View parentView) {
        View view = View.inflate(this, R.layout.dialog_notice_msg, null);
        TextView tvTitle = (TextView) UIUtils.findView(view, R.id.dialog_notice_msg_title);
        TextView tvContent = (TextView) UIUtils.findView(view, R.id.dialog_notice_msg_content);
        Button btnOK = (Button) UIUtils.findView(view, R.id.dialog_notice_msg_button_ok);
        Button btnCancel = (Button) UIUtils.findView(view, R.id.dialog_notice_msg_button_cancel);
        tvTitle.setText(MapUtil.getString(intentData, "title"));
        tvContent.setText(MapUtil.getString(intentData, "notificationContent"));
        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        noticeDialog = new Dialog(PushMessageNotifyActiviy.this, R.style.DialogFadeIn);
        noticeDialog.setContentView(view);
        // While the dialog is showing it receives the keys, so Back is handled here as well as in
        // onKeyDown.
        noticeDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (noticeDialog != null) {
                        noticeDialog.dismiss();
                        noticeDialog = null;
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });


        Window dialogWindow = noticeDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog takes half the screen in each direction, for example 960 by 540 on a 1920 by
        // 1080 screen.
        lp.width = (int) (Utility.getsW(PushMessageNotifyActiviy.this) * 0.5);
        lp.height = (int) (Utility.getsH(PushMessageNotifyActiviy.this) * 0.5);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        noticeDialog.show();
    }

    @Override
    public void onClick(View view) {
        // OK and Cancel act the same: close the dialog and finish.
        switch (view.getId()) {
            case R.id.dialog_notice_msg_button_ok:
            case R.id.dialog_notice_msg_button_cancel:
                if (noticeDialog != null) {
                    noticeDialog.dismiss();
                    noticeDialog = null;
                }
                Utility.finish(this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Removes the delayed show so it cannot run after the activity is destroyed.
        handler.getHandler().removeCallbacks(showNoticeRunnable);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private Map<String, Object> intentData;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back before the dialog appears also cancels the pending runnable, so no dialog shows
        // after finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (noticeDialog != null) {
                noticeDialog.dismiss();
                noticeDialog = null;
            }
            handler.getHandler().removeCallbacks(showNoticeRunnable);
            Utility.finish(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Field initializers run at construction, so the handler exists before initData posts to it.
     */
    MyHandler handler = new PushMessageNotifyHandler(this);

}
