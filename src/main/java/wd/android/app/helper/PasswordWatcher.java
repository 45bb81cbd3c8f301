package wd.android.app.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class PasswordWatcher implements TextWatcher {
	final PassportHelper passportHelper;

	PasswordWatcher(PassportHelper passportHelper) {
		this.passportHelper = passportHelper;
	}

	/**
	 * Text as it was before the current edit, set in beforeTextChanged.
	 */
	private String previousText;

	@Override
	public void afterTextChanged(Editable editable) {
		try {
			String str1 = editable.toString();
			// Assumes the edit appended at the end; a deletion or a null previousText throws here,
			// and the catch leaves the text as is.
			String str2 = str1.substring(previousText.length(), str1.length());
			if (!passportHelper.isPsswordMatch(str2)) {
				// Removes only the newly typed characters; deleting re-enters this watcher, which
				// refreshes previousText.
				editable.delete(previousText.length(), str1.length());
			}
			// Text over 12 characters loses its last character.
			if (str1.length() > 12) {
				editable.delete(str1.length() - 1, str1.length());
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		previousText = s.toString();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (!passportHelper.isPsswordMatch(s.toString())) {
			Toast.makeText(passportHelper.context, "请输入数字或字母",
					Toast.LENGTH_SHORT).show();
		}
	}
}
