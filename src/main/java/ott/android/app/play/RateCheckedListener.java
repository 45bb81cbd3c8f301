/*
 * Maps the checked rate radio to the PlayMode stored in that button's tag. It moves the checked
 * flag from the dialog's current mode to that PlayMode, then reports the new mode and its play URL
 * to the dialog listener.
 */
package ott.android.app.play;

import android.widget.RadioGroup;

import wd.android.app.R;
import wd.android.app.play.bean.PlayMode;

class RateCheckedListener implements RadioGroup.OnCheckedChangeListener {

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    PlayMode mode;
    switch (checkedId) {
      case R.id.rb_dialog_video_setting_rate_1: {
        mode = (PlayMode)dialog.rateButton1.getTag();
        break;
      }
      case R.id.rb_dialog_video_setting_rate_2: {
        mode = (PlayMode)dialog.rateButton2.getTag();
        break;
      }
      case R.id.rb_dialog_video_setting_rate_3: {
        mode = (PlayMode)dialog.rateButton3.getTag();
        break;
      }
      case R.id.rb_dialog_video_setting_rate_4: {
        mode = (PlayMode)dialog.rateButton4.getTag();
        break;
      }
      case R.id.rb_dialog_video_setting_rate_5: {
        mode = (PlayMode)dialog.rateButton5.getTag();
        break;
      }
      default: {
        // An unrecognised id yields a fresh default PlayMode, which then becomes the current mode.
        mode = new PlayMode();
        break;
      }
    }//end switch
    // When no current mode has been set yet, the selection is ignored entirely: nothing is marked,
    // stored or reported.
    if(dialog.currentMode != null) {
      dialog.currentMode.setChecked(false);
      mode.setChecked(true);
      dialog.currentMode = mode;
      if(dialog.listener != null) {
	    dialog.listener.onSelectRate(dialog.currentMode, dialog.currentMode.getPlayUrl());
		
      }
    }
  }//end func
  final VideoSettingDialog dialog;
  RateCheckedListener(VideoSettingDialog dialog)
  {
    this.dialog = dialog;
  }
}//end class
