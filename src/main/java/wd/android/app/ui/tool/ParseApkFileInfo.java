/*
 * Reads an APK archive at a stored path through PackageManager without installing it, and hands
 * its label, versionName, icon and a size string to a callback. The constructor fixes the path,
 * the callback and a context. Either getApkFileInfo overload then parses the archive once: the
 * no-argument one uses the stored context, the other uses the context passed in. Nothing is
 * reported when the archive cannot be parsed or the callback is null.
 */
package wd.android.app.ui.tool;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class ParseApkFileInfo {
    private String apkPath;
    private getApkInfoCallBack callBack;
    private Context context;

    public ParseApkFileInfo(String apkPath, getApkInfoCallBack callBack,Context context) {
        this.apkPath = apkPath;
        this.callBack = callBack;
        this.context = context;
    }

    public void getApkFileInfo() {

        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);

        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Pointing both source dirs at the archive is needed before the label and icon can be
            // read from resources inside the uninstalled file.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            //应用程序名
            String name = pm.getApplicationLabel(appInfo).toString();
            //版本号
                String version = info.versionName;
            //图片
            Drawable icon = pm.getApplicationIcon(appInfo);
            // Label and icon are already loaded at this point, but only a non-null callback
            // receives them.
            if (callBack != null){
                //大小
                        double size = FileSizeUtil.getFileOrFilesSize(apkPath,3);
                        // The size string is the double from FileSizeUtil followed by "M", so 12.5
                        // becomes "12.5M".
                        String apkSize = ""+size+"M";
                callBack.getApkInfo(name, version, icon, apkSize);
            }

        }
    }


    public void getApkFileInfo(Context context) {
        Drawable icon = null;
        String version = null;
        String name;

        PackageManager pm = context.getPackageManager();

        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);

        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            //图片
            icon = appInfo.loadIcon(pm);// Drawable
            //应用程序名
            name = appInfo.loadLabel(pm).toString();

            // Unlike the no-argument overload, a missing versionName is reported as "0" instead of
            // null.
            version = info.versionName == null ? "0":info.versionName;
            if (callBack != null){
                //大小
                        double size = FileSizeUtil.getFileOrFilesSize(apkPath,3);
                        String apkSize = ""+size+"M";
                callBack.getApkInfo(name, version, icon, apkSize);
            }
        }
    }

    /**
     * Receives the parse results; getApkInfo is only called after getPackageArchiveInfo returned a
     * package.
     */
    public interface getApkInfoCallBack {
        public void getApkInfo(String appName,String versionName,Drawable drawable,String apkSize);
    }

}
