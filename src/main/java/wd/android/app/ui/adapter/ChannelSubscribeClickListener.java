/*
 * Toggles a channel's subscription when its item is clicked. The checkbox's current state decides
 * the direction. Both branches then write the new state to ChannelRecordSQLModel, flip the
 * checkbox, copy the flag onto the WatchTVColumn, send a tracking event and show a toast, using
 * the presenter's context.
 */
package wd.android.app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.ChannelRecordSQLModel;

/**
 * 点击频道事件
 */
class ChannelSubscribeClickListener implements View.OnClickListener {
    /**
     * Owning presenter; only its context field is read, for the tracking call and the toast.
     */
    final AddMoreChannelPresenter presenter;
    final AddMoreChannelPresenter.AddViewHolder holder;
    final WatchTVColumn column;

    /**
     * All three references are fixed at construction, so one listener always acts on the same
     * holder and column.
     */
    ChannelSubscribeClickListener(AddMoreChannelPresenter channelPresenter,
                                  AddMoreChannelPresenter.AddViewHolder holder,
                                  WatchTVColumn column) {
        this.presenter = channelPresenter;
        this.holder = holder;
        this.column = column;
    }

    @Override
    public void onClick(View v) {
        // The direction is read from the checkbox before it changes, so an unchecked box means
        // subscribe, and the record write passes "0".
        if (!holder.cb_book_channel_item_sure.isChecked()) { // 表示把频道添加入订阅
            new ChannelRecordSQLModel().updatedChannelRecord(column.getColumnID(), "0");
            holder.cb_book_channel_item_sure.setChecked(true);
            column.setCheckSave(true);
            // 订阅频道统计
            TrackerHelper.trackEventMy(column.getColumnName(),
                    "订阅成功",
                    presenter.context);
            Toast.makeText(presenter.context, "订阅成功", Toast.LENGTH_SHORT).show();
        } else {  // 表示把频道从订阅入剔除
            // Unsubscribing passes "1" to the record store, and setCheckSave(false) keeps the
            // column bean matching the unchecked box.
            new ChannelRecordSQLModel().updatedChannelRecord(column.getColumnID(), "1");
            holder.cb_book_channel_item_sure.setChecked(false);
            column.setCheckSave(false);
            // 取消订阅
            TrackerHelper.trackEventMy(column.getColumnName(),
                    "取消订阅",
                    presenter.context);
            Toast.makeText(presenter.context, "取消订阅", Toast.LENGTH_SHORT).show();
        }

    }


}
