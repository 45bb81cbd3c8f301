/*
 * Shows an appointment reminder built from the intent's title extra. Confirming with center or
 * enter launches StartActivity in a new task, or opens the live player directly when the
 * isForGround extra is true, and then closes the reminder. Back just closes it.
 */
package wd.android.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.tallafen.tv.R;
import cn.tallafen.tv.StartActivity;

import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.ui.utils.StartPageUtils;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

/**
 * 预约通知
 */
public class YuYueNotifyActivity extends MyBaseActivity {

    private TextView messageText;
    /**
     * Read from the isForGround extra; it stays false when the extra is absent.
     */
    private boolean isForeground = false;

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        return null;
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_yuyue_notify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        isForeground = getIntent().getBooleanExtra("isForGround", false);
        messageText.setText("您预约的" + title + "时间到了");

    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        messageText = (TextView) UIUtils.findView(rootView, R.id.message_text);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                || keyCode == KeyEvent.KEYCODE_ENTER) {//中间按钮键盘
            if (!isForeground) {
                // Starts the app's entry activity in a new task, using the application context.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClass(getApplicationContext(), StartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                StartPageUtils.openLiveVideoActivity(getApplicationContext(), PlayVideoInfoHelper.getLive());
            }
            // Both confirm paths finish this reminder after launching.
            finish();
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // After either branch the event still goes to the default handler, so back also reaches
        // super.onKeyDown.
        return super.onKeyDown(keyCode, event);
    }
}
