/*
 * Shows or hides the listen-news layout on click: VISIBLE becomes GONE, and any other state
 * becomes VISIBLE. It then changes the next button's background to match and sends a listen-news
 * tracking event labelled by the dialog's display type.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;

import wd.android.app.helper.TrackerHelper;

class NewsDetailsToggleClickListener implements View.OnClickListener {

    final NewsDetailsMenuDialog2 dialog;

    NewsDetailsToggleClickListener(NewsDetailsMenuDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only nextButton is checked, so listenNewsLayout must already be set whenever the button
        // exists.
        if (dialog.nextButton == null) {
            return;
        }

        int visibility = View.GONE;
        if (dialog.listenNewsLayout.getVisibility() != View.VISIBLE) {
            visibility = View.VISIBLE;
        }

        dialog.listenNewsLayout.setVisibility(visibility);

        // The background is chosen from the visibility that was just set: one drawable when the
        // layout is shown, another when it is hidden.
        int backround = dialog.listenNewsLayout.getVisibility() == View.VISIBLE ?
                2130837795 : 2130837794;

        dialog.nextButton.setBackgroundResource(backround);
        // A display type that is neither NEWSDATILE nor TIMELINE sends no tracking event.
        if (dialog.displayType == NewsDetailsMenuDialog2.NewsDatileOrTimeLineType.NEWSDATILE) {
            TrackerHelper.trackEventListenNews(dialog.currentNews.getNewsTitle(), "新闻详情页", dialog.context);
        } else if (dialog.displayType == NewsDetailsMenuDialog2.NewsDatileOrTimeLineType.TIMELINE) {
            TrackerHelper.trackEventListenNews(dialog.currentNews.getNewsTitle(), "时间链", dialog.context);
        }
    }
}
