package wd.android.framework.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import wd.android.util.global.MyParcelable;

/**
 * Hands one object to the started activity (or a fragment's arguments) under the extra
 * "intent_page". Serializable and Parcelable objects go as they are, any other object inside a
 * MyParcelable; {@link #getData(Intent)} gives back the object itself.
 */
public final class MyIntent {

	public static final String KEY_DATA = "intent_page";

	private MyIntent() {
	}

	/**
	 * @param disableAnim true starts the activity without its opening animation
	 */
	public static Intent getActivityIntent(Context context, Class<?> cls, Object data,
			boolean disableAnim) {
		Intent intent = new Intent(context, cls);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (disableAnim)
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		if (data != null)
			intent.putExtras(setData(new Bundle(), data));
		return intent;
	}

	public static <T> void startActivity(Context context, Class<?> cls, T data) {
		startActivity(context, cls, data, false);
	}

	public static <T> void startActivity(Context context, Class<?> cls, T data,
			boolean disableAnim) {
		if (context == null)
			return;
		context.startActivity(getActivityIntent(context, cls, data, disableAnim));
	}

	public static Bundle setData(Bundle bundle, Object data) {
		if (data instanceof Parcelable) {
			bundle.putParcelable(KEY_DATA, (Parcelable) data);
		} else if (data instanceof Serializable) {
			bundle.putSerializable(KEY_DATA, (Serializable) data);
		} else if (data != null) {
			MyParcelable parcelable = new MyParcelable();
			parcelable.setValue(data);
			bundle.putParcelable(KEY_DATA, parcelable);
		}
		return bundle;
	}

	public static Object getData(Intent intent) {
		return intent == null ? null : getData(intent.getExtras());
	}

	public static Object getData(Bundle bundle) {
		Object data = bundle == null ? null : bundle.get(KEY_DATA);
		return data instanceof MyParcelable ? ((MyParcelable) data).getValue() : data;
	}
}
