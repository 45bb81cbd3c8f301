/*
 * Handler wrapper that reaches its owner only through a weak reference. Messages sent through
 * these methods go to the inner WeakHandler and are handed to the abstract handleMessage, unless
 * the owner has already been collected.
 */
package wd.android.common.ui;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class MyHandler {

	/**
	 * Created during construction, so it binds to the Looper of the thread that constructs this
	 * object; that thread must have one.
	 */
	private final WeakHandler handler=new WeakHandler(this);

	public Handler getHandler(){
	    return handler;
	}

	public abstract void handleMessage(Message msg);

	public Message obtainMessage(int what) {
		return handler.obtainMessage(what);
	}

	public Message obtainMessage(int what, int arg1, int arg2) {
		return handler.obtainMessage(what, arg1, arg2);
	}

	public Message obtainMessage(int what, int arg1, int arg2, Object obj) {
		return handler.obtainMessage(what, arg1, arg2, obj);
	}

	public Message obtainMessage(int what, Object obj) {
		return handler.obtainMessage(what, obj);
	}

	public void sendEmptyMessage(int what) {
		handler.sendEmptyMessage(what);
	}

	public void sendEmptyMessageDelayed(int what, long delayMillis) {
		handler.sendEmptyMessageDelayed(what, delayMillis);
	}

	public void sendMessage(Message msg) {
		handler.sendMessage(msg);
	}

	public void sendMessageDelayed(Message msg, long delayMillis) {
		handler.sendMessageDelayed(msg, delayMillis);
	}

	static class WeakHandler extends Handler {

		private WeakReference<MyHandler> mOuter;

		public WeakHandler(MyHandler handler) {
			mOuter = new WeakReference<MyHandler>(handler);
		}

		@Override
		public final void handleMessage(Message msg) {
			// Queued messages reference the WeakHandler rather than this object, so pending
			// messages do not keep the owner alive; after collection they are dropped.
			MyHandler handler = mOuter.get();
			if (handler != null) {
				handler.handleMessage(msg);
			}
		}
	}
}
