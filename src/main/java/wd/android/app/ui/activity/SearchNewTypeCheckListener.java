/*
 * Switches the result area of SearchNewActivity when a type tab in the RadioGroup is checked,
 * opening the result, lanmu or video fragment for the activity's current keyword.
 */
package wd.android.app.ui.activity;

import android.widget.RadioGroup;

import wd.android.app.R;

/**
 * SearchNewTypeCheckListener implements OnCheckedChangeListener interface to provide callback
 * function of RadioGroup.
 */
class SearchNewTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final SearchNewActivity searchNewActivity;

    SearchNewTypeCheckListener(final SearchNewActivity activity) {
        this.searchNewActivity = activity;
    }

    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // Each tab searches with the activity's current keyword, so keyword must be set before a
        // tab is checked. An id outside the three tabs does nothing.
        switch (checkedId) {
            case R.id.rb_result:
                this.searchNewActivity.showResultFragment(this.searchNewActivity.keyword);
                break;
            case R.id.rb_news:
                this.searchNewActivity.showLanmuFragment(this.searchNewActivity.keyword);
                break;
            case R.id.rb_drama:
                this.searchNewActivity.showVideoFragment(this.searchNewActivity.keyword);
                break;
            default:
                break;
        }
    }

}
