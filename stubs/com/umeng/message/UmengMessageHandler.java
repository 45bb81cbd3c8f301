/*
 * Stand-in for the Umeng push SDK (not served): the handler the app subclasses. The defaults do
 * nothing (the real one shows a system notification for a notification message).
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public UmengMessageHandler() {
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }
}
