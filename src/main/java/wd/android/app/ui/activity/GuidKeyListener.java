package wd.android.app.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import wd.android.custom.MyManager;

class GuidKeyListener implements View.OnKeyListener {
    final GuidActivity activity;

    GuidKeyListener(GuidActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Right pressed (key down) while the last page is shown writes false under the guide key,
        // opens MainActivity and finishes. Left clears isLastPage. Keys are never consumed.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (activity.isLastPage) {
                MyManager.getMyPreference().write("新手引导图", false);
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            activity.isLastPage = false;
        }

        return false;
    }
}
