package wd.android.custom.global;

import android.content.Context;

import java.io.File;

import wd.android.util.util.EnvironmentInfo;

/**
 * The app's data folders, all below its storage directory.
 */
public class DirData {

	private final File rootDir;

	public DirData(Context context) {
		rootDir = EnvironmentInfo.getDataStorageDirectory(context);
	}

	/** The named sub-folder, created when missing. */
	public File getDir(String name) {
		File dir = new File(rootDir, name);
		if (!dir.exists())
			dir.mkdirs();
		return dir;
	}
}
