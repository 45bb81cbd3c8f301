/* Stand-in for afinal (net.tsz.afinal, not served): sets the bitmap on an ImageView, or as the
 * background of another view. */
package net.tsz.afinal.bitmap.display;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import net.tsz.afinal.bitmap.core.BitmapDisplayConfig;

public class SimpleDisplayer implements Displayer {
    @Override
    public void loadCompletedisplay(View imageView, Bitmap bitmap, BitmapDisplayConfig config) {
        if (imageView instanceof ImageView) {
            ((ImageView) imageView).setImageBitmap(bitmap);
        } else {
            imageView.setBackgroundDrawable(new BitmapDrawable(imageView.getResources(), bitmap));
        }
    }

    @Override
    public void loadFailDisplay(View imageView, Bitmap bitmap) {
        if (bitmap != null) {
            loadCompletedisplay(imageView, bitmap, null);
        }
    }
}
