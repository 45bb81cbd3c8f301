/*
 * Shows the current time as 24-hour HH:mm text and refreshes it from the system time-tick
 * broadcast. Each constructor runs init, which draws the time once and registers the receiver on
 * the given context. The owner must call unregisterDigitalClock to release that registration.
 */
package wd.android.app.ui.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomDigitalClock extends TextView {
	private Context context;
	public CustomDigitalClock(Context context) {
		super(context);
		init(context);
	}
	public CustomDigitalClock(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	public CustomDigitalClock(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Date now = new Date();
			setTimeText(now);
		}
	};

	private void init(Context context) {
		this.context = context;
		setTimeText(new Date());
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_TIME_TICK);
		// ACTION_TIME_TICK is sent once a minute, so after this first draw the text changes at
		// most once per minute.
		context.registerReceiver(timeTickReceiver, filter);
	}

	@SuppressLint("SimpleDateFormat")
	final void setTimeText(Date now) {
		// A new formatter is built on every call, using the default locale and time zone; HH gives
		// hours 00 to 23.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		String timeText = sdf.format(now);
		setText(timeText);
	}

	public void unregisterDigitalClock() {
		if (timeTickReceiver != null)
			context.unregisterReceiver(timeTickReceiver);
	}
}
