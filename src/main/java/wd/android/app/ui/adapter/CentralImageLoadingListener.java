/*
 * Switches the scale type of a central-news image cell as its load progresses. The view is
 * stretched to fill the cell while loading and fitted with its aspect ratio kept once the bitmap
 * arrives. Failed or cancelled loads keep the stretched setting.
 */
package wd.android.app.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class CentralImageLoadingListener implements ImageLoadingListener {
    final CctvNewsTotalNewsCentralNewsAdapter adapter;
    final CctvNewsTotalNewsCentralNewsAdapter.ImageViewHolder holder;

    CentralImageLoadingListener(CctvNewsTotalNewsCentralNewsAdapter adapter, CctvNewsTotalNewsCentralNewsAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // FIT_XY fills the cell bounds and ignores aspect ratio.
        holder.sortImg.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // FIT_CENTER scales the loaded bitmap to fit inside the cell and keeps its proportions.
        holder.sortImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
