/*
 * Any message, whatever its content, clears the feedback selection: each checked box in the
 * activity's selectedBoxes list is unchecked, then the hint text is reset to its prompt.
 */
package wd.android.app.ui.activity;

import android.os.Message;
import android.widget.CheckBox;

import wd.android.framework.util.MyHandler;

class FeedBackMessageHandler extends MyHandler {
    final FeedBackActivity activity;

    FeedBackMessageHandler(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        for (int i = 0; i < activity.selectedBoxes.size(); i++) {
            if (activity.selectedBoxes.get(i).isChecked()) {
                activity.selectedBoxes.get(i).setChecked(false);
            }
        }
        activity.hintText.setText("点击提交按钮提交问题");
    }
}
