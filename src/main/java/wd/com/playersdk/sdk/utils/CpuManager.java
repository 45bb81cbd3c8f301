package wd.com.playersdk.sdk.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * CPU facts used to choose a bitrate: maximum frequency, NEON support and core count.
 */
public class CpuManager {

	/**
	 * 最大CPU频率(kHz),读不到时返回null
	 */
	public static String getMaxCpuFreq() {
		String freq = readFirstLine("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
		return freq == null ? null : freq.trim();
	}

	/**
	 * /proc/cpuinfo 的 Features 是否包含 neon
	 */
	public static boolean hasNeonInCpuFeatures() {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.startsWith("Features") && line.contains("neon")) {
					return true;
				}
			}
		} catch (IOException e) {
			return false;
		} finally {
			close(reader);
		}
		return false;
	}

	/**
	 * CPU核数,读不到时返回1
	 */
	public static int getNumCores() {
		final Pattern cpu = Pattern.compile("cpu[0-9]+");
		File[] files = new File("/sys/devices/system/cpu/").listFiles(new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				return cpu.matcher(pathname.getName()).matches();
			}
		});
		return files == null || files.length == 0 ? 1 : files.length;
	}

	private static String readFirstLine(String path) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(path));
			return reader.readLine();
		} catch (IOException e) {
			return null;
		} finally {
			close(reader);
		}
	}

	private static void close(BufferedReader reader) {
		if (reader != null) {
			try {
				reader.close();
			} catch (IOException e) {
				// nothing to do
			}
		}
	}
}
