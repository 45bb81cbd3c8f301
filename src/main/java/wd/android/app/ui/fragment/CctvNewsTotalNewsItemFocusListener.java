/*
 * Updates the position indicator on every item focus change, so position 0 of 20 shows "0/20".
 * Gaining focus clears contentView. Losing it stores the grid's focused child, which
 * CctvNewsTotalNewsKeyListener later returns focus to.
 */
package wd.android.app.ui.fragment;

import wd.android.app.ui.inteface.OnItemFocusChangeListener;

class CctvNewsTotalNewsItemFocusListener implements OnItemFocusChangeListener {
    final CctvNewsTotalNewsBaseFragment fragment;

    CctvNewsTotalNewsItemFocusListener(CctvNewsTotalNewsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemFocusChange(int position, boolean hasFocus) {
        this.fragment.pageIndicatorView.setText(position + "/" + this.fragment.newsAdapter.getItemCount());
        if(hasFocus) {
            this.fragment.contentView = null;
        } else {
            this.fragment.contentView = this.fragment.mVerticalGridView.getFocusedChild();
        }

    }
}
