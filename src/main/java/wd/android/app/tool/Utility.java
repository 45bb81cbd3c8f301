package wd.android.app.tool;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Toast;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.helper.PassportHelper;
import wd.android.app.sqlite.DBHandler;
import wd.android.custom.MainApp;
import wd.android.framework.util.MyIntent;

/**
 * Static helpers shared by the screens: starting and finishing activities, screen sizes, number
 * parsing, input checks, and wrappers over the browser-history and channel tables of DBHandler.
 */
public class Utility {

	/** Keys pressed closer together than this count as one fast repeated key. */
	private static final long FAST_KEY_INTERVAL = 300;
	private static long lastKeyClickTime = 0;

	public static <T> void startActivity(Context context, Class<?> cls, T obj) {
		MyIntent.startActivity(context, cls, obj);
	}

	public static <T> void startActivity(Context context, Class<?> cls, T obj, boolean flag) {
		MyIntent.startActivity(context, cls, obj, flag);
	}

	public static void finish(Activity activity) {
		activity.finish();
	}

	/** Parses an int; null, blank or non-numeric text gives 0. */
	public static int getIntFromString(String value) {
		try {
			return Integer.parseInt(value.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static int getsW(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getsH(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int dp2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** The string value of a meta-data entry of the application's manifest, or "". */
	public static String getManifestString(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle data = info.metaData;
			Object value = data == null ? null : data.get(key);
			return value == null ? "" : String.valueOf(value);
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** True when a key comes within FAST_KEY_INTERVAL of the previous one. */
	public static boolean isFastKeyClick() {
		long now = System.currentTimeMillis();
		boolean fast = now - lastKeyClickTime < FAST_KEY_INTERVAL;
		lastKeyClickTime = now;
		return fast;
	}

	/** Whether the text already starts with its own number, e.g. "1. ..." */
	public static boolean isStringBeginWithIndex(String text) {
		return text != null && text.length() > 0 && Character.isDigit(text.charAt(0));
	}

	public static boolean checkPhone(String phone) {
		return PassportHelper.checkPhone(phone);
	}

	public static boolean isMobile(String phone) {
		return PassportHelper.checkPhone(phone);
	}

	public static boolean isEmail(String email) {
		return Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
	}

	/** Size in MB of a folder of the image loader's cache directory, e.g. "uil-images". */
	public static double getDirSizeTest(Context context, String dirName) {
		File dir = new File(StorageUtils.getCacheDirectory(context), dirName);
		return FileSizeUtil.getFileOrFilesSize(dir.getAbsolutePath(), FileSizeUtil.SIZETYPE_MB);
	}

	public static Bitmap drawable2Bitmap(Drawable drawable) {
		if (drawable == null) {
			return null;
		}
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	public static void toastMessage(String message) {
		Toast.makeText(MainApp.context, message, Toast.LENGTH_SHORT).show();
	}

	public static void toastUrls(String url, Activity activity) {
		Toast.makeText(activity, url, Toast.LENGTH_SHORT).show();
	}

	public static void saveBrowserHistory(String newsImgUrl, String newsVideoUrl,
			String newsDetailUrl, String newsType, String newsBreif,
			String newspaperOffice, String newsData, String newsTime, String newsSaveType) {
		saveBrowserHistory(newsImgUrl, newsVideoUrl, newsDetailUrl, newsType, newsBreif,
				newspaperOffice, newsData, newsTime, "", newsSaveType);
	}

	/** Replaces the matching row with one stamped with the current reading time. */
	public static void saveBrowserHistory(String newsImgUrl, String newsVideoUrl,
			String newsDetailUrl, String newsType, String newsBreif,
			String newspaperOffice, String newsData, String newsTime, String newsExt,
			String newsSaveType) {
		String newsReaderTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
				.format(new Date(System.currentTimeMillis()));
		DBHandler.deleteOneBrowserHistory(newsImgUrl, newsVideoUrl, newsDetailUrl, newsType,
				newsBreif, newspaperOffice, newsData, newsTime, newsExt, newsSaveType);
		DBHandler.saveBrowserHistory(newsImgUrl, newsVideoUrl, newsDetailUrl, newsType, newsBreif,
				newspaperOffice, newsData, newsTime, newsReaderTime, newsExt, newsSaveType);
	}

	public static boolean checkIfSaveBrowserHistory(String newsImgUrl, String newsVideoUrl,
			String newsDetailUrl, String newsType, String newsBreif,
			String newspaperOffice, String newsData, String newsTime, String newsSaveType) {
		return DBHandler.checkIfSaveBrowserHistory(newsImgUrl, newsVideoUrl, newsDetailUrl,
				newsType, newsBreif, newspaperOffice, newsData, newsTime, "", newsSaveType);
	}

	public static boolean checkIfSaveBrowserHistory(String newsImgUrl, String newsVideoUrl,
			String newsDetailUrl, String newsType, String newsBreif,
			String newspaperOffice, String newsData, String newsTime, String newsExt,
			String newsSaveType) {
		return DBHandler.checkIfSaveBrowserHistory(newsImgUrl, newsVideoUrl, newsDetailUrl,
				newsType, newsBreif, newspaperOffice, newsData, newsTime, newsExt, newsSaveType);
	}

	public static void deleteOneBrowserHistory(String newsImgUrl, String newsVideoUrl,
			String newsDetailUrl, String newsType, String newsBreif,
			String newspaperOffice, String newsData, String newsTime, String newsSaveType) {
		DBHandler.deleteOneBrowserHistory(newsImgUrl, newsVideoUrl, newsDetailUrl, newsType,
				newsBreif, newspaperOffice, newsData, newsTime, newsSaveType);
	}

	public static void deleteOneBrowserHistory(String newsImgUrl, String newsVideoUrl,
			String newsDetailUrl, String newsType, String newsBreif,
			String newspaperOffice, String newsData, String newsTime, String newsExt,
			String newsSaveType) {
		DBHandler.deleteOneBrowserHistory(newsImgUrl, newsVideoUrl, newsDetailUrl, newsType,
				newsBreif, newspaperOffice, newsData, newsTime, newsExt, newsSaveType);
	}

	/** Deletes the rows of one day (newsExt) of the given save type. */
	public static void deleteOneBrowserHistory(String newsExt, String newsSaveType) {
		DBHandler.deleteOneBrowserHistory(newsExt, newsSaveType);
	}

	public static List<Map<String, Object>> getAllBrowserHistory(String newsSaveType) {
		return DBHandler.getAllBrowserHistory(newsSaveType);
	}

	public static boolean cleanBrowserHistoryDb(String newsSaveType) {
		return DBHandler.cleanBrowserHistoryDb(newsSaveType);
	}

	public static void saveChannelRecord(String channelLogo, String channelTime,
			String columnID, String columnImage, String columnListImage, String columnName,
			String columnVideoUrl, String channelType) {
		DBHandler.saveChannelRecord(channelLogo, channelTime, columnID, columnImage,
				columnListImage, columnName, columnVideoUrl, channelType);
	}

	/** Whether the column (a channel-table map) is among the subscribed columns. */
	public static boolean isChanneleques(Map<String, Object> column) {
		Object columnID = column == null ? null : column.get("columnID");
		return columnID != null && isSubscribed(String.valueOf(columnID));
	}

	/** Whether the column is among the subscribed columns. */
	public static boolean isChanneleques(WatchTVColumn column) {
		return column != null && isSubscribed(column.getColumnID());
	}

	private static boolean isSubscribed(String columnID) {
		List<WatchTVColumn> subscribed = DBHandler.getAllChannelRecord2("0");
		if (columnID == null || subscribed == null) {
			return false;
		}
		for (WatchTVColumn item : subscribed) {
			if (columnID.equals(item.getColumnID())) {
				return true;
			}
		}
		return false;
	}
}
