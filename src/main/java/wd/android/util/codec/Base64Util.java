/*
 * Static wrappers around ApacheBase64 that decode Base64 text to bytes and encode bytes as
 * standard or URL-safe Base64 text.
 */
package wd.android.util.codec;

import org.apache.commons.codec.binary.ApacheBase64;

public class Base64Util {

	public static byte[] decodeBase64(String base64String) {
		byte[] bytes = ApacheBase64.decodeBase64(base64String);
		return bytes;
	}

	public static String encodeBase64String(byte[] bytes) {
		String base64String = ApacheBase64.encodeBase64String(bytes);
		return base64String;
	}
	
	public static String encodeBase64URLSafe(byte[] bytes) {
		// The URL-safe encoder returns bytes, so they are turned into a String using the platform
		// default charset.
		String base64String = new String(ApacheBase64.encodeBase64URLSafe(bytes));
		return base64String;
	}

	public static void main(String[] args) {

		String str = "你好啊呵呵呵";
		byte[] bytes = decodeBase64(encodeBase64URLSafe(str.getBytes()));
		System.out.println(new String(bytes));
	}

}
