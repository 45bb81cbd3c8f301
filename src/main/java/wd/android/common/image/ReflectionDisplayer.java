/*
 * Image-loader displayer that adds a reflection to the loaded bitmap, rotates the result and shows
 * it on the target view.
 */
package wd.android.common.image;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import wd.android.util.util.BitmapUtil;

public class ReflectionDisplayer implements BitmapDisplayer {

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {

        // Reflection depth is half the source height, e.g. 100 for a 200-pixel image.
        Bitmap bmp = BitmapUtil.createBitmapWithReflection(bitmap, bitmap.getHeight() / 2, 0);
        bmp = BitmapUtil.createRotateBitmap(bmp, 30);
        imageAware.setImageBitmap(bmp);
    }
}
