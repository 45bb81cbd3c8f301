/*
 * Receives the value chosen in the time dialog, shows it as the body text of the second settings
 * row, and reports it as a setting event with a fixed label. Nothing happens when the row holder
 * list is null or empty.
 */
package wd.android.app.ui.fragment;

import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.fragment.dialog.MySettingTimeeDiaog.setOnTimeListener;

class CctvNewsSettingsTimeListener implements setOnTimeListener {
    final CctvNewsMySettingsFragment fragment;

    CctvNewsSettingsTimeListener(CctvNewsMySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(String value) {
        if(this.fragment.itemHolders != null && this.fragment.itemHolders.size() > 0) {
            this.fragment.itemHolders.get(1).bodyView.setText(value);
            TrackerHelper.trackEventSetting(value, "屏保待机时间", this.fragment.context);
        }

    }
}
