/*
 * Holds a captcha bitmap and, when run, sets it on the registration fragment's captcha image view.
 */
package wd.android.app.ui.fragment;

import android.graphics.Bitmap;

class RegistImageRunnable implements Runnable {
    final Bitmap bitmap;
    final RegistFragment fragment;

    RegistImageRunnable(RegistFragment fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.fragment.captchaImage.setImageBitmap(bitmap);
    }
}
