/*
 * Saves a channel's subscription state whenever its check box in a column card changes.
 */
package wd.android.app.ui.adapter;

import android.widget.CompoundButton;

import wd.android.app.model.ChannelRecordSQLModel;

/**
 * 频道CheckBox选中状态监听
 */
class ColumnCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CctvLiveVideoTypeColumnCardAdapter adapter;
    final int position;

    ColumnCheckedListener(CctvLiveVideoTypeColumnCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Checked writes "0" and unchecked writes "1" for the column at this listener's fixed
        // position. The column is looked up in adapter.columns when the event fires, so that list
        // must still hold an entry at that index.
        if (checked) {
            // 订阅
            new ChannelRecordSQLModel().updatedChannelRecord(adapter.columns.get(position).getColumnID(), "0");
        } else {
            // 取消订阅
            new ChannelRecordSQLModel().updatedChannelRecord(adapter.columns.get(position).getColumnID(), "1");
        }
    }
}
