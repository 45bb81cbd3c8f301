package wd.com.playersdk.sdk.utils;

import android.os.Handler;
import android.os.Message;

/**
 * Holds one MessageHandler built with this instance. Every obtain and send method goes through it,
 * and subclasses supply handleMessage.
 */
public abstract class MyHandler {
    private final MessageHandler handler = new MessageHandler(this);

    public abstract void handleMessage(Message message);

    /**
     * Exposes the same handler that the send methods use.
     */
    public Handler getHandler() {
        return handler;
    }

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

    public void sendMessage(Message message) {
        handler.sendMessage(message);
    }

    public void sendMessageDelayed(Message message, long delayMillis) {
        handler.sendMessageDelayed(message, delayMillis);
    }
}
