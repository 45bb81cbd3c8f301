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

	/**
	 * Start and length of the text inserted by the current edit, set in beforeTextChanged.
	 */
	private int insertStart;
	private int insertCount;

	@Override
	public void afterTextChanged(Editable editable) {
		try {
			String text = editable.toString();
			// Checks the characters inserted by this edit, wherever they were placed.
			String inserted = text.substring(insertStart, insertStart + insertCount);
			if (!passportHelper.isPsswordMatch(inserted)) {
				// Removes only the newly typed characters; deleting re-enters this watcher, which
				// refreshes previousText, insertStart and insertCount.
				editable.delete(insertStart, insertStart + insertCount);
			}
			// Text over 12 characters is cut back to 12.
			if (editable.length() > 12) {
				editable.delete(12, editable.length());
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		previousText = s.toString();
		insertStart = start;
		insertCount = after;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (!passportHelper.isPsswordMatch(s.toString())) {
			Toast.makeText(passportHelper.context, "请输入数字或字母",
					Toast.LENGTH_SHORT).show();
		}
	}
}
