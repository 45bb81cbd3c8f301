/*
 * On focus, the captcha image gets a translucent background and the focused view's padding drops
 * to 0. On blur, the background is cleared and the view gets equal padding on every side from a
 * dimension resource.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;

class RegistDialogFocusPaddingListener implements View.OnFocusChangeListener {

    final RegistDialog dialog;

    RegistDialogFocusPaddingListener(RegistDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int pad = 0;
        if (hasFocus) {
            dialog.captchaImage.setBackgroundColor(0xA6424953);
        } else {
            pad = (int) dialog.getResources().getDimension(2131230721);
            dialog.captchaImage.setBackgroundColor(0);
        }

        view.setPadding(pad, pad, pad, pad);
    }
}
