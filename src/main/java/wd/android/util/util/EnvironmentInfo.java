package wd.android.util.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public final class EnvironmentInfo {

	/** Free space below this many bytes counts as not enough. */
	private static final long MIN_FREE_SPACE = 20L * 1024 * 1024;

	private EnvironmentInfo() {
	}

	/** The first non-loopback IPv4 address of this device, or "" when there is none. */
	public static String getLocalIpAddress() {
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address.getAddress().length == 4)
						return address.getHostAddress();
				}
			}
		} catch (Exception e) {
			MyLog.e(e);
		}
		return "";
	}

	/** A sub-folder of the external cache when the card is mounted, else of the internal cache. */
	public static File getDiskCacheDir(Context context, String uniqueName) {
		File cacheDir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			cacheDir = context.getExternalCacheDir();
		if (cacheDir == null)
			cacheDir = context.getCacheDir();
		File dir = new File(cacheDir, uniqueName);
		if (!dir.exists())
			dir.mkdirs();
		return dir;
	}

	/** The app's files folder on external storage when mounted, else the internal one. */
	public static File getDataStorageDirectory(Context context) {
		File dir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			dir = context.getExternalFilesDir(null);
		return dir != null ? dir : context.getFilesDir();
	}

	public static boolean hasEnoughSpace(File dir) {
		if (dir == null || !dir.exists())
			return false;
		StatFs stat = new StatFs(dir.getPath());
		return stat.getAvailableBytes() >= MIN_FREE_SPACE;
	}
}
