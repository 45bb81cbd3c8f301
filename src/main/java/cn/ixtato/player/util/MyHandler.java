/*
 * Lets subclasses receive Android messages through a Handler that holds them only by weak
 * reference. Every send and obtain call is delegated to the inner WeakHandler. That handler
 * forwards each message to handleMessage while the MyHandler is still reachable and drops the
 * message otherwise.
 */
package cn.ixtato.player.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class MyHandler {
    private final WeakHandler handler;

    public MyHandler() {
        // Handler's no-argument constructor binds to the calling thread's Looper, so this must be
        // constructed on a thread that has one, such as the main thread.
        handler = new WeakHandler(this);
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

    public void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }

    public void sendEmptyMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    public void sendEmptyMessageDelayed(int what, long delayMillis) {
        handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public void sendMessageDelayed(Message msg, long delayMillis) {
        handler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * Exposes the inner Handler for calls that are not wrapped here, such as removing queued
     * messages.
     */
    public android.os.Handler getHandler() {
        return handler;
    }

    static class WeakHandler extends Handler {
        private WeakReference<MyHandler> mOuter;

        public WeakHandler(MyHandler cls) {
            mOuter = new WeakReference<MyHandler>(cls);
        }

        @Override
        public final void handleMessage(Message msg) {
            MyHandler outer = mOuter.get();
            if (null != outer) {
                outer.handleMessage(msg);
            }
        }
    }
}
