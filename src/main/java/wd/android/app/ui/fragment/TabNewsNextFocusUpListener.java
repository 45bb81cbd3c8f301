/*
 * Handler for moving up out of the news grid that puts focus on the tab button unless the button
 * already has it.
 */
package wd.android.app.ui.fragment;

import wd.android.custom.view.CustomVerticalGridView;

class TabNewsNextFocusUpListener implements CustomVerticalGridView.OnNextFocusUpListener {
    final TabNewsFragment fragment;

    TabNewsNextFocusUpListener(TabNewsFragment tabnewsfragment) {
        fragment = tabnewsfragment;
    }

    @Override
    public boolean onNextFocusUp() {
        if (fragment.tabButton != null && !fragment.tabButton.hasFocus())
            fragment.tabButton.requestFocus();
        // True is returned even when no focus request is made, including when the tab button is
        // null.
        return true;
    }
}
