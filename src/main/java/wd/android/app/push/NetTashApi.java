/*
 * Starts a new thread that runs PushFetchTask with the given context, handler and isFirst flag.
 * The call returns at once without waiting for a result.
 */
package wd.android.app.push;

import android.content.Context;

import java.util.ArrayList;

import wd.android.framework.util.MyHandler;

/**
 * http请求
 * 
 */
public class NetTashApi {

	/**
	 * 获取推送消息
	 */
	public static void getPushMessage(Context mContext, MyHandler handler, boolean isFirst) {

		ArrayList<String> p = new ArrayList<String>();
		// ***************************************** 获取推送消息
		new Thread(new PushFetchTask(4008, 0, mContext, null, handler, isFirst, p)).start();
	}

}
