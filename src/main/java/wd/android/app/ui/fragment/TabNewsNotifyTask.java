/*
 * Runnable that marks the first list-size positions of the news adapter as changed, then focuses
 * the grid and selects its first item.
 */
package wd.android.app.ui.fragment;

import java.util.List;

class TabNewsNotifyTask implements Runnable {
    final TabNewsFragment fragment;
    final List  items;

    TabNewsNotifyTask(TabNewsFragment tabnewsfragment, List list) {
        fragment = tabnewsfragment;
        items = list;
    }

    @Override
    public void run() {
        // Only a change is reported, with no insert or remove; for a 12-item list, positions 0
        // through 11 are rebound.
        fragment.bridgeAdapter.notifyItemRangeChanged(0, items.size());
        fragment.newsGrid.requestFocus();
        fragment.newsGrid.setSelectedPosition(0);
    }
}
