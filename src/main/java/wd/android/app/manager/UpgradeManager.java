/*
 * Decides whether the app needs upgrading and carries out the upgrade, using the upgrade info map
 * read from MyManager's "data" entry at construction. checkSoftUpadte compares the remote and
 * local version numbers and posts a TYPE_DIALOG_UPDATE message carrying one of the three upgrade
 * codes to the handler. upgrade installs a stored APK when its MD5 matches; otherwise it starts a
 * download through ApkDownloadHandler, whose success calls upgrade again. Downloaded file paths
 * and the MD5 are kept in private SharedPreferences named by KEY_SHARE_APK_PATH.
 */
package wd.android.app.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.android.wondervolley.http.ApkHttpResponseHandler;
import com.android.wondervolley.http.HttpUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

import wd.android.app.tool.Utility;
import wd.android.custom.MainApp;
import wd.android.custom.MyManager;
import wd.android.custom.global.DirData;
import wd.android.framework.BaseApp;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.EnvironmentInfo;
import wd.android.util.util.MapUtil;
import wd.android.util.util.Md5Util;
import wd.android.util.util.MyLog;
import wd.android.util.util.Utils;

public class UpgradeManager {
	
	/**
	 * Upgrade codes are strings and are matched against the versionsUpdate field of upgradeInfo.
	 */
	public static final String UPGRADE_NONEED = "-1";	//不需要升级
	public static final String UPGRADE_OPTIONAL = "0";	//可选升级
	public static final String UPGRADE_FORCE = "1";	//强制升级
	private String logTag = "UpgradeManager";
	
	
    /**
     * Stays false only when upgrade found a stored APK whose MD5 matched; every other path through
     * upgrade sets it true.
     */
    public boolean needDownloadApk = true;
	MyHandler handler = null;
	public Map<String, String> upgradeInfo = null;
	
	//升级得提示框的类型
	public static final int TYPE_DIALOG_UPDATE = 0; //Dialog提示升级
	/**
	 * Carries a map of dldlength and totalLength posted by ApkDownloadHandler.onProgress.
	 */
	public static final int TYPE_DIALOG_SOFTDOAN= 1;
	public static final int TYPE_DIALOG_FAILED = 2; //Dialog提示升级失败
	public static final int TYPE_UPDATE_FAILED= 3;
	
	public static final int DO_UPGRADE = 4;
	public static final String KEY_SHARE_APK_PATH = "key_share_apk_path";
	public static final String KEY_FILE_MD5 = "key_file_md5";

	/**
	 * The handler is where every result and dialog message of this class is delivered.
	 */
	public UpgradeManager(MyHandler handler) {
		this.handler = handler;
		upgradeInfo = (Map<String, String>) MyManager.getData("data");
	}

	private void sendToHandler(int what, Object msg) {
		handler.obtainMessage(what, msg).sendToTarget();
	}

	/**
	 * 磁盘空间是否足够
	 */
	private boolean isSpaceEnough() {
		return EnvironmentInfo.hasEnoughSpace(EnvironmentInfo.getDataStorageDirectory(BaseApp.getApp()));
	}

	public void checkSoftUpadte() {
		String remoteVersionCode = MapUtil
				.getString(upgradeInfo, "versionsNum");
		String versionCode = DeviceManager.getVersionCode();
		MyLog.d(logTag + " remoteVersionCode = " + remoteVersionCode
				+ ",versionCode = " + versionCode);
		String updateUrl = MapUtil.getString(upgradeInfo, "versionsUrl");
		MyLog.d(logTag + " DownLoad url----"+ updateUrl);
		
		int curcodeNum = Utility.getIntFromString(versionCode);
		int newcodeNum = Utility.getIntFromString(remoteVersionCode);
		
		// Equal strings or a lower remote number mean no upgrade; e.g. local 12 and remote 10
		// gives UPGRADE_NONEED, while remote 13 goes on to read versionsUpdate.
		if (versionCode.equals(remoteVersionCode)
				|| newcodeNum < curcodeNum) {
			sendToHandler(UpgradeManager.TYPE_DIALOG_UPDATE, UpgradeManager.UPGRADE_NONEED);
		}else{
			String upgradeId =  MapUtil.getString(upgradeInfo, "versionsUpdate");
			// 是否强制升级,0:可选 1:强制 -1:不需要升级
			if (UPGRADE_OPTIONAL.equals(upgradeId)) { //是否需要升级。0:可选 1：强制升级 -1：不升级
				sendToHandler(UpgradeManager.TYPE_DIALOG_UPDATE, UpgradeManager.UPGRADE_OPTIONAL);
			} else if (UPGRADE_FORCE.equals(upgradeId)) {
				sendToHandler(UpgradeManager.TYPE_DIALOG_UPDATE, UpgradeManager.UPGRADE_FORCE);
			} else {
				sendToHandler(UpgradeManager.TYPE_DIALOG_UPDATE, UpgradeManager.UPGRADE_NONEED);
			}
		}
	}
	
	/**
	 * 复制单个文件
	 * 
	 * @param oldPath
	 *            String 原文件路径
	 * @param newPath
	 *            String 复制后路径
	 */
	public void copyFile(String oldPath, String newPath) {
		int bytesum = 0;
		int byteread = 0;
		try {
			File oldfile = new File(oldPath);
			// A missing source file is skipped and newPath is left untouched.
			if (oldfile.exists()) { // 文件存在时
				InputStream inStream = new FileInputStream(oldPath); // 读入原文件
				FileOutputStream fs = null;
				try {
					fs = new FileOutputStream(newPath);
					byte[] buffer = new byte[1444];
					// Copies in 1444-byte chunks and prints the running byte total after each
					// chunk.
					while ((byteread = inStream.read(buffer)) != -1) {
						bytesum += byteread; // 字节数 文件大小
						System.out.println(bytesum);
						fs.write(buffer, 0, byteread);
					}
				} finally {
					if (inStream != null) {
						inStream.close();
					}
					if (fs != null) {
						fs.close();
					}
				}
			}
		} catch (Exception e) {
			// Errors from opening, reading, writing or closing are only printed, and the method
			// returns normally.
			System.out.println("复制单个文件操作出错");
			e.printStackTrace();

		}

	}

  
    
    /**
     * 删除target下的所有apk  
     */
    public boolean deleteApks(){
        String dirPath = getAPKDirPath();
        File vitrineFile = new File(dirPath);
        File[] files = vitrineFile.listFiles();
        boolean ret = true;
        if (files!=null){
            for (File f: files){
            	// delete runs before the && so one failed delete does not stop the rest; the
            	// result is true only if every delete succeeded, and also true when the listing is
            	// null.
            	boolean singleRet = f.delete();
            	ret = ret && singleRet;
            }
        }
        return ret;
    }
    
    /**
	 * 下载最新的apk
	 * 
	 * @param updateUrl
	 */
	public void downloadApk(String updateUrl) {
		MyLog.d(logTag + " updateUrl = " + updateUrl);
		
		// An empty URL does nothing, so no handler message is sent.
		if (!Utils.isEmpty(updateUrl)) {
			ApkHttpResponseHandler handler = new ApkDownloadHandler(this, BaseApp.getApp(),"update.apk");
			handler.deleteTargetFile();
			HttpUtil.exec(updateUrl, handler);// 发送下载请求
		}
	}

    public String  getAPKDirPath()
    {
        DirData dirData = new DirData(BaseApp.getApp());
        File apkRootDir = dirData.getDir("download/");
        // The apk folder sits under the download directory and is created on first use.
        String rootAbsDir = apkRootDir.getAbsolutePath() + File.separator + "apk";
        File temp = new File(rootAbsDir);
        if (!temp.exists()) {
        	temp.mkdirs();
        }
        return rootAbsDir;
    }
    
    /**
	 * 获取本地已经下载好的apk路径
	 */
    public String getExistApkPath(){
    	//检查本地有无apk
		String remoteVersionCode = MapUtil
				.getString(upgradeInfo, "versionsNum");
		// Returns null when no path was saved for the current remote version number.
		SharedPreferences shares = MainApp.getApp().getSharedPreferences(KEY_SHARE_APK_PATH, Context.MODE_PRIVATE);
    	return shares.getString(remoteVersionCode, null);
    }


	/**
	 * 本地升级包校验通过则安装，否则重新下载
	 */
	public void upgrade() {
		//检查本地有无apk
		String path = getExistApkPath();
		
		if (!TextUtils.isEmpty(path)) {
			needDownloadApk = false;
			File file = new File(path);
			String cacheMD5 = Md5Util.getFileMD5(file);
			String savedMD5 = MainApp.getApp().getSharedPreferences(KEY_SHARE_APK_PATH, Context.MODE_PRIVATE).getString(KEY_FILE_MD5, null);
			// A file whose hash differs from the saved one, or gives a null hash, falls through to
			// a fresh download.
			if (cacheMD5!=null && cacheMD5.equals(savedMD5)) {
				// With too little space nothing is installed, and the early return also skips the
				// download.
				if (isSpaceEnough()) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					BaseApp app = BaseApp.getApp();
					app.startActivity(i);
					// The app exits right after launching the package installer.
					app.exitApp();
				}
				return;
			}	
		}
			
		
		needDownloadApk = true;
		String clientUpdateUrl = MapUtil.getString(upgradeInfo, "versionsUrl");
		MyLog.d(logTag +" ====clientUpdateUrl====" +clientUpdateUrl);
		// Without enough space no download starts and no message is posted.
		if (isSpaceEnough()) {
			downloadApk(clientUpdateUrl);
		}
	}
    
}
