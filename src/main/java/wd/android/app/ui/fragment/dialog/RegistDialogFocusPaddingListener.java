package wd.android.app.ui.fragment.dialog;

import android.view.View;

class RegistDialogFocusPaddingListener implements View.OnFocusChangeListener {

    final RegistDialog dialog;

    RegistDialogFocusPaddingListener(RegistDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View paramView, boolean paramBoolean) {
        // Focused: no padding and a translucent dark captcha background. Unfocused: padding from
        // the dimension and a clear background.
        int pad = 0;
        if (paramBoolean) {
            dialog.captchaImage.setBackgroundColor(0xA6424953);
        } else {
            pad = (int) dialog.getResources().getDimension(2131230721);
            dialog.captchaImage.setBackgroundColor(0);
        }

        paramView.setPadding(pad, pad, pad, pad);
    }
}
