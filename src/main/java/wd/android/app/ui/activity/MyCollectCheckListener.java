package wd.android.app.ui.activity;

import android.widget.RadioGroup;

import wd.android.app.R;

/**
 * Keeps the pager and currentTab in step with the checked tab: the collect radio is page 0 and
 * tab 1, the record radio page 1 and tab 2.
 */
class MyCollectCheckListener implements RadioGroup.OnCheckedChangeListener {
    final MyCollectRecordActivity activity;

    MyCollectCheckListener(MyCollectRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.tab_collect_rb) {
            activity.currentTab = 1;
            activity.viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.tab_record_rb) {
            activity.currentTab = 2;
            activity.viewPager.setCurrentItem(1);
        }
    }
}
