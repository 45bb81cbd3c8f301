/*
 * Sets the scale type of a comment-news image cell around its load. The cell stretches to fill
 * while loading and switches to an aspect-preserving fit when the bitmap is ready. Failed or
 * cancelled loads leave it stretched.
 */
package wd.android.app.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class CommentImageLoadingListener implements ImageLoadingListener {
    final CctvNewsTotalNewsCommentAdapter adapter;
    final CctvNewsTotalNewsCommentAdapter.ImageViewHolder holder;

    CommentImageLoadingListener(CctvNewsTotalNewsCommentAdapter adapter, CctvNewsTotalNewsCommentAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // FIT_XY ignores aspect ratio so the cell is filled during loading.
        holder.sortImg.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // FIT_CENTER shows the finished bitmap whole and in proportion.
        holder.sortImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
