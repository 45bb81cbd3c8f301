/*
 * Shows Umeng push messages to the user as toasts in the top right corner. Custom messages are
 * handed to a CustomMessageToastTask, which is posted to the main looper. Notification messages
 * keep the superclass's notification and also toast their title, with offsets taken from dimension
 * resources.
 */
package wd.android.app.helper;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import wd.android.util.util.UIUtils;

final class CustomMessageHandler extends UmengMessageHandler{
	@Override
	public void dealWithCustomMessage(Context context, UMessage msg) {
		// Posting to a Handler on the main looper makes the toast run on the UI thread, whichever
		// thread calls this method.
		new Handler(context.getMainLooper()).post(new CustomMessageToastTask(this,context, msg));
	}
	
	@Override
	public void dealWithNotificationMessage(Context context, UMessage msg) {
		// 调用super,会弹出通知
		super.dealWithNotificationMessage(context, msg);
		
		// toast layout
		View view = View.inflate(context, 2130903235, null);
		// The text given to makeText is not what appears, because setView swaps in the inflated
		// view that holds the title.
		Toast toast = Toast.makeText(context, msg.title, Toast.LENGTH_LONG);
		TextView textView = UIUtils.findView(view, 2131624740);
		textView.setText(msg.title);
		// offsets from the top right corner
		toast.setGravity(Gravity.TOP | Gravity.RIGHT, 
				 (int)context.getResources().getDimension(2131232419), 
				 (int)context.getResources().getDimension(2131230944)
				);
		toast.setView(view);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}
}
