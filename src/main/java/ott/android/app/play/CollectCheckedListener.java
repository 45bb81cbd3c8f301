/*
 * Handles check changes on the collect checkbox. It swaps the selected/unselected background, then
 * reports the new state to the dialog listener unless the checkbox tag holds true.
 */
package ott.android.app.play;

import android.widget.CompoundButton;

import wd.android.app.R;

class CollectCheckedListener implements CompoundButton.OnCheckedChangeListener {
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if(isChecked)
    {
      dialog.collectCheckBox.setBackgroundResource(R.drawable.selected);
    }else{
      dialog.collectCheckBox.setBackgroundResource(R.drawable.unselected);
    }
    // A true tag suppresses this one callback and is reset to false, so the next change reports
    // again.
    if(dialog.collectCheckBox.getTag() != null && (Boolean)dialog.collectCheckBox.getTag())
    {
      dialog.collectCheckBox.setTag(false);
    }else{
      if(dialog.listener != null) {
        dialog.listener.onSelectCollect(isChecked);
      }
    }
  }//end func
  final VideoSettingDialog dialog;
  CollectCheckedListener(VideoSettingDialog dialog)
  {
    this.dialog = dialog;
  }
}//end class
