/*
 * Gives subclasses a Handler whose messages reach their handleMessage, while the handler holds
 * only a weak reference back to them. The constructor creates a WeakHandler, and the obtain and
 * send methods forward to it. When a message is delivered, WeakHandler looks up the MyHandler and
 * drops the message if it has been collected, so queued messages do not keep the subclass alive.
 */
package cntv.player.core.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * handler基础类(弱引用)
 */
public abstract class MyHandler {

    private final WeakHandler handler;

    /**
     * Must run on a thread with a Looper, because the no-argument Handler constructor binds to the
     * current thread's Looper.
     */
    public MyHandler() {
        handler = new WeakHandler(this);
    }

    /**
     * 获取自定义handler
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * 处理消息,由内部弱引用handler回调
     */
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

    /**
     * handler弱引用化,防止内存泄漏
     */
    static class WeakHandler extends Handler {

        private WeakReference<MyHandler> mOuter;

        public WeakHandler(MyHandler outer) {
            mOuter = new WeakReference<MyHandler>(outer);
        }

        @Override
        public final void handleMessage(Message msg) {
            // A null result means the MyHandler has been garbage-collected, so the message is
            // discarded without any call.
            MyHandler outer = mOuter.get();
            if (outer != null) {
                outer.handleMessage(msg);
            }

        }
    }
}
