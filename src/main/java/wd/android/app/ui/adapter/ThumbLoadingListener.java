package wd.android.app.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Stretches the placeholder while the thumbnail loads and keeps the loaded image's aspect ratio.
 */
class ThumbLoadingListener implements ImageLoadingListener {
    final SpecialNewsContentAdapter adapter;
    final PhotoItemHolder holder;

    ThumbLoadingListener(SpecialNewsContentAdapter adapter, PhotoItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        holder.thumbImage.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        holder.thumbImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
