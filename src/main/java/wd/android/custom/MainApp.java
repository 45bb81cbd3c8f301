/*
 * Application subclass that wires startup and shutdown: onCreate sets up the HTTP layer, stores
 * the static application context, opens the browser-history and channel databases and registers
 * receivers. exitApp closes the databases and clears HTTP state before the base exit. Both restart
 * paths route back to StartActivity with CLEAR_TOP.
 */
package wd.android.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.multidex.MultiDex;

import cn.tallafen.tv.StartActivity;

import com.android.wondervolley.http.HttpUtil;

import wd.android.app.helper.UmengMessageHelper;
import wd.android.app.receiver.StartingUpReceiver;
import wd.android.app.receiver.TimeReceiver;
import wd.android.app.sqlite.DBHandler;
import wd.android.framework.AppConfig;
import wd.android.framework.BaseApp;
import wd.android.framework.manager.BaseManager;
import wd.android.framework.util.MyIntent;
import wd.android.util.util.ActivityStack;

public class MainApp extends BaseApp {

	public static Context context;
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs in attachBaseContext so secondary dex files are loaded before onCreate touches any
		// class in them.
		MultiDex.install(this);
	}

	@Override
	public synchronized void exitApp() {
		DBHandler.closeBrowserHistoryDb();

		DBHandler.closeChannelDb();

		HttpUtil.cancelAll();
		// Uses the static context set in onCreate, so exitApp assumes onCreate has already run.
		HttpUtil.clearCache(context);

		super.exitApp();
	}

	/**
	 * 退出的时候
	 */
	
	public void exitApp(Activity context) {
		Intent intent = MyIntent.getActivityIntent(this,
				StartActivity.class,null,false);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Only records a cancelled result carrying the StartActivity intent; nothing here finishes
		// the activity.
		context.setResult(Activity.RESULT_CANCELED, intent);
	}

	@Override
	protected AppConfig initConfig() {
		return new MainConfig();
	}

	@Override
	protected BaseManager initServiceManager() {
		return new MyServiceManager();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		HttpUtil.init(this);
		HttpUtil.initCache(this);
		HttpUtil.addHeader("appId","1");
		HttpUtil.setDebug(false);
        // Assigned before the database setup below, which receives it.
        context = getApplicationContext();
		//初始化数据库
		DBHandler.initBrowserHistoryDb(context);

		DBHandler.initChannelHistoryDb(context);

//开机启动广播接收者
		setBootUpreceiver();
		//友盟CustomMessage消息设置
		UmengMessageHelper.setCustomMessage(getApplicationContext());
		//注册
		registTimeReceiver();
	}
	public void registTimeReceiver() {
		IntentFilter updateFilter = new IntentFilter("android.intent.action.TIME_TICK");
		// TIME_TICK is delivered once a minute, and only to receivers registered at runtime like
		// this one.
		registerReceiver(new TimeReceiver(), updateFilter);
	}
	public void restartApp(Activity activity) {
		ActivityStack.getInstance().finishAll();
		Intent intent = MyIntent.getActivityIntent(this,
				StartActivity.class,null,false);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}

	/**
	 * 开机启动广播接收者
	 */
	public void setBootUpreceiver() {
		IntentFilter startingfilter=new IntentFilter("android.intent.action.BOOT_COMPLETED");
		registerReceiver(new StartingUpReceiver(),startingfilter);
	}

}
