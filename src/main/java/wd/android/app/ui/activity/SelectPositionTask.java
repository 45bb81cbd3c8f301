/*
 * Runnable that restores grid selection on the collect/record screen after its list changes: the
 * last focused index, clamped to the new last item, or index 0 when none was recorded.
 */
package wd.android.app.ui.activity;

class SelectPositionTask implements Runnable {

    final MyCollectRecordActivity2 activity;

    SelectPositionTask(MyCollectRecordActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.lastFocusPosition != -1) {
            //最后一位删除,选中倒数第二位;
            if (activity.lastFocusPosition > (activity.newsList.size() - 1)) {
                activity.gridView.setSelectedPosition(activity.newsList.size() - 1);
            } else {
                activity.gridView.setSelectedPosition(activity.lastFocusPosition);
            }
        } else {
            activity.gridView.setSelectedPosition(0);
        }
    }

}
