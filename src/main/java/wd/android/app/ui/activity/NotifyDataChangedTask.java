/*
 * Runnable that tells the collect/record screen's grid adapter to rebind all items when it runs.
 */
package wd.android.app.ui.activity;

class NotifyDataChangedTask implements Runnable {

    final MyCollectRecordActivity2 activity;

    NotifyDataChangedTask(MyCollectRecordActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bridgeAdapter.notifyDataSetChanged();
    }

}
