/*
 * Relays callbacks from the dialog's listen-news frame layout back to the dialog. Forward and next
 * clicks go to the dialog's menu listener. The focus-change callback moves focus to the dialog's
 * next button.
 */
package wd.android.app.ui.fragment.dialog;

import wd.android.custom.view.CustomListenNewsFrameLayout;

class NewsDetailsListenFrameListener implements CustomListenNewsFrameLayout.OnCustomListenNewsFrameLayoutListener {

    final NewsDetailsMenuDialog2 dialog;

    NewsDetailsListenFrameListener(NewsDetailsMenuDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClickForword() {
        // Each relay is skipped when its target is null, so the callbacks can arrive at any time
        // without failing.
        if (dialog.menuListener != null) {
            dialog.menuListener.onClickForword();
        }
    }

    @Override
    public void onClickNext() {
        if (dialog.menuListener != null) {
            dialog.menuListener.onClickNext();
        }
    }

    @Override
    public void onFocuseChange() {
        if (dialog.nextButton != null) {
            dialog.nextButton.requestFocus();
        }
    }
}
