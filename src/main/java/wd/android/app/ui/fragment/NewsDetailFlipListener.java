/*
 * Relays page events from the flip-page scroller of NewsDetailContentFragment2. It shows a
 * "current/total" page label, hands the image list and text to the activity view and then hides
 * the loading hint. It shows a toast when the user flips past the first page or past the last
 * page.
 */
package wd.android.app.ui.fragment;

import android.text.TextUtils;
import android.widget.Toast;

import java.util.List;

import wd.android.app.bean.PhotoInfo;
import wd.android.custom.view.CopyOfFlipPageScroller;

class NewsDetailFlipListener implements CopyOfFlipPageScroller.OnFlipPageChangeListener {
    final NewsDetailContentFragment2 fragment;

    NewsDetailFlipListener(NewsDetailContentFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int currentItem, int PageCount) {
        if (this.fragment.pageTextView != null) {
            // currentItem is zero-based, so item 0 of 5 pages shows "1/5".
            this.fragment.pageTextView.setText((currentItem + 1) + "/" + PageCount);
        }
    }

    @Override
    public void onImageList(List<PhotoInfo> imgLst, String content) {
        // The first argument to onHtmlSuccess says whether a news id is set, and the count passed
        // is the size of the image list.
        if (TextUtils.isEmpty(this.fragment.newsId)) {
            this.fragment.activityView.onHtmlSuccess(false, this.fragment.newsId, imgLst.size(), imgLst, content);
        } else {
            this.fragment.activityView.onHtmlSuccess(true, this.fragment.newsId, imgLst.size(), imgLst, content);
        }
        this.fragment.hideFragmentLoadingHint();
    }

    @Override
    public void onPageLeft() {
        Toast.makeText(this.fragment.getContext(), "已经是新闻首页", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageRight() {
        Toast.makeText(this.fragment.getContext(), "已经是新闻最后一页", Toast.LENGTH_SHORT).show();
    }
}
