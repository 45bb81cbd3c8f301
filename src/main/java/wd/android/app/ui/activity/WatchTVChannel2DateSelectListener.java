/*
 * Date picker callback that stores the chosen date on the column, shows it in the count text and
 * loads that day's programme data.
 */
package wd.android.app.ui.activity;

import android.view.View;

import wd.android.app.ui.fragment.dialog.DataSelectorDialog;

class WatchTVChannel2DateSelectListener implements DataSelectorDialog.OnDataSelectorDialogListener {

    final WatchTVChannelDetialActivity2 activity;

    WatchTVChannel2DateSelectListener(WatchTVChannelDetialActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(String year, String month, String day) {

        if (activity.column != null) {
            // YMD joins the three parts with no separator, while the label below joins them with
            // dashes. The presenter receives the joined YMD string.
            activity.column.setYMD(year + month + day);
        }
        if (activity.countText != null) {
            activity.countText.setVisibility(View.VISIBLE);
            activity.countText.setText("已选定日期：" + year +  "-" + month + "-" + day);

            activity.presenter.loadSelectorTimeData(
                    activity.column.getColumnID(),
                    activity.column.getYMD());
        }
        if (activity.selectorButton != null) {
            // Showing selectorButton also turns on the Up and Back redirects in
            // WatchTVChannel2ListenerAdapter. Focus then moves to closeButton.
            activity.selectorButton.setVisibility(View.VISIBLE);

            activity.requestFocusIfVisible(activity.closeButton);
        }
    }
}
