package wd.android.util.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

public final class UIUtils {

	private UIUtils() {
	}

	@SuppressWarnings("unchecked")
	public static <T extends View> T findView(View parent, int id) {
		return (T) parent.findViewById(id);
	}

	public static void showToast(Context context, String msg) {
		if (context != null)
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, int resId) {
		if (context != null)
			Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels;
	}

	public static int getScreenHeight(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.heightPixels;
	}

	/** Grows the view to the given scale while it has focus and back to 1 when it loses it. */
	public static void scaled(boolean hasFocus, View view, float scaleX, float scaleY) {
		if (view == null)
			return;
		view.animate().scaleX(hasFocus ? scaleX : 1f).scaleY(hasFocus ? scaleY : 1f)
				.setDuration(150).start();
	}
}
