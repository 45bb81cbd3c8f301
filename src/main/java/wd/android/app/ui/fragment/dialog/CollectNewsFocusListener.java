/*
 * Rewrites the collect-records dialog's two-part title when a view tied to one record type detail
 * changes focus. Type 1 gives the watch-history heading with news, 3 gives it with video, 0 the
 * favorites heading with news and 2 the favorites heading with video.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;

class CollectNewsFocusListener implements View.OnFocusChangeListener {
    final CollectNewsLeftTabDialog dialog;
    final CollectNewsLeftTabDialog.CollectRecordTypeDetail detail;

    CollectNewsFocusListener(CollectNewsLeftTabDialog dialog, CollectNewsLeftTabDialog.CollectRecordTypeDetail detail) {
        this.dialog = dialog;
        this.detail = detail;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is not checked, so losing focus rewrites the title too; any other type code
        // leaves the title as it was.
        if (detail.getType().equals("1")) {
            // 观看记录
            dialog.setTitleText("观看记录", "新闻");
        } else if ("3".equals(detail.getType())) {
            dialog.setTitleText("观看记录", "视频");
        } else if ("0".equals(detail.getType())) {
            dialog.setTitleText("收藏", "新闻");
        } else if ("2".equals(detail.getType())) {
            dialog.setTitleText("收藏", "视频");
        }
    }
}
