/*
 * Refreshes the QR code: each run asks the fragment's presenter for a new code, then schedules the
 * fragment's qrRunnable again six seconds later on the fragment's handler.
 */
package wd.android.app.ui.fragment;

import android.util.Log;

class QrCodeRefreshTask implements Runnable
{
    final LoginMoreScanFragment fragment;

    QrCodeRefreshTask(LoginMoreScanFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        fragment.presenter.getQRCode();
        Log.d("lsz", "=============getQRCode================");
        // Removing pending posts of qrRunnable first leaves exactly one scheduled run after this,
        // so repeated calls do not start parallel refresh chains.
        fragment.handler.getHandler().removeCallbacks(fragment.qrRunnable);
        // 1000 * 6 = 6000 ms between refreshes.
        fragment.handler.getHandler().postDelayed(fragment.qrRunnable, 1000 * 6);
    }
}
