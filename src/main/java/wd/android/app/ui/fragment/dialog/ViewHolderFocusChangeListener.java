/*
 * Switches the background of a view holder's selector view between two resources as the watched
 * view gains or loses focus.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;

class ViewHolderFocusChangeListener implements View.OnFocusChangeListener {

    final NewsDetailsMenuDialog2 dialog;

    final NewsDetailsMenuDialog2.ViewHolder holder;

    ViewHolderFocusChangeListener(NewsDetailsMenuDialog2 dialog, NewsDetailsMenuDialog2.ViewHolder holder) {
        this.dialog = dialog;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            holder.mSelectorView.setBackgroundResource(2130837542);
        } else {
            holder.mSelectorView.setBackgroundResource(2131493105);
        }
    }
}
