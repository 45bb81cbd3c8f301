/*
 * Reacts to the ad fragment's callbacks by switching the host MediaPlayFragment between its ad
 * area and its video view. mCurrentAdCategory and the controller's ad-playing flag are set when an
 * ad starts and cleared when it completes, closes or fails, so other code can tell whether an ad
 * is on screen. On completion the video resumes only if the main stream has already reported
 * isPlaySuccess. Otherwise the loading view stays up, and a stream that has already finished is
 * stopped and reported complete.
 */
package cn.ixtato.player.fragment;

import android.graphics.Bitmap;
import android.view.View;

import cntv.player.core.util.LogUtil;

/**
 * Keeps only a reference to the fragment and reads or writes its package-visible fields directly.
 */
class AdListener implements AdFragment.OnAdListener {
    private final MediaPlayFragment fragment;

    AdListener(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void onAdCompletion() {
        LogUtil.i("zl", " adFrag setOnAdCompletonListener");
        LogUtil.i("zl", "adFrag playSuccess = " + fragment.isPlaySuccess);
        // A completion that arrives while the controller is not in ad mode does nothing, so a
        // repeated callback does not restart the video.
        if (fragment.mMediaController.isAdPlaying()) {
            fragment.mCurrentAdCategory = 0;
            fragment.llAdArea.setVisibility(View.GONE);
            fragment.mVideoView.setVisibility(View.VISIBLE);
            fragment.mMediaController.setAdPlaying(false);

            if (fragment.isPlaySuccess) {
                // isAdPausePhotoError is set by onAdError when errCode is 501; while it is true
                // the video is not restarted here.
                if (!fragment.isAdPausePhotoError) {
                    fragment.llLoading.setVisibility(View.GONE);
                    fragment.mVideoView.start();
                    fragment.isVideoPasued = false;
                    if (fragment.isLiveFlag && fragment.isFullScreen
                            && fragment.videoInfo.isTimeShift()) {
                        fragment.initTimeShift();
                    }
                    fragment.mMediaController.show();
                }

            } else {
                // The stream has not started yet, so the listener is told it is loading (with the
                // current duration, or 0 when there is no video view) and the loading overlay is
                // shown.
                if (fragment.mOnPlayerListener != null) {
                    long duration = 0;
                    if (fragment.mVideoView != null) {
                        duration = fragment.mVideoView.getDuration();
                    }
                    fragment.mOnPlayerListener.onPlayLoading(duration);
                }
                fragment.llLoading.setVisibility(View.VISIBLE);

                // When isPlayComplete is set, stopPlayer(true) runs before onPlayComplete is
                // reported to the listener.
                if (fragment.isPlayComplete) {
                    fragment.stopPlayer(true);
                    if (fragment.mOnPlayerListener != null) {
                        fragment.mOnPlayerListener.onPlayComplete();
                    }
                }
            }

        }
    }

    @Override
    public void onAdPhotoClose() {
        // Closing a photo ad leaves the ad area and video view visibility as they are and only
        // hands control back to the controller.
        fragment.mCurrentAdCategory = 0;
        fragment.mMediaController.setAdPlaying(false);
        fragment.mMediaController.show();
    }

    @Override
    public void onAdStartPlay(int adCategory) {
        fragment.llLoading.setVisibility(View.GONE);
        fragment.llAdArea.setVisibility(View.VISIBLE);
        fragment.mCurrentAdCategory = adCategory;
        fragment.mMediaController.setAdPlaying(true);
    }

    @Override
    public void onAdPhotoLoadSuccess(Bitmap bitmap) {
        // Hides the controller once an ad image has loaded, and skips the call if no controller
        // exists.
        if (fragment.mMediaController != null) {
            fragment.mMediaController.hide();
        }
    }

    @Override
    public void onAdError(int errCode, String errMsg) {
        // This is a plain assignment, so any later error with a different code clears the flag
        // again.
        fragment.isAdPausePhotoError = errCode == 501;
        fragment.mCurrentAdCategory = 0;

    }

    @Override
    public void onAdSectionCompletion() {
        // Shows the loading state between ad sections and reports the video duration, or 0 when no
        // video view exists.
        if (fragment.mOnPlayerListener != null) {
            long duration = 0;
            if (fragment.mVideoView != null) {
                duration = fragment.mVideoView.getDuration();
            }
            fragment.mOnPlayerListener.onPlayLoading(duration);
        }
        fragment.llLoading.setVisibility(View.VISIBLE);
    }
}
