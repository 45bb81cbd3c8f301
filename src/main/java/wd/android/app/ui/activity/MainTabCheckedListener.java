/*
 * Switches the main activity's pager when a tab in its RadioGroup is checked, mapping four radio
 * button ids to pages 0 through 3 in order.
 */
package wd.android.app.ui.activity;

import android.widget.RadioGroup;

/**
 * MainActivity RadioGroup 选中事件内部类
 */
class MainTabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final MainActivity mainActivity;

    MainTabCheckedListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 根据选中的标签切换到对应的页面
        switch (checkedId) {
            // Each id selects a fixed page index, so reordering the tabs or the pager's pages
            // means updating these cases together.
            case 2131624078:
                mainActivity.pager.setCurrentItem(0);
                break;
            case 2131624080:
                mainActivity.pager.setCurrentItem(1);
                break;
            case 2131624081:
                mainActivity.pager.setCurrentItem(2);
                break;
            case 2131624082:
                mainActivity.pager.setCurrentItem(3);
                break;
            // Any other checked id leaves the current page unchanged.
            default:
                break;
        }
    }
}
