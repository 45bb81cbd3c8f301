package wd.android.util.util;

public final class ByteUtil {

	private ByteUtil() {
	}

	/** Two hex digits per byte, in upper or lower case. */
	public static String bytesToHexString(byte[] bytes, boolean upperCase) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(String.format(upperCase ? "%02X" : "%02x", b & 0xff));
		}
		return sb.toString();
	}
}
