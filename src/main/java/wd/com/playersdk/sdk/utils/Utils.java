/*
 * Helpers for the player SDK: recursive deletion of a directory tree, formatting millisecond times
 * as text, and reading typed values from a Map<String, Object>, falling back to 0 or an empty
 * string.
 */
package wd.com.playersdk.sdk.utils;

import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class Utils {

	/**
	 * 删除指定目录下的文件及子目录
	 *
	 * @param sPath
	 *            目录路径
	 * @return 删除过子目录返回true，否则返回false
	 */
	private static boolean deleteChildren(String sPath) {
		// Becomes true only when at least one subdirectory is found and removed; deleting plain
		// files does not change it.
		boolean flag = false;
		File file = new File(sPath);
		// 判断目录或文件是否存在
		if (!file.exists()) {
			return flag;
		} else {
			// 判断是否为目录
			if (file.isDirectory()) {
				// 删除文件
				String[] tempList = file.list();
				File temp = null;
				for (int i = 0; i < tempList.length; i++) {
					if (sPath.endsWith(File.separator)) {
						temp = new File(sPath + tempList[i]);
					} else {
						temp = new File(sPath + File.separator + tempList[i]);
					}
					if (temp.isFile()) {
						temp.delete();
					}
					// A subdirectory is emptied recursively first, because File.delete removes
					// only empty directories, and is then removed through delFolder.
					if (temp.isDirectory()) {
						deleteChildren(sPath + "/" + tempList[i]);
						delFolder(sPath + "/" + tempList[i]);// 再删除空文件夹
						flag = true;
					}
				}
			}
			return flag;
		}
	}

	/**
	 * 删除文件件夹以及目录下的文件
	 *
	 * @param folderPath
	 *            被删除目录的文件路径
	 */

	public static void delFolder(String folderPath) {
		try {
			// Children are removed first so the final delete acts on an empty directory; any
			// exception is printed, not thrown.
			deleteChildren(folderPath);
			File myFilePath = new File(folderPath);
			myFilePath.delete();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String format2String(long time) {
		String timeformat;
		// Hours are not wrapped at 24, e.g. 3725000 ms gives hour 1, minute 2, second 5 and the
		// text 01:02:05.
		long second = (time / 1000L) % 60L;
		long minute = (time / 60000L) % 60L;
		long hour = (time / 3600000L);
		if (hour >= 0) {
			timeformat = String.format(Locale.ENGLISH, "%02d:%02d:%02d",
					hour, minute, second).toString();
		} else {
			timeformat = String.format(Locale.ENGLISH, "%02d:%02d",
					minute, second).toString();
		}
		return timeformat;
	}
	
	public static String formatCurTime(long curTime) {
	    // 格式格式化时间为:xx:xx
		TimeZone.setDefault(TimeZone.getDefault());
		// 24-hour clock in the default time zone, e.g. a time of 9:05 PM prints as 21:05.
		SimpleDateFormat format = new SimpleDateFormat("HH:mm",Locale.getDefault());
		return format.format(new Date(curTime)).toString();
	}


	//将Map<String,Object>类型的数据转换成float，若数据为空则返回0
	public static float getFloat(Map<String, Object> data,String key){
		if (data == null)
			return 0;
		
		float result = 0;
		Object item = data.get(key);
		
		// Only Float, Integer and parseable String values are converted; a missing key, any other
		// type such as Double, or text like "abc" gives 0, while "3.5" gives 3.5.
		if (item == null)
			return 0;
		else if (item instanceof Float)
			result = (Float)item;
		else if (item instanceof Integer)
			result = ((Integer)item).floatValue();
		else if (item instanceof String) {
			String value = (String) item;
			if (value != null && !TextUtils.isEmpty(value)) {
				try {
					result = Float.valueOf(value);
				} catch (Exception e) {
					result = 0;
				}
			} else {
				result = 0;
			}
		} else {
			result = 0;
		}
		
		return result;
	}
	
	//将Map<String,Object>类型的数据转换成String，若数据为空则返回"“
	public static String getString(Map<String, Object> data,String key){
		if(data == null)
			return "";
		String result = "";
		Object item = data.get(key);
		// A missing key, a null value or any non-String value yields an empty string, so callers
		// never get null.
		if(item instanceof String) 
			result = (String)item;
		else 
			result = "";
		
		return result;
	}
}
