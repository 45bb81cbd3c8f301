/*
 * Keeps CctvNewsTimeLineFragment in step with its list selection. It moves the focus highlight to
 * the selected row, then records and applies the new position.
 */
package wd.android.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class CctvNewsTimeLineItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final CctvNewsTimeLineFragment fragment;

    CctvNewsTimeLineItemSelectedListener(CctvNewsTimeLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(this.fragment.focusView != null) {
            this.fragment.focusView.setFocusView(view);
        }

        // selectedPosition is stored before selectItem runs. The menu dialog's previous and next
        // buttons step from this value.
        this.fragment.selectedPosition = position;
        this.fragment.selectItem(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
