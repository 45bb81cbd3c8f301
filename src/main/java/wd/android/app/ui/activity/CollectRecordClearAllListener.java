/*
 * Handles confirmation of the clear-all dialog: the presenter clears every entry of the list type
 * held in the activity's browserType, and a success toast is shown.
 */
package wd.android.app.ui.activity;

import android.widget.Toast;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.fragment.dialog.MyBrowserClearAllDialog;

class CollectRecordClearAllListener implements MyBrowserClearAllDialog.OnTextClickListener {

    final MyCollectRecordActivity2 activity;

    CollectRecordClearAllListener(MyCollectRecordActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClearAll() {
        // Only type "0" is tracked, as a collect-cancel event.
        if ("0".equals(activity.browserType)) {
            TrackerHelper.trackEventMy("", "取消收藏", activity.context);
        }
        activity.presenter.clear(activity.browserType);
        Toast.makeText(activity.context, "清空成功", Toast.LENGTH_SHORT).show();
    }

}
