/*
 * Opens one recommended news item from the news details menu. On click it closes the dialog, logs
 * a recommendation event under the given source label and stops any text-to-speech. It then routes
 * on the item's type and category: the two topic types open the special-news screen with the item
 * as an extra. Albums are saved to browsing history and opened in the picture viewer, and every
 * other item opens the news details page over the dialog's recommendation list.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.HistorySQLModel;
import wd.android.app.ui.activity.SpecialNewsActivity;
import wd.android.app.ui.utils.StartPageUtils;

class NewsItemClickListener implements View.OnClickListener {
    final NewsDetailsMenuDialog dialog;
    /**
     * Tracking label supplied by the creator and sent as the event source.
     */
    final String source;
    final BaseNewsInfo newsInfo;

    NewsItemClickListener(NewsDetailsMenuDialog dialog, String str, BaseNewsInfo newsInfo) {
        this.dialog = dialog;
        source = str;
        this.newsInfo = newsInfo;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        TrackerHelper.trackEventNews(source, "推荐",dialog.context);
        // The synthesizer is a static field on the dialog class, so it is stopped only when one
        // exists.
        if (NewsDetailsMenuDialog.synthesizer != null) {
            NewsDetailsMenuDialog.synthesizer.stopSpeaking();
        }
        String type = newsInfo.getNewsTypeAndCategory();
        if (type.equals("classtopic_flag")  || type.equals("listtopic_flag") ) {
            Intent intent = new Intent(dialog.context,
                    SpecialNewsActivity.class);
            intent.putExtra("intent_page", newsInfo);
            dialog.context.startActivity(intent);
        } else if (!TextUtils.isEmpty(type)
                && type.equals("album_flag")) {
            new HistorySQLModel().saveNewsBrowserHistory(newsInfo.getDBInfo());
            StartPageUtils.startPicCheckActivity(
                    dialog.context,
                    newsInfo.getNewsTitle(),
                    newsInfo.getNewsID());
        } else {
            // The item's own index is passed so the details page opens at this entry inside the
            // full recommendation list.
            StartPageUtils
                    .startNewsDetailsPage(
                            dialog.context,
                            newsInfo.getNewsCurrentIndex(),
                            dialog.recommendList);
        }
    }
}
