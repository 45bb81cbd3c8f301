/*
 * Stores the user's pause toggle on the fragment, reports it to the player listener if one is set,
 * and then calls handlePauseAd once isVideoPasued is updated.
 */
package cn.ixtato.player.fragment;

import cn.ixtato.player.view.KooMediaController;

class PauseClickListener implements KooMediaController.OnClickPauseListener{
    private final MediaPlayFragment fragment;

    PauseClickListener(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void onClickPause(boolean paused) {
        fragment.isVideoPasued = paused;
        //播放控制状态监听
        if (fragment.mOnPlayerListener != null) {
            fragment.mOnPlayerListener.onPlayPauseChanged(fragment.isVideoPasued);
        }

        fragment.handlePauseAd();
    }
}
