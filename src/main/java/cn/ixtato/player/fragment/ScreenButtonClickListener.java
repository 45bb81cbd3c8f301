/*
 * Handles the fullscreen and exit buttons for screen switching. Fullscreen always switches to
 * landscape. In portrait, exit finishes the activity with a fade-in and push-right-out transition;
 * otherwise it calls setLandscape.
 */
package cn.ixtato.player.fragment;

import android.view.View;

import cn.ixtato.player.R;

class ScreenButtonClickListener implements View.OnClickListener{
    private final MediaPlayFragment fragment;

    ScreenButtonClickListener(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ibtn_fullscreen) {
            fragment.setLandscape();

        } else if (id == R.id.ibtn_exit) {
            if (fragment.isPortraitScreen()) {
                fragment.mActivity.finish();
                // overridePendingTransition is called right after finish so that these animations
                // replace the default ones.
                fragment.mActivity.overridePendingTransition(R.anim.base_fade_in, R.anim.base_push_right_out);
            } else {
                fragment.setLandscape();
            }
        }
    }
}
