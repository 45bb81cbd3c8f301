package wd.android.util.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {

	/** Returned when no network is connected. */
	public static final int NETWORK_NONE = -1000;

	private NetworkUtil() {
	}

	/** The ConnectivityManager type of the connected network, or -1000 when there is none. */
	public static int getNetWorkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info != null && info.isConnected())
			return info.getType();
		return NETWORK_NONE;
	}
}
