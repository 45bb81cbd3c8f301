package ott.android.app.play;

import android.widget.RadioGroup;

import wd.android.app.R;

class ScaleCheckedListener implements RadioGroup.OnCheckedChangeListener {
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // The best and original radios, and any unknown id, all map to SCALE. The listener is called on every
    // change, even when the layout stays the same.
    OTTVideoView.VideoLayoutType layout = OTTVideoView.VideoLayoutType.VIDEO_LAYOUT_SCALE;
    switch (checkedId) {
      case R.id.rb_dialog_video_setting_scale_best: {
        layout = OTTVideoView.VideoLayoutType.VIDEO_LAYOUT_SCALE;
        break;
      }
      case R.id.rb_dialog_video_setting_scale_full: {
        layout = OTTVideoView.VideoLayoutType.VIDEO_LAYOUT_FITXY;
        break;
      }
      case R.id.rb_dialog_video_setting_scale_original: {
        layout = OTTVideoView.VideoLayoutType.VIDEO_LAYOUT_SCALE;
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
