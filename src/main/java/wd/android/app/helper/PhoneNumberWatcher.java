/*
 * Keeps a phone number field to digits only, starting with 1 and at most 11 long. afterTextChanged
 * edits the text, and onTextChanged shows a hint toast when the current text breaks a rule.
 */
package wd.android.app.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class PhoneNumberWatcher implements TextWatcher {
	final PassportHelper passportHelper;

	PhoneNumberWatcher(PassportHelper passportHelper) {
		this.passportHelper = passportHelper;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Non-digits are removed from the whole text first; after that only the last character is
		// checked. Empty text makes substring throw, which the catch ignores.
		try {
			String text = s.toString();
			String lastChar = text.substring(text.length() - 1, text.length());
			String digits = text.replaceAll("[^0-9]", "");
			if (!digits.equals(text)) {
				// Replacing the text re-enters this watcher with the digits-only text; the return
				// leaves the length checks to that nested pass.
				s.replace(0, s.length(), digits);
				return;
			}
			// A lone first digit other than 1 is deleted, so every number must begin with 1.
			if (text.length() == 1) {
				if (!"1".equals(lastChar)) {
					s.delete(text.length() - 1, text.length());
				}
			} else {
				// Codes 48 to 57 are the characters '0' to '9'.
				char c = lastChar.toCharArray()[0];
				if (((48 <= c) && (c <= 57))) {
					// Typing a twelfth digit, for example after '13812345678', drops the last
					// character. Each deletion re-enters the watcher, so longer pastes are trimmed
					// until 11 digits remain.
					if (text.length() > 11) {
						s.delete(text.length() - 1, text.length());
					}
				} else {
					s.delete(text.length() - 1, text.length());
				}
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// A single character that is not '1' gets the wrong-number hint. Longer text that fails
		// isPhoneNumMatch gets the digits-only hint.
		if ((s.toString().length() == 1) && (!"1".equals(s.toString()))) {
			Toast.makeText(passportHelper.context, "请输入正确的手机号",
					Toast.LENGTH_SHORT).show();
		} else if ((!passportHelper.isPhoneNumMatch(s.toString()))
				&& (s.length() > 1)) {
			Toast.makeText(passportHelper.context, "请输入数字", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
