package wd.android.app.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import wd.android.app.R;

/**
 * The episode poster fades in only when a bitmap arrives; start, failure and cancel leave the view
 * as it is.
 */
class VideoImageLoadCallback implements ImageLoadingListener {
    final CctvNewsDialogTVSerialAdapter2 adapter;
    final VideoViewHolder holder;

    VideoImageLoadCallback(CctvNewsDialogTVSerialAdapter2 adapter, VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.alpha_in));
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
