/*
 * When created with message code 4008, fetches push messages for page 0 from a fixed URL through
 * NetHandler.getPushMessage and posts the result back through the given MyHandler with the same
 * code, which PushMessageHandler handles. Any other code makes run do nothing.
 */
package wd.android.app.push;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import wd.android.framework.util.MyHandler;

class PushFetchTask implements Runnable {

	private MyHandler handler;
	private int messageWhat;
	private List< PushModule > pushMessages = null;

	public PushFetchTask(int messageWhat, int page, Context context,
			Activity activity, MyHandler handler, boolean justFresh,
			ArrayList<String> except) {
		this.handler = handler;
		this.messageWhat = messageWhat;
	}

	@Override
	public void run() {
		
		if (messageWhat == 4008) {
			// 获取数据
			int page[] = new int[1];
			StringBuffer sb = new StringBuffer("http://203.0.113.10:8088/getpushmessageforreponse?api=api&nodeId=d9c5c504a4c84197a6afd26065d3eab4");
			sb.append("&page=").append(0);
			pushMessages = NetHandler.getPushMessage(sb.toString(), page);

			// obtainMessage ties the message to that handler, so sendToTarget delivers it on the
			// handler's own thread; obj may hold a null list.
			Message msg = handler.getHandler().obtainMessage();
			msg.what = 4008;
			msg.obj = pushMessages;
			msg.sendToTarget();
		}
	}

}
