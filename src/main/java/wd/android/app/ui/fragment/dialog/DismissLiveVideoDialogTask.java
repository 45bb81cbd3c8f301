/*
 * Runnable that closes a LiveVideoLeftOptionDialog and then removes that dialog's pending
 * timeoutTask2 from handler3's queue.
 */
package wd.android.app.ui.fragment.dialog;

class DismissLiveVideoDialogTask implements Runnable {
	final LiveVideoLeftOptionDialog liveVideoDialog;

	DismissLiveVideoDialogTask(LiveVideoLeftOptionDialog liveVideoLeftOptionDialog) {
		liveVideoDialog = liveVideoLeftOptionDialog;
	}

	@Override
	public void run() {
		liveVideoDialog.dismiss();
		// Removing the callback after dismiss means a timeoutTask2 still queued on handler3 will
		// not run later against the closed dialog.
		liveVideoDialog.handler3.getHandler().removeCallbacks(
				liveVideoDialog.timeoutTask2);
	}
}
