/*
 * Receives flip-page events for TimeLineFragment. The page hint shows a one-based page count. Each
 * new image list replaces the fragment's photos and menu text, pushes them into the menu dialog,
 * and hides the detail loading hint.
 */
package wd.android.app.ui.fragment;

import android.text.TextUtils;

import java.util.List;

import wd.android.app.bean.PhotoInfo;
import wd.android.custom.view.CopyOfFlipPageScroller.OnFlipPageChangeListener;

class TimeLineFlipPageListener implements OnFlipPageChangeListener {
    final TimeLineFragment fragment;

    TimeLineFlipPageListener(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position, int total) {
        if(this.fragment.timeLineHintText != null) {
            // The position is zero-based, so position 0 of 5 shows "1/5".
            this.fragment.timeLineHintText.setText(position + 1 + "/" + total);
        }

    }

    @Override
    public void onPageRight() {
    }

    @Override
    public void onPageLeft() {
    }

    @Override
    public void onImageList(List<PhotoInfo> photos, String content) {
        this.fragment.menuContent = null;
        this.fragment.menuContent = new StringBuffer();
        // Null or empty content leaves a fresh, empty buffer rather than null.
        if(!TextUtils.isEmpty(content)) {
            this.fragment.menuContent.append(content);
        }

        this.fragment.photoList.clear();
        // The list is cleared even when photos is null, which leaves it empty.
        if(photos != null) {
            this.fragment.photoList.addAll(photos);
        }

        // The dialog is refreshed only when it, the hot list and the news info all exist.
        // Otherwise only the loading hint is hidden.
        if(this.fragment.menuDialog != null && this.fragment.menuContent != null && this.fragment.hotList != null && this.fragment.newsInfo != null) {
            this.fragment.menuDialog.setData(this.fragment.menuContent.toString(), this.fragment.hotList, this.fragment.newsInfo);
        }

        this.fragment.hideDatilLoadingHint();
    }
}
