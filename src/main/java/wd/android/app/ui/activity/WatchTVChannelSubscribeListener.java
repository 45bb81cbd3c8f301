/*
 * Click that toggles the column's subscription. It writes the new state to the channel record
 * table, flips isSubscribed, logs a tracker event, shows a toast and updates the button label.
 */
package wd.android.app.ui.activity;

import android.view.View;
import android.widget.Toast;

import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.ChannelRecordSQLModel;

class WatchTVChannelSubscribeListener implements View.OnClickListener {

    final WatchTVChannelDetialActivity activity;

    WatchTVChannelSubscribeListener(WatchTVChannelDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Subscribing stores "0" for the column id and unsubscribing stores "1". The toast and
        // tracker text match the action just taken.
        if(!activity.isSubscribed) {
            //订阅
            new ChannelRecordSQLModel().updatedChannelRecord(activity.column.getColumnID(), "0");
            activity.isSubscribed = true;
            TrackerHelper.trackEventMy(activity.column.getColumnName(), "订阅成功", activity.context);
            Toast.makeText(activity.context, "订阅成功", Toast.LENGTH_SHORT).show();
        } else {
            //取消
            new ChannelRecordSQLModel().updatedChannelRecord(activity.column.getColumnID(), "1");
            activity.isSubscribed = false;
            TrackerHelper.trackEventMy(activity.column.getColumnName(), "取消订阅", activity.context);
            Toast.makeText(activity.context, "取消订阅", Toast.LENGTH_SHORT).show();
        }
        // The label shows the next action: it reads "取消订阅" after subscribing and "订阅" after
        // unsubscribing.
        activity.subscribeText.setText(activity.isSubscribed ? "取消订阅" : "订阅");
    }
}
