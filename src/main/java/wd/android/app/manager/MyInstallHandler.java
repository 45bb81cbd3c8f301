/*
 * Handler carrying an app id and package name fixed at construction, readable through getters;
 * handleMessage adds nothing to Handler's default. The no-argument Handler constructor binds it to
 * the constructing thread's Looper.
 */
package wd.android.app.manager;

import android.os.Handler;
import android.os.Message;

public class MyInstallHandler extends Handler {

	private long appId;
	private String pkgname;

	public MyInstallHandler(long appId, String pkgname) {

		this.appId = appId;
		this.pkgname = pkgname;

	}

	public long getAppId() {
		return appId;
	}

	public String getPkgname() {
		return pkgname;
	}

	@Override
	public void handleMessage(Message msg) {

		super.handleMessage(msg);

	};
}
