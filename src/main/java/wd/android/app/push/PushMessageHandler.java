/*
 * Receives the fetched push list on the service's handler thread and turns its first entry into at
 * most one notification. The entry's msgId is compared with the id kept in MyPreference, so the
 * same message is never shown twice in a row; a new id is saved before the service shows the
 * notification.
 */
package wd.android.app.push;

import android.os.Message;

import java.util.List;

import wd.android.app.tool.MyPreference;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MyLog;

class PushMessageHandler extends MyHandler {

	final CctvNewsPlayerPushService service;

	PushMessageHandler(CctvNewsPlayerPushService service) {
		super();
		this.service = service;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		if (msg != null) {
			MyLog.d("CctvNewsPlayerPushService CctvNewsPlayerPushService handleMessage msg.what="
					+ msg.what);
			switch (msg.what) {
			case 4008:
				// The unchecked cast depends on the sender of code 4008 putting a List<PushModule>
				// in obj.
				List< PushModule> list = (List<PushModule>) msg.obj;
				if (list != null && list.size() > 0) {
					// Only the first entry is used; the rest of the list is ignored.
					PushModule pushModule = list.get(0);
					if (pushModule != null && service.context != null) {
						String msgId = pushModule.getMsgId();
						String title = pushModule.getTitle();
						String content = pushModule.getContent();
						String imageUrl = pushModule.getImgUrl();
						MyPreference mPre = new MyPreference(service.context);
						String id = mPre.getPushMessageId();
						// A null msgId never matches: it is stored as null, the next check sees id
						// == null, and the same message shows again.
						if (id != null && id.equals(msgId)) {
							// 是相同的消息，不再发出
							return;
						} else {
							// 记录最新的消息id
							mPre.setPushMessageId(msgId);
						}
						service.showNotification(title, content, imageUrl,
								service.context, null, null);
					}
				}
				break;
			}
		}
	}

}
