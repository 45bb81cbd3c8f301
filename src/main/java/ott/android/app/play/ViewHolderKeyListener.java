/*
 * Handles keys for a VideoSetting row, acting only on key down. Up and down return the row's
 * canFocus and canSelect flags, so a true flag consumes the key and keeps focus from moving. Other
 * keys go to the handler that matches the row's type stored in holderData.
 */
package ott.android.app.play;

import android.view.KeyEvent;
import android.view.View;

class ViewHolderKeyListener implements View.OnKeyListener {
  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    boolean intercept = false;
    if(event.getAction() == KeyEvent.ACTION_DOWN)
    {
      if(keyCode == KeyEvent.KEYCODE_DPAD_UP)
      {
        intercept = holder.canFocus;
      }else if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
      {
        intercept = holder.canSelect;
      }else {
        // Types without a case here leave intercept false, so the key continues to normal
        // handling.
        VideoSetting.SettingType type = (VideoSetting.SettingType) (holder.holderData.get("type"));
        switch (type) {
          case VOLUMN: {
            intercept = holder.handleVolumeKey(keyCode);
            break;
          }
          case RATE: {
            intercept = holder.handleRateKey(keyCode);
            break;
          }
          case SCALE: {
            intercept = holder.handleScaleKey(keyCode);
            break;
          }
          case COLLECT: {
            intercept = holder.handleCollectKey(keyCode);
            break;
          }
        }
      }
    }

    // Key-up events always return false.
    return intercept;
  }//end func

  final VideoSetting.ViewHolder holder;
  final VideoSetting setting;
  ViewHolderKeyListener(VideoSetting.ViewHolder holder, VideoSetting setting)
  {
    this.holder = holder;
    this.setting = setting;
  }//end func
}//end class
