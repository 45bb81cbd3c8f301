/*
 * Opens the picture viewer of CctvNewsTimeLineFragment when any list row is clicked. The clicked
 * position and id are not passed on, so openPicCheck works from the fragment's own state.
 */
package wd.android.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class CctvNewsTimeLineItemClickListener implements AdapterView.OnItemClickListener {
    final CctvNewsTimeLineFragment fragment;

    CctvNewsTimeLineItemClickListener(CctvNewsTimeLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.openPicCheck();
    }
}
