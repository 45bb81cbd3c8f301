/*
 * Reacts to the left-tab dialog of the collect/record screen. It writes the chosen tab code into
 * the activity's browserType, asks the presenter to reload that list, sets the title pair, and
 * then shows the tab layout again. Record mode accepts codes "1" (news) and "3" (video). Any other
 * mode accepts "0" (news) and "2" (video).
 */
package wd.android.app.ui.activity;

import android.view.View;

import wd.android.app.ui.fragment.dialog.CollectNewsLeftTabDialog;

class CollectNewsTabSelectListener implements CollectNewsLeftTabDialog.CollectNewsTabListener {

    final MyCollectRecordActivity2 activity;

    CollectNewsTabSelectListener(MyCollectRecordActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void dismissed() {
        activity.tabLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(String position) {
        // Stored for every code, including ones that neither branch matches; the clear-all and
        // delete listeners read this field later.
        activity.browserType = position;
        if (activity.recordType == MyCollectRecordActivity2.CollectRecordType2.Record) {
            if ("1".equals(position)) {
                activity.presenter.getBrowserData("1");
                activity.setTitleText("观看记录", "新闻");
            } else if ("3".equals(position)) {
                activity.presenter.getBrowserData("3");
                activity.setTitleText("观看记录", "视频");
            }
        } else {
            if ("0".equals(position)) {
                activity.presenter.getBrowserData("0");
                activity.setTitleText("我的收藏", "新闻");
            } else if ("2".equals(position)) {
                activity.presenter.getBrowserData("2");
                activity.setTitleText("我的收藏", "视频");
            }
        }
        activity.tabLayout.setVisibility(View.VISIBLE);
    }
}
