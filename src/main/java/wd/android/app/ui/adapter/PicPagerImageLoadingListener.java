/*
 * Sets a picture pager MatrixImageView's move flag around each image load. The flag is turned off
 * when loading starts and on when the bitmap arrives. A failed or cancelled load leaves it off.
 */
package wd.android.app.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import wd.android.custom.view.MatrixImageView;

class PicPagerImageLoadingListener implements ImageLoadingListener {
    final PicPagerAdapter adapter;
    /**
     * This field is a different view from the callbacks' view parameter, which is why the methods
     * below use this.view.
     */
    final MatrixImageView view;

    PicPagerImageLoadingListener(PicPagerAdapter adapter, MatrixImageView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        this.view.setIsMove(false);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.view.setIsMove(true);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
