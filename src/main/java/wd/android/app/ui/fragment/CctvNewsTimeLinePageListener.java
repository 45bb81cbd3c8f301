/*
 * Writes the flip scroller's page info into the fragment's extra text view. With showTotal set,
 * page 3 of 10 reads "3/10"; otherwise it reads just "3".
 */
package wd.android.app.ui.fragment;

import wd.android.custom.view.FlipPageScroller.simplePageListener;

class CctvNewsTimeLinePageListener extends simplePageListener {
    final CctvNewsTimeLineFragment fragment;

    CctvNewsTimeLinePageListener(CctvNewsTimeLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getPageInfo(int page, int pageCount, String text, boolean showTotal) {
        if(showTotal) {
            this.fragment.extraTextView.setText(page + "/" + pageCount);
        } else {
            this.fragment.extraTextView.setText("" + page);
        }

    }
}
