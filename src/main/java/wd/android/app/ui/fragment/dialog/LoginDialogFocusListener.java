/*
 * Focus listener that recolours a LoginDialog's loginButton, using one colour resource while the
 * watched view has focus and another once focus leaves, both looked up through the dialog's
 * context.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.view.View;

class LoginDialogFocusListener implements View.OnFocusChangeListener {
	final LoginDialog loginDialog;

	LoginDialogFocusListener(LoginDialog loginDialog) {
		this.loginDialog = loginDialog;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		// focused and unfocused button background colour resources
		if (hasFocus) {
			// Only loginButton is recoloured and the view argument is ignored, so this listener
			// can sit on any view whose focus should drive the button colour.
			loginDialog.loginButton.setBackgroundColor(loginDialog.context
					.getResources().getColor(2131492925));
		} else {
			loginDialog.loginButton.setBackgroundColor(loginDialog.context
					.getResources().getColor(2131493048));
		}
	}

}
