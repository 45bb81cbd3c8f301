/*
 * Ties playback to the lifetime of the video surface. Creating the surface marks it ready, shows
 * the loading state and starts any pending URL. Destroying it hides the controller, stops the
 * player and resets the P2P retry count.
 */
package cn.ixtato.player.fragment;

import android.text.TextUtils;
import android.view.View;

import cntv.player.core.util.LogUtil;
import cntv.player.media.player.IMediaPlayer;

class SurfaceListener implements IMediaPlayer.OnSurfaceListener {
    private final MediaPlayFragment fragment;

    SurfaceListener(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    /**
     * surface创建
     */
    @Override
    public void onSurfaceCreate() {
        fragment.isSufaceCreated = true;
        if (fragment.mOnPlayerListener != null) {
            long duration = 0;
            if (fragment.mVideoView != null) {
                duration = fragment.mVideoView.getDuration();
            }
            fragment.mOnPlayerListener.onPlayLoading(duration);
        }

        fragment.llLoading.setVisibility(View.VISIBLE);
        LogUtil.i("zl", "MediaPlayFragment onSurfaceCreate finalVideoUrl = " + fragment.finalVideoUrl);
        // Nothing starts while finalVideoUrl is empty, even for P2P. A live stream at rate 200
        // plays p2pPlayId through p2pPlay; anything else plays finalVideoUrl directly.
        if (!TextUtils.isEmpty(fragment.finalVideoUrl)) {
            if (fragment.isLiveFlag && fragment.currentRate == 200) {
                fragment.p2pPlay(fragment.p2pPlayId);
            } else {
                fragment.normalPlay(fragment.finalVideoUrl);
            }
        }

    }

    /**
     * surFace销毁
     */
    @Override
    public void onSurfaceDestroyed() {
        fragment.isSufaceCreated = false;
        if (fragment.mMediaController != null) {
            fragment.mMediaController.hide();
        }
        fragment.stopPlayer(false, false);

        // Resetting mP2pBufferCount gives playback on the next surface a fresh single retry in
        // P2pBufferListener.
        fragment.mP2pBufferCount = 0;
    }
}
