package wd.android.util.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {

	private Md5Util() {
	}

	/** Lower-case hex MD5 of the file's bytes, or null when it cannot be read. */
	public static String getFileMD5(File file) {
		if (file == null || !file.isFile())
			return null;
		InputStream in = null;
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			in = new FileInputStream(file);
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				digest.update(buffer, 0, len);
			}
			return ByteUtil.bytesToHexString(digest.digest(), false);
		} catch (IOException | NoSuchAlgorithmException e) {
			MyLog.e(e);
			return null;
		} finally {
			IoUtil.closeQuietly(in);
		}
	}
}
