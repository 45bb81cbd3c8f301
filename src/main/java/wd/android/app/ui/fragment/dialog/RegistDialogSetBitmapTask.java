/*
 * Sets a given bitmap into the dialog's captcha image when run, so it can be posted to the thread
 * that owns that view.
 */
package wd.android.app.ui.fragment.dialog;

import android.graphics.Bitmap;

class RegistDialogSetBitmapTask implements Runnable {

    final RegistDialog dialog;

    final Bitmap bitmap;

    RegistDialogSetBitmapTask(RegistDialog dialog, Bitmap bitmap) {
        this.dialog = dialog;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        dialog.captchaImage.setImageBitmap(bitmap);
    }
}
