package wd.android.app.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import wd.android.app.R;

/**
 * The image fades in only when a bitmap arrives; start, failure and cancel leave the view as it
 * is. The other fade-in callbacks extend it: none needs the adapter and holder it is given.
 */
class ImageLoadCallback2 extends SimpleImageLoadingListener {

    ImageLoadCallback2() {
    }

    ImageLoadCallback2(QualaLiaBrowserHistoryListAdapter adapter, QualaLiaBrowserHistoryListAdapter.ItemViewHolder holder) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.alpha_in));
        }
    }
}
