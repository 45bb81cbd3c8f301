/*
 * Sends clicks on the player's control buttons to the host fragment, chosen by view id. Every
 * click first calls show() on the controller. The time-shift buttons step fragment.currentType
 * through the values 300, 301 and 302, and the five top tabs map to showTopRightInfo indexes 1 to
 * 5.
 */
package cn.ixtato.player.fragment;

import android.view.View;

import cn.ixtato.player.R;

class ControlClickListener implements View.OnClickListener {
    private final MediaPlayFragment fragment;

    ControlClickListener(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mMediaController.show();
        int id = v.getId();
        // The exit button returns to portrait when videoInfo reports a portrait video, and
        // otherwise finishes the hosting activity.
        if (id == R.id.ibtn_exit) {
            if (fragment.videoInfo.isPort()) {
                fragment.setPortrait();
            } else {
                fragment.mActivity.finish();
            }

        } else if (id == R.id.tv_bite_change) {
            fragment.popupModeView();

        } else if (id == R.id.ibtn_volume) {
            fragment.popupVolumeView();

        } else if (id == R.id.player_button_share) {
            // Share and collect clicks are silently ignored when no listener is registered.
            if (fragment.mOnShareListener != null) {
                fragment.mOnShareListener.onShare(fragment.videoInfo);
            }

        } else if (id == R.id.player_button_collect) {
            if (fragment.mOnCollectListener != null) {
                fragment.mOnCollectListener.onCollect(fragment.videoInfo);
            }

        } else if (id == R.id.ibtn_timeshift_add) {
            // Moves currentType one step down: 301 becomes 300 and 302 becomes 301. At 300, or any
            // other value, the click does nothing, so 300 is the lower end.
            switch (fragment.currentType) {
                case 301:
                    fragment.createTimeShiftEPG(300);
                    break;
                case 302:
                    fragment.createTimeShiftEPG(301);
                    break;
                default:
                    break;
            }

        } else if (id == R.id.ibtn_timeshift_cut) {
            // Moves currentType one step up: 300 becomes 301 and 301 becomes 302. At 302, or any
            // other value, the click does nothing.
            switch (fragment.currentType) {
                case 300:
                    fragment.createTimeShiftEPG(301);
                    break;
                case 301:
                    fragment.createTimeShiftEPG(302);
                    break;
                default:
                    break;
            }

        } else if (id == R.id.tv_top_recommend) {
            fragment.showTopRightInfo(1);

        } else if (id == R.id.tv_top_channel) {
            fragment.showTopRightInfo(2);

        } else if (id == R.id.tv_top_program) {
            fragment.showTopRightInfo(3);

        } else if (id == R.id.tv_top_epi_select) {
            fragment.showTopRightInfo(4);

        } else if (id == R.id.tv_top_best_select) {
            fragment.showTopRightInfo(5);
        }
    }
}
