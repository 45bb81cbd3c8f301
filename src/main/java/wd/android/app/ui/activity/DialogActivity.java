/*
 * Shows a single message, read from the launching intent's "custom" string extra, in a text view
 * at the top of the window. The activity uses no presenter.
 */
package wd.android.app.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.framework.BasePresenter;

public class DialogActivity extends MyBaseActivity {
    private TextView messageText;

    @Override
    public int getRootViewId() {
        return R.layout.activity_dialog;
    }

    @Override
    public void initView(View view, Bundle bundle) {
        // Top gravity pins the window to the top edge of the screen instead of centring it.
        getWindow().setGravity(Gravity.TOP);
        messageText = (TextView) findViewById(R.id.dialog_message);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This relies on initView having already bound messageText. A missing extra yields null,
        // which leaves the text view empty.
        String message = getIntent().getStringExtra("custom");
        messageText.setText(message);
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        return null;
    }
}
