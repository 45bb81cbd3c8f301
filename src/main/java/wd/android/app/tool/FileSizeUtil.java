/*
 * Measures a file, or a directory tree by recursion, in bytes. The size is returned either as text
 * with an automatic unit or as a double in a chosen unit, with units in steps of 1024. Failures
 * are caught and printed, and a size that could not be read counts as 0.
 */
package wd.android.app.tool;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import wd.android.util.util.MyLog;

/**
 * 文件大小获取工具类
 */

public class FileSizeUtil {
	/**
	 * Unit selectors for formatSizeInUnit; any other value makes it return 0.0.
	 */
	public static final int SIZETYPE_B = 1; // 获取文件大小单位为B的double值
	public static final int SIZETYPE_KB = 2; // 获取文件大小单位为KB的double值
	public static final int SIZETYPE_MB = 3; // 获取文件大小单位为MB的double值
	public static final int SIZETYPE_GB = 4; // 获取文件大小单位为GB的double值

	/**
	 * 单位转换
	 * 
	 * @param fileS
	 *            字节个数
	 * @return 转换后的单位
	 */
	public static String FormetFileSize(long fileS) {// 转换文件大小
		// The pattern always prints two decimals, and the separator follows the device's default
		// locale.
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";
		// Zero is special-cased because "#.00" would print ".00" with no leading digit.
		if (fileS == 0) {
			fileSizeString = "0B";
		} else {
			// The limits are 1024, 1024² and 1024³. Examples: 512 gives "512.00B" and 1536 gives
			// "1.50KB".
			if (fileS < 1024) {
				fileSizeString = df.format((double) fileS) + "B";
			} else if (fileS < 1048576) {
				fileSizeString = df.format((double) fileS / 1024) + "KB";
			} else if (fileS < 1073741824) {
				fileSizeString = df.format((double) fileS / (1024 * 1024))
						+ "MB";
			} else {
				fileSizeString = df.format((double) fileS
						/ (1024 * 1024 * 1024))
						+ "GB";
			}
		}
		return fileSizeString;
	}

	/**
	 * 按指定单位计算文件大小
	 * 
	 * @param fileS
	 * @param sizeType
	 * @return
	 */
	private static double formatSizeInUnit(long fileS, int sizeType) {
		// Locale.US forces a dot separator so Double.valueOf can parse the text back. Example:
		// 1000 bytes in KB is 0.9765625, formatted as ".98", parsed as 0.98.
		DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
		double result = 0.0;
		switch (sizeType) {
		case SIZETYPE_B:
			result = Double.valueOf(df.format((double) fileS));
			break;
		case SIZETYPE_KB:
			result = Double.valueOf(df.format((double) fileS / 1024));
			break;
		case SIZETYPE_MB:
			result = Double.valueOf(df.format((double) fileS / (1024 * 1024)));
			break;
		case SIZETYPE_GB:
			result = Double.valueOf(df.format((double) fileS / (1024 * 1024 *1024)));
			break;
		}
		return result;
	}

	/**
	 * 取得文件的大小 获取指定文件大小
	 * 
	 * @param f
	 *            指定的文件
	 * @return
	 */
	private static long getFileLength(File f) {// 取得文件大小
		long s = 0;
		FileInputStream fis = null;
		try {
			if (f.exists()) {
				// The stream is opened before the length is read, so an unreadable file throws
				// first and s stays 0.
				fis = new FileInputStream(f);
				s = f.length();
				fis.close();
			} else {
				// A missing file is reported as size 0.
				f.createNewFile();
				MyLog.i("获取文件大小-文件不存在!");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}

	private static long getDirectorySize(File f) {// 取得文件夹大小
		long size = 0;
		File flist[] = f.listFiles();
		// Recursive sum; listFiles returns null for an unreadable path, which then counts as 0.
		if (flist == null) {
			return 0;
		}
		for (int i = 0; i < flist.length; i++) {
			// Subdirectories recurse, so the call depth grows with the depth of the tree.
			if (flist[i].isDirectory()) {
				size = size + getDirectorySize(flist[i]);
			} else {
				size = size + getFileLength(flist[i]);
			}
		}
		return size;
	}

	/**
	 * 自动转换单位的文件大小
	 */

	public static String getAutoFileOrFilesSize(String filePath) {
		File f = new File(filePath);
		long size = 0;
		try {
			// A path that does not exist is not a directory, so it goes through getFileLength and
			// counts as 0.
			if (f.isDirectory()) {
				size = getDirectorySize(f);
			} else {
				size = getFileLength(f);
			}
		} catch (Exception e) {
			e.printStackTrace();
			MyLog.i("获取文件大小-获取失败!");
		}
		return FormetFileSize(size);
	}
	public static double getFileOrFilesSize(String filePath, int sizeType) {
		File file = new File(filePath);
		long blockSize = 0;
		try {
			if (file.isDirectory()) {
				blockSize = getDirectorySize(file);
			} else {
				blockSize = getFileLength(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
			MyLog.i("获取文件大小-获取失败!");
		}
		// Same measurement as getAutoFileOrFilesSize, but the result is rounded to two decimals in
		// the unit chosen by sizeType.
		return formatSizeInUnit(blockSize, sizeType);
	}

	
}
