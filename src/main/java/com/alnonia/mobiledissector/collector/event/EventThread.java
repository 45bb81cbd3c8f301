/*
 * Runnable that performs one event step while holding the global CacheLock. Built with an event
 * id, it ends that timed event through EventManager; otherwise it passes its fields to
 * EventHandler.handleEvent. Either way it then calls processPolicy. Exceptions are reported
 * through ExceptionSender instead of being thrown, and the lock is released in finally.
 */
package com.alnonia.mobiledissector.collector.event;

import android.content.Context;

import com.alnonia.mobiledissector.sender.sendmethod.ExceptionSender;
import com.alnonia.mobiledissector.util.CacheLock;

/**
 * 事件处理线程，仅用于内部代码调用
 * 
 */
public class EventThread implements Runnable {

    private Context context;
    /**
     * Set to true only by the id-only constructor. run uses it to choose between ending an event
     * and handling a new one.
     */
    private Boolean isEndEvent;
    /**
     * -1 means no event id was given.
     */
    private int eventId = -1;
    private String action;
    private String label;
    private int value;
    private String category;
    
    /**
     * Used when the five-argument constructor is chosen; the seven-argument constructor overwrites
     * both.
     */
    private String extend1="-";
	private String extend2="-";
    public EventThread(Context context, int eventId) {
        this.context = context;
        this.eventId = eventId;
        this.isEndEvent = true;
    }

    public EventThread(Context context, String action, String category,
            String label, int value) {
        this.context = context;
        this.action = action;
        this.label = label;
        this.value = value;
        this.category = category;
        this.isEndEvent = false;
    }

    public EventThread(Context context, String action, String category,
            String label, int value,String extend1,String extend2) {
        this.context = context;
        this.action = action;
        this.label = label;
        this.value = value;
        this.category = category;
        this.isEndEvent = false;
        this.extend1=extend1;
        this.extend2=extend2;
    }

    @Override
    public void run() {
        try {
            // The lock is held across both the event step and processPolicy, so other CacheLock
            // users cannot run between them.
            CacheLock.lock();
            EventHandler handler = new EventHandler();
            if (isEndEvent && eventId != -1) {
                EventManager.endEvent(eventId, context);
            } else {
                handler.handleEvent(context, action, label, value, category,extend1,extend2);
            }
            // Runs after either branch, so every ended or recorded event is followed by a policy
            // check.
            handler.processPolicy(context);
        } catch (Exception e) {
            new ExceptionSender(context).handleError(e.getLocalizedMessage(),
                    "ERROR", e, context);
        } finally {
            CacheLock.unlock();
        }
    }
}
