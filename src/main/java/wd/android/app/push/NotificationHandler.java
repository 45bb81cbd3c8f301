/*
 * Shows a push message by logging its title and content, then opening PushMessageNotifyActiviy
 * through Utility.startActivity. The map passed along holds the title, the content and the image
 * URL.
 */
package wd.android.app.push;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import wd.android.app.tool.Utility;
import wd.android.app.ui.activity.PushMessageNotifyActiviy;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;

/**
 * 处理通知信息
 * 
 */
public class NotificationHandler {

	/**
	 * 打开推送消息界面显示通知内容
	 */
	@SuppressWarnings("rawtypes")
	public static void popNotification(String title, String notificationContent, String notificationImgUrl,
			Context context, Class<?> cls, Bundle bundle) {

		MyLog.i("NotificationHandler === 消息推送  title:" + title);
		MyLog.i("NotificationHandler === 消息推送  notificationContent:" + notificationContent);

		// These three keys and their values are the only message data handed on to the activity.
		Map param=ObjectUtil.newHashMap();
		param.put("title",title);
		param.put("notificationContent",notificationContent);
		param.put("notificationImgUrl",notificationImgUrl);

		Utility.startActivity(context, PushMessageNotifyActiviy.class, param, true);
	}
}
