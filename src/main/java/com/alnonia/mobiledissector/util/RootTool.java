package com.alnonia.mobiledissector.util;

import android.os.Build;

import java.io.File;

/**
 * Root check: a test-keys build, or an su binary in one of the usual places.
 */
public class RootTool {

    private static final String[] SU_PATHS = { "/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/app/Superuser.apk" };

    public boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
