/*
 * Confirms removal of one list entry. The index given at construction picks the item from the
 * activity's newsList, and the presenter deletes it under the current browserType.
 */
package wd.android.app.ui.activity;

import android.widget.Toast;
import wd.android.app.bean.DBNewsSaveInfo;
import wd.android.app.ui.fragment.dialog.MyBrowserClearAllDialog;

class DeleteNewsListener implements MyBrowserClearAllDialog.OnTextClickListener {

    final MyCollectRecordActivity2 activity;
    final int position;

    DeleteNewsListener(MyCollectRecordActivity2 activity, int position){
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClearAll() {
        // With an empty list nothing is deleted and no toast shows.
        if (activity.newsList.size() != 0) {
            activity.presenter.deleteOneNews(position, activity.browserType, activity.newsList.get(position));
            Toast.makeText(activity.context, "取消成功", Toast.LENGTH_SHORT).show();
        }
    }

}
