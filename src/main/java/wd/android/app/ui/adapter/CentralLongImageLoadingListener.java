/*
 * Handles the same scale-type switch for the long-image cells of the central-news adapter. The
 * image stretches to the cell while loading and switches to an aspect-preserving fit when the
 * bitmap completes. A failed or cancelled load leaves FIT_XY in place.
 */
package wd.android.app.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class CentralLongImageLoadingListener implements ImageLoadingListener {
    final CctvNewsTotalNewsCentralNewsAdapter adapter;
    final CctvNewsTotalNewsCentralNewsAdapter.LongImageViewHolder holder;

    CentralLongImageLoadingListener(CctvNewsTotalNewsCentralNewsAdapter adapter, CctvNewsTotalNewsCentralNewsAdapter.LongImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Stretch to the full cell while the load runs.
        holder.sortImg.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Keep proportions once the real image is shown.
        holder.sortImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
