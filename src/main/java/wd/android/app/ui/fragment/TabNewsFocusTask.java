/*
 * Runnable that moves focus into the news grid and selects its first item, so the grid starts at
 * the top.
 */
package wd.android.app.ui.fragment;

class TabNewsFocusTask implements Runnable {
    final TabNewsFragment fragment;

    TabNewsFocusTask(TabNewsFragment tabnewsfragment) {
        fragment = tabnewsfragment;
    }

    @Override
    public void run() {
        fragment.newsGrid.requestFocus();
        fragment.newsGrid.setSelectedPosition(0);
    }
}
