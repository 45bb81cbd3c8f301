/*
 * Receives the value chosen in the text-size dialog, shows it as the body text of the first
 * settings row, and reports it as a setting event with a fixed label. Nothing happens when the row
 * holder list is null or empty.
 */
package wd.android.app.ui.fragment;

import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.fragment.dialog.MySettingTextSizeDiaog.OnTextSizeListener;

class CctvNewsSettingsTextSizeListener implements OnTextSizeListener {
    final CctvNewsMySettingsFragment fragment;

    CctvNewsSettingsTextSizeListener(CctvNewsMySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(String value) {
        if(this.fragment.itemHolders != null && this.fragment.itemHolders.size() > 0) {
            this.fragment.itemHolders.get(0).bodyView.setText(value);
            TrackerHelper.trackEventSetting(value, "新闻阅读页字体大小", this.fragment.context);
        }

    }
}
