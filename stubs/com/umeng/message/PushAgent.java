/*
 * Stand-in for the Umeng push SDK (not served): PushAgent keeps its switches and the app's message
 * handler; it registers with no push server, so a message arrives only when a caller hands one to
 * deliverCustomMessage.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class PushAgent {
    private static PushAgent instance;

    private boolean enabled;
    private boolean debugMode;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void enable() {
        enabled = true;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void onAppStart() {
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /** Hands a custom message to the registered handler, as the SDK does when one arrives. */
    public void deliverCustomMessage(Context context, UMessage msg) {
        messageHandler.dealWithCustomMessage(context, msg);
    }
}
