package wd.android.framework.util;

public final class FrameworkUtils {

	private FrameworkUtils() {
	}

	/**
	 * The sum of the character codes of both strings (null counts as empty), used as a loader id
	 * per activity class and fragment tag.
	 */
	public static int string2ASCII(String first, String second) {
		int sum = 0;
		String text = (first == null ? "" : first) + (second == null ? "" : second);
		for (int i = 0; i < text.length(); i++) {
			sum += text.charAt(i);
		}
		return sum;
	}
}
