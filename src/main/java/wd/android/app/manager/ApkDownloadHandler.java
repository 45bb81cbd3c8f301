/*
 * Receives the result of an APK download started by UpgradeManager and feeds it back into that
 * manager. On success it saves the file's MD5 under a fixed key and the file path under the remote
 * version number, both in the same private preferences. It then calls upgrade again, which reads
 * that path back and checks the hash before installing. Failure and progress are posted to the
 * manager's handler as dialog messages.
 */
package wd.android.app.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.wondervolley.http.ApkHttpResponseHandler;

import java.io.File;
import java.util.Map;

import org.apache.http.Header;

import wd.android.custom.MainApp;
import wd.android.util.util.MapUtil;
import wd.android.util.util.Md5Util;
import wd.android.util.util.ObjectUtil;

class ApkDownloadHandler extends ApkHttpResponseHandler {
	
	final UpgradeManager upgradeManager;
	
	ApkDownloadHandler(UpgradeManager upgradeManager, Context context, String apkName) {
		super(context, apkName);
		this.upgradeManager = upgradeManager;
	}

	/**
	 * 保存下载包的MD5和路径，然后进入升级
	 * @param file
	 */
	@Override
	public void onSuccess(int statusCode, Header[] headers,
			File file) {
		SharedPreferences.Editor s_edit = MainApp
				.getApp().getSharedPreferences(UpgradeManager.KEY_SHARE_APK_PATH, Context.MODE_PRIVATE).edit();
		String md5 =Md5Util.getFileMD5(file);
		String remoteVersionCode = MapUtil
				.getString(this.upgradeManager.upgradeInfo, "versionsNum");
		s_edit.putString(UpgradeManager.KEY_FILE_MD5, md5); //保存md5
		// Keyed by the remote version number, so getExistApkPath only finds a file saved for the
		// version now on offer.
		s_edit.putString(remoteVersionCode, file.getAbsolutePath());
		// commit writes synchronously, so the path and MD5 are stored before upgrade reads them on
		// the next line.
		s_edit.commit();
		this.upgradeManager.upgrade();
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error,
 			File file)  {
		this.upgradeManager.handler.sendEmptyMessage(UpgradeManager.TYPE_DIALOG_FAILED);
	}
	
	@Override
	public void onProgress(int current, int max) {
		Map<String, Integer> map = ObjectUtil.newHashMap();
		map.put("dldlength", current);
		map.put("totalLength", max);
		this.upgradeManager.handler.sendMessage(this.upgradeManager.handler
				.obtainMessage(UpgradeManager.TYPE_DIALOG_SOFTDOAN, map));
	}
}
