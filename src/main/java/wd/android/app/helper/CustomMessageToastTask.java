/*
 * Runnable that reports a custom push message as clicked to Umeng tracking and then shows its
 * custom payload in a long toast. The toast sits at the top right, 40 pixels in from each edge.
 * CustomMessageHandler builds it and posts it to the main looper.
 */
package wd.android.app.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import wd.android.util.util.UIUtils;

class CustomMessageToastTask implements Runnable {
	final CustomMessageHandler handler;
	final Context context;
	final UMessage message;
	CustomMessageToastTask(CustomMessageHandler handler,Context context,UMessage message){
		this.handler = handler;
		this.context = context;
		this.message = message;
 	}
	@Override
	public void run() {
		// The click is recorded before any view work, so it still counts if building the toast
		// throws.
		UTrack.getInstance(context).trackMsgClick(message);
		// toast layout
		View toastView = View.inflate(context,
				2130903235, null);
		TextView toastTextView = UIUtils.findView(toastView,
				2131624740);
		toastTextView.setText(message.custom);
		Toast toast = Toast.makeText(context,
				message.custom, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP | Gravity.RIGHT, 40, 40);
		toast.setView(toastView);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}
}
