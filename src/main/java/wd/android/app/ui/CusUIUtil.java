package wd.android.app.ui;

import android.widget.Toast;

import wd.android.custom.MainApp;

/**
 * Toasts that need no Context at hand.
 */
public class CusUIUtil {

	public static void showToast(String message) {
		Toast.makeText(MainApp.context, message, Toast.LENGTH_SHORT).show();
	}
}
