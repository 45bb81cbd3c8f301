package wd.android.app.tool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * A toast that stays for a given number of milliseconds.
 */
public class ToastUtils {

	public static void showToast(Context context, String text, int durationMillis) {
		final Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
		toast.show();
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				toast.cancel();
			}
		}, durationMillis);
	}
}
