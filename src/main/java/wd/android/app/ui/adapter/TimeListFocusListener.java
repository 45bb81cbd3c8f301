/*
 * Handles focus on a timeline row. On gain it hides the row's divider, resets the fragment's
 * horizontal scroll view to x = 0, and snaps the shared focus frame onto the row's focus target
 * with no translate animation. On loss it shows the divider again.
 */
package wd.android.app.ui.adapter;

import android.view.View;

class TimeListFocusListener implements View.OnFocusChangeListener {
    final TimeListItemHolder holder;
    final TabTuijianTimeListLoader loader;

    TimeListFocusListener(TimeListItemHolder holder, TabTuijianTimeListLoader loader) {
        this.holder = holder;
        this.loader = loader;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            holder.dividerView.setVisibility(View.INVISIBLE);
            // scrollTo jumps at once, and smoothScrollTo to the same point follows.
            holder.loader.fragment.mHScrollView.scrollTo(0, 0);
            holder.loader.fragment.mHScrollView.smoothScrollTo(0, 0);
            holder.loader.focusView.setTranDurAnimTime(0);
            holder.loader.focusView.setFocusView(holder.focusTargetView);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }
}
