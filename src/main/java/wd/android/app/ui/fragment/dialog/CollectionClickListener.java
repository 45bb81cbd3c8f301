/*
 * Handles a click on the news-details menu's collect button, whose view tag says whether to add or
 * cancel a favorite. The dialog updates its own state first, then its listener is told, then a
 * tracking event with the matching label is logged.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;

import wd.android.app.helper.TrackerHelper;

class CollectionClickListener implements View.OnClickListener {
    final NewsDetailsMenuDialog dialog;

    CollectionClickListener(NewsDetailsMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click does nothing at all, not even the dialog's own update; the
        // tag is expected to be a CollectionType2 value.
        if (dialog.listener != null) {
            NewsDetailsMenuDialog.CollectionType2 type = (NewsDetailsMenuDialog.CollectionType2) v
                    .getTag();
            switch (type) {
                case ADD:
                    dialog.collect();
                    dialog.listener.addCollection();
                    TrackerHelper
                            .trackEventMy("", "收藏", dialog.context);
                    break;
                case CANCEL:
                    dialog.uncollect();
                    dialog.listener.cancleCollection();
                    TrackerHelper
                            .trackEventMy("", "取消收藏", dialog.context);
                    break;
                default:
                    break;
            }
        }
    }
}
