/*
 * Reacts to a month change in the date selector. It stores the new month on the dialog, recomputes
 * the day count for the stored year and that month, and rebuilds the day selector's options with
 * offset 2.
 */
package wd.android.app.ui.fragment.dialog;

import wd.android.app.ui.utils.TimeUtils;
import wd.android.custom.view.DateSelectorFrameLayout;

class DataSelectorMonthListener implements DateSelectorFrameLayout.OnItemChangeDateListener {

    DataSelectorMonthListener(DataSelectorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void OnItemRestDate(Object resultInfo) {
        dialog.monthOffset = (Integer) resultInfo;
        int dayOffset = 2;
        int daySum = TimeUtils.getMonthDays(dialog.yearOffset, dialog.monthOffset);
        dialog.daySelector.setItemData(dialog.buildDayOptions(daySum), dayOffset);
    }

    final DataSelectorDialog dialog;
}
