/*
 * Runs once when posted, reads the QR size from a dimension resource and has FeedBackActivity load
 * the QR code into qrImage as a square of that size.
 */
package wd.android.app.ui.activity;

import wd.android.app.R;

/**
 * FeedBackImageRunnable implements Runnable interface to show qr-code in the view.
 */
class FeedBackImageRunnable implements Runnable {
        final FeedBackActivity feedBackActivity;

        FeedBackImageRunnable(final FeedBackActivity activity) {
            this.feedBackActivity = activity;
        }

        @Override
        public void run() {
            // getDimension gives pixels as a float and the casts truncate it, so 200.6 px gives a
            // 200 by 200 image.
            float px = this.feedBackActivity.context.getResources().getDimension(R.dimen.qr_image_size);
            this.feedBackActivity.loadQrCode(this.feedBackActivity.qrImage, (int) px,
                    (int) px);
        }
    }
