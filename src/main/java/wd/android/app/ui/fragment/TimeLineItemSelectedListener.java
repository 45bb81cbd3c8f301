/*
 * Keeps TimeLineFragment in step with its list selection. It points the focus highlight at a child
 * view of the selected row, then stores and applies the new position.
 */
package wd.android.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class TimeLineItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final TimeLineFragment fragment;

    TimeLineItemSelectedListener(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(this.fragment.focusView != null) {
            // The highlight targets a child view found by id, and it stays where it was if the row
            // lacks that child.
            View target = view.findViewById(2131624736);
            if(target != null) {
                this.fragment.focusView.setFocusView(target);
            }
        }

        // currentPosition is the value that the menu dialog's previous and next buttons step from.
        this.fragment.currentPosition = position;
        this.fragment.setCurrentNews(position);
    }
}
