/*
 * Focus listener for a feedback row. On every focus change it moves the activity's focus highlight
 * onto the view without animation. While the row is focused, the row is selected and its text
 * scrolls as a marquee; on losing focus the text falls back to end ellipsis.
 */
package wd.android.app.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class FeedBackFocusListener2 implements View.OnFocusChangeListener {
    final FeedBackActivity activity;
    final LinearLayout layout;
    final TextView textView;

    FeedBackFocusListener2(FeedBackActivity activity, LinearLayout layout, TextView textView) {
        this.activity = activity;
        this.layout = layout;
        this.textView = textView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The duration is set to 0 before the highlight moves, so it jumps instead of sliding;
        // this runs on both gain and loss.
        activity.focusView.setTranDurAnimTime(0);
        activity.focusView.setFocusView(v);
        if (hasFocus) {
            layout.setSelected(true);
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // The TextView must be selected for the marquee to run, and a repeat limit of -1 makes
            // it scroll indefinitely.
            textView.setSelected(true);
            textView.setMarqueeRepeatLimit(-1);
        } else {
            layout.setSelected(false);
            textView.setSelected(false);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
