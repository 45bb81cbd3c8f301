/*
 * Click handler for the second news-details menu's collect button: the view tag picks add or
 * cancel, the dialog updates itself, and then the optional menu listener is told.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;

class CollectionClickListener2 implements View.OnClickListener {
    final NewsDetailsMenuDialog2 dialog;

    CollectionClickListener2(NewsDetailsMenuDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NewsDetailsMenuDialog2.CollectionType tag = (NewsDetailsMenuDialog2.CollectionType) v
                .getTag();

        // Unlike CollectionClickListener, the dialog's own update runs whether or not a menu
        // listener is set.
        switch (tag) {
            case ADD:
                dialog.onCollectClicked();
                if (dialog.menuListener != null)
                    dialog.menuListener.addCollection();
                break;
            case CANCEL:
                dialog.onCancelCollectClicked();
                if (dialog.menuListener != null)
                    dialog.menuListener.cancleCollection();
                break;
            default:
                break;
        }
    }
}
