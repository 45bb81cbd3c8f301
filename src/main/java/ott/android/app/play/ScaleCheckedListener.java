package ott.android.app.play;

import android.widget.RadioGroup;

import wd.android.app.R;

class ScaleCheckedListener implements RadioGroup.OnCheckedChangeListener {
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Radios 1 and 3, and any unknown id, all map to SCALE. The listener is called on every
    // change, even when the layout stays the same.
    OTTVideoView$VideoLayoutType layout = OTTVideoView$VideoLayoutType.VIDEO_LAYOUT_SCALE;
    switch (checkedId) {
      case R.id.dialog_scale_radio_1: {
        layout = OTTVideoView$VideoLayoutType.VIDEO_LAYOUT_SCALE;
        break;
      }
      case R.id.dialog_scale_radio_2: {
        layout = OTTVideoView$VideoLayoutType.VIDEO_LAYOUT_FITXY;
        break;
      }
      case R.id.dialog_scale_radio_3: {
        layout = OTTVideoView$VideoLayoutType.VIDEO_LAYOUT_SCALE;
        break;
      }
    }//end switch
    if(dialog.listener != null)
    {
      dialog.listener.onSelectScale(layout);
    }
  }//end func
  final VideoSettingDialog dialog;
  ScaleCheckedListener(VideoSettingDialog dialog)
  {
    this.dialog = dialog;
  }
}//end class
