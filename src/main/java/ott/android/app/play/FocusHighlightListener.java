/*
 * Highlights one menu entry while it has focus. The given view gets the pull-down focus drawable
 * and the text turns the focus color; both revert to a transparent background and the normal menu
 * text color when focus leaves.
 */
package ott.android.app.play;

import android.view.View;
import android.widget.TextView;

import wd.android.app.R;

class FocusHighlightListener implements View.OnFocusChangeListener {

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if(hasFocus)
    {
      if(dialog.focusView != null)
      {
        // The focused view is also handed to the dialog's focusView tracker; this step is skipped
        // when that tracker is null.
        dialog.focusView.setFocusView(v);
      }
      focusView.setBackgroundResource(R.drawable.menu_focus_pull_down_menu);
      textView.setTextColor(dialog.context.getResources().getColor(R.color.focus));
    }else{
      focusView.setBackgroundResource(R.color.color_transparent);
      textView.setTextColor(dialog.context.getResources().getColor(R.color.menu_button_text_color));
    }

  }//end func
  final VideoSettingDialog dialog;
  final View focusView;
  final TextView textView;
  FocusHighlightListener(VideoSettingDialog dialog, View focusView, TextView textView)
  {
    this.dialog = dialog;
    this.focusView = focusView;
    this.textView = textView;
  }
}//end class
