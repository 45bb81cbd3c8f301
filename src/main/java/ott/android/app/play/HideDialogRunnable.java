/*
 * Runnable that hides the given dialog with hide(true) when run, so hiding can be scheduled.
 */
package ott.android.app.play;

class HideDialogRunnable implements Runnable {
  @Override
  public void run() {
    dialog.hide(true);
  }//end func
  final VideoSettingDialog dialog;
  HideDialogRunnable(VideoSettingDialog dialog)
  {
    this.dialog = dialog;
  }
}//end class
