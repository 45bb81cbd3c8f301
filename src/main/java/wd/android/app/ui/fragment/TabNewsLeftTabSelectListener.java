/*
 * Callback from the left category dialog. It sets the title and turns on the fragment's
 * activity-loading flag, then routes the chosen category to a fragment method according to its
 * type flags.
 */
package wd.android.app.ui.fragment;

import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.ui.fragment.dialog.TotalNewsLeftTabDialog;

class TabNewsLeftTabSelectListener implements TotalNewsLeftTabDialog.NewsLeftTabSelectListener {
    final TabNewsFragment fragment;

    TabNewsLeftTabSelectListener(TabNewsFragment tabnewsfragment) {
        fragment = tabnewsfragment;
    }

    @Override
    public void onNewsLeftTabSelect(TotalNewsCategoryInfo totalNewsCategoryInfo) {
        // The flag is set before any routing, so it is on even for a category that matches none of
        // the flags below.
        fragment.useActivityLoading = true;
        fragment.titleView.setText(totalNewsCategoryInfo.getTitle());
        // Flags are tested in this order and only the first true one acts. For example, a category
        // with both the poll and comment flags is replaced, not cleared, and a category with no
        // flag set only changes the title.
        if (totalNewsCategoryInfo.isNewsFlag() || totalNewsCategoryInfo.isImgnewsFlag())
            fragment.replaceAdapter(totalNewsCategoryInfo);
        else
        if (totalNewsCategoryInfo.isFocusaskFlag())
            fragment.onCategoryChanged(totalNewsCategoryInfo);
        else
        if (totalNewsCategoryInfo.isPollFlag())
            fragment.replaceAdapter(totalNewsCategoryInfo);
        else
        if (totalNewsCategoryInfo.isDizhenFlag())
            fragment.onCategoryReset(totalNewsCategoryInfo);
        else
        if (totalNewsCategoryInfo.isCommentFlag())
            fragment.onCategoryCleared(totalNewsCategoryInfo);
        else
        if (totalNewsCategoryInfo.isWatchTaiWanFlag())
            fragment.onCategoryCleared(totalNewsCategoryInfo);
    }
}
