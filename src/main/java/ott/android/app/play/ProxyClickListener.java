/*
 * Turns a click on the attached view into performClick on the dialog's collect checkbox, which
 * toggles it and fires its check-change listener.
 */
package ott.android.app.play;

import android.view.View;

class ProxyClickListener implements View.OnClickListener {
  @Override
  public void onClick(View v) {
    dialog.collectCheckBox.performClick();
  }//end func
  final VideoSettingDialog dialog;
  ProxyClickListener(VideoSettingDialog dialog)
  {
    this.dialog = dialog;
  }
}//end class
