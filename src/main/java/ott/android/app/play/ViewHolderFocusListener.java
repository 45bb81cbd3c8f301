/*
 * Restyles a VideoSetting row when its focus changes. Focused rows get the focus title color, gray
 * value text and the focused arrow drawables. Unfocused rows get the normal title color, white
 * value text and the not-focus arrows. Colors are looked up through the row's setting context on
 * every change.
 */
package ott.android.app.play;

import android.graphics.Color;
import android.view.View;

import wd.android.app.R;

class ViewHolderFocusListener implements View.OnFocusChangeListener {

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if(hasFocus)
    {
      holder.titleView.setTextColor(holder.setting.context.getResources().getColor(R.color.focus_text_color));
      holder.valueView.setTextColor(holder.setting.context.getResources().getColor(R.color.gray));
      holder.leftArrow.setBackgroundResource(R.drawable.arrow_left);
      holder.rightArrow.setBackgroundResource(R.drawable.arrow_right);
    }else{
      holder.titleView.setTextColor(holder.setting.context.getResources().getColor(R.color.not_focus_text_color));
      holder.valueView.setTextColor(Color.WHITE);
      holder.leftArrow.setBackgroundResource(R.drawable.arrow_left_not_focus);
      holder.rightArrow.setBackgroundResource(R.drawable.arrow_right_not_focus);
    }
  }//end func

  final VideoSetting.ViewHolder holder;
  final VideoSetting setting;
  ViewHolderFocusListener(VideoSetting.ViewHolder holder, VideoSetting setting)
  {
    this.holder = holder;
    this.setting = setting;
  }//end func
}//end class
