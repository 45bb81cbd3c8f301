/*
 * Turns the danmu on/off radio selection into a boolean and passes it to the dialog listener's
 * onSelectDanmu.
 */
package ott.android.app.play;

import android.widget.RadioGroup;

import wd.android.app.R;

class DanmuCheckedListener implements RadioGroup.OnCheckedChangeListener {
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Any id other than the two danmu radios reports false.
    boolean checked = false ;
    switch (checkedId) {
      case R.id.rb_dialog_video_setting_danmu_on: {
        checked = true;
        break;
      }
      case R.id.rb_dialog_video_setting_danmu_off: {
        checked = false;
        break;
      }
    }//end switch

    //RadioGroup的tag为true时不回调
    if(group.getTag() == null || !(Boolean)group.getTag())
    {
      // The group tag is never reset here, unlike the collect checkbox, so callbacks stay off for
      // as long as the tag is true.
      if(dialog.listener != null)
      {
        dialog.listener.onSelectDanmu(checked);
      }
    }
  }//end func
  final VideoSettingDialog dialog;
  DanmuCheckedListener(VideoSettingDialog dialog)
  {
    this.dialog = dialog;
  }
}//end class
