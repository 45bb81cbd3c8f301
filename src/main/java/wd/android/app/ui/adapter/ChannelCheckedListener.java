package wd.android.app.ui.adapter;

import android.widget.CompoundButton;

import wd.android.app.model.ChannelRecordSQLModel;
import wd.android.util.util.MapUtil;

/**
 * 更多栏目 CheckBox选中状态监听: writes the subscription record of the row's column whenever the
 * checkbox changes, as ColumnCheckedListener does for the column card.
 */
class ChannelCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CctvNewsAddMoreChannelAdapter adapter;
    final int position;

    ChannelCheckedListener(CctvNewsAddMoreChannelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        String columnID = MapUtil.getString(adapter.items.get(position), "columnID");
        if (checked) {
            // 订阅
            new ChannelRecordSQLModel().updatedChannelRecord(columnID, "0");
        } else {
            // 取消订阅
            new ChannelRecordSQLModel().updatedChannelRecord(columnID, "1");
        }
    }
}
