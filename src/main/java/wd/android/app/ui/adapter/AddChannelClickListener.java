/*
 * Toggles a channel's subscription when its add-channel item is clicked, using the holder's check
 * box as the current state. Each branch writes a value for the column ID through
 * ChannelRecordSQLModel, flips the check box, sends a tracking event named by the column, and
 * shows a matching toast.
 */
package wd.android.app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.ChannelRecordSQLModel;

/**
 * add频道点击监听
 */
class AddChannelClickListener implements View.OnClickListener {
    final VideoAddChannelPresenter presenter;
    final VideoAddChannelPresenter.AddViewHolder holder;
    final WatchTVColumn column;

    AddChannelClickListener(VideoAddChannelPresenter presenter, VideoAddChannelPresenter.AddViewHolder holder, WatchTVColumn column) {
        this.presenter = presenter;
        this.holder = holder;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        // An unchecked box means the click subscribes, which writes "0"; a checked box means it
        // unsubscribes, which writes "1". The record is written before the box changes, so a write
        // that throws leaves the box as it was.
        if (!holder.cb_book_channel_item_sure.isChecked()) {
            // 订阅
            new ChannelRecordSQLModel().updatedChannelRecord(column.getColumnID(), "0");
            holder.cb_book_channel_item_sure.setChecked(true);
            TrackerHelper.trackEventMy(column.getColumnName(), "订阅成功", presenter.context);
            Toast.makeText(presenter.context, "订阅成功", Toast.LENGTH_SHORT).show();
        } else {
            // 取消订阅
            new ChannelRecordSQLModel().updatedChannelRecord(column.getColumnID(), "1");
            holder.cb_book_channel_item_sure.setChecked(false);
            TrackerHelper.trackEventMy(column.getColumnName(), "取消订阅", presenter.context);
            Toast.makeText(presenter.context, "取消订阅", Toast.LENGTH_SHORT).show();
        }
    }
}
