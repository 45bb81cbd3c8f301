package wd.android.app.ui.activity;

import android.view.View;
import android.widget.RadioButton;

/**
 * A tab radio that gains focus is checked, which switches the page through the check listener.
 */
class MyCollectFocusListener implements View.OnFocusChangeListener {
    final MyCollectRecordActivity activity;

    MyCollectFocusListener(MyCollectRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && !((RadioButton) v).isChecked()) {
            ((RadioButton) v).setChecked(true);
        }
    }
}
