/*
 * A click on the main screen's search entry opens SearchNewActivity through Utility.startActivity,
 * using the activity's context and no extra data.
 */
package wd.android.app.ui.activity;

import android.view.View;

import wd.android.app.tool.Utility;

class MainSearchClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainSearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Utility.startActivity(activity.context, SearchNewActivity.class, null);
    }
}
