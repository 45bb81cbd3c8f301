package wd.android.app.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import wd.android.framework.util.MyHandler;
import wd.android.util.util.MyLog;

/**
 * 新闻客户端:PUSH消息管理类
 */
public class CctvNewsPlayerPushService extends Service {

	// set in onBind, onCreate, onStart and onStartCommand
	Context context;

	MyHandler handler = new PushMessageHandler(this);
	Runnable pollRunnable = new PushPollTask(this);

	// 消息通知管理器
	final void showNotification(String title, String notificationContent, String notificationImgUrl, Context context, Class<?> cls, Bundle bundle) {
		NotificationHandler.popNotification(title, notificationContent, notificationImgUrl, context, cls, bundle);
	}

	@Override
	public IBinder onBind(Intent intent) {
		MyLog.d("CctvNewsPlayerPushService CctvNewsPlayerPushService onBind");
		context = this;
		// Returning null means no client can bind to this service.
		return null;
	}

	/** Called when the service is first created. */
	@Override
	public void onCreate() {
		MyLog.d("CctvNewsPlayerPushService CctvNewsPlayerPushService onCreate");
		// 构建Context 对象
		context = this;
		super.onCreate();
	}

	/** Called when the service is being destroyed. 服务被销毁 */
	@Override
	public void onDestroy() {
		MyLog.d("CctvNewsPlayerPushService CctvNewsPlayerPushService onDestroy");
		super.onDestroy();
		// Pending polls are removed so the handler cannot run the task after the service is
		// destroyed.
		handler.getHandler().removeCallbacks(pollRunnable);
	}

	/** Called when the service is first starting or restarting. 服务被启动 */
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// 构建Context 对象
		context = this;
		MyLog.d("CctvNewsPlayerPushService CctvNewsPlayerPushService onStart");
		// The first poll runs 2000 ms after each start, and every start posts another one.
		handler.getHandler().postDelayed(pollRunnable, 2000);
		return;
	}

	/** Called when the service is first starting or restarting. 服务被启动 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		MyLog.d("CctvNewsPlayerPushService CctvNewsPlayerPushService onStartCommand");
		// 构建Context 对象
		context = this;
		// The Service default calls onStart, and that is where polling is scheduled.
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public boolean onUnbind(Intent intent) {
		MyLog.e("CctvNewsPlayerPushService CctvNewsPlayerPushService onUnbind");
		return super.onUnbind(intent);
	}

}
