package wd.com.playersdk.sdk.utils;

import android.os.Handler;
import android.os.Message;

import java.util.List;
import java.util.Map;

/**
 * Holds one MessageHandler built with this instance. Every obtain and send method goes through it,
 * and subclasses override handleMessage or one of the hooks it calls.
 */
public abstract class MyHandler {
    private final MessageHandler handler = new MessageHandler(this);

    /**
     * Subclasses written against the older forms override onUIHandle, processingMessage or
     * handlerMessage instead; each receives every message.
     */
    public void handleMessage(Message message) {
        onUIHandle(message);
        processingMessage(message);
        handlerMessage(message);
    }

    protected void onUIHandle(Message message) {
    }

    public void processingMessage(Message message) {
    }

    public void handlerMessage(Message message) {
    }

    public void handlerBackRefreshView() {
    }

    public void handlerBackRefreshActivity(List<Map<String, Object>> rows) {
    }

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
