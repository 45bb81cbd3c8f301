/*
 * Focus handler shared by the entries of the "my" tab. It points the tab button's down navigation
 * at the last focused entry and scales the login head together with its entry. It also moves the
 * shared focus frame onto whichever entry gains focus, using per-entry scale factors.
 */
package wd.android.app.ui.fragment;

import androidx.core.view.ViewCompat;
import android.view.View;

class TabMyFocusListener implements View.OnFocusChangeListener {
    final TabMyFragment fragment;

    TabMyFocusListener(TabMyFragment tabmyfragment) {
        fragment = tabmyfragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only focus gains are recorded, so pressing down from the tab button returns to the entry
        // that last held focus.
        if (hasFocus)
            fragment.tabButton.setNextFocusDownId(view.getId());
        if (view.equals(fragment.loginEntry)) {
            // Cancelling first stops a half-run scale from finishing after the new one starts when
            // focus flips quickly.
            ViewCompat.animate(fragment.mNoLoginHead).cancel();
            float scaleX = hasFocus ? 1.08F : 1.0F;
            float scaleY = hasFocus ? 1.06F : 1.0F;
            ViewCompat.animate(fragment.mNoLoginHead).scaleX(scaleX).scaleY(scaleY).setDuration(300L).start();
        }
        if (hasFocus) {
            // A zero translation time makes the frame jump to the entry while its scale animates
            // over 300 ms, the same duration as the head animation.
            fragment.focusView.setTranDurAnimTime(0);
            fragment.focusView.setScaleDurAnimTime(300);
            if (view.equals(fragment.loginEntry))
                fragment.focusView.setFocusView(view, 1.08F, 1.06F);
            else
            if (view.equals(fragment.registEntry))
                fragment.focusView.setFocusView(view, 1.08F, 1.08F);
            else
            if (view.equals(fragment.settingsEntry))
                fragment.focusView.setFocusView(view, 1.08F, 1.05F);
            else
                fragment.focusView.setFocusView(view, 1.08F, 1.06F);
        }
    }
}
