package wd.android.app.ui.adapter;

import android.view.View;

/**
 * Time-line row focus: records whether the last row holds the focus and shows the row's arrow
 * while it is focused.
 */
class TimeLineFocusListener implements View.OnFocusChangeListener {
    final QualaLiaTimeLineNewListLoader adapter;
    final int position;
    final QualaLiaTimeLineNewListLoader.ViewHolder holder;

    TimeLineFocusListener(QualaLiaTimeLineNewListLoader adapter, int position, QualaLiaTimeLineNewListLoader.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        adapter.updateLastItemFocus(hasFocus, position);
        if (holder.itemArrow != null) {
            holder.itemArrow.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
