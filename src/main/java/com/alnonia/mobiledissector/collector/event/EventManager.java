/*
 * Keeps timed events open in a static map keyed by an integer id. startEvent records the event
 * fields and the start time and returns the id. endEvent removes that entry, turns it into an
 * EventCommand whose duration is in whole seconds, and stores it through WrapCache. endEvent
 * depends on an earlier startEvent, because startEvent is what creates the map.
 */
package com.alnonia.mobiledissector.collector.event;

import android.content.Context;

import com.alnonia.mobiledissector.json.EventCommand;
import com.alnonia.mobiledissector.sender.localstorage.WrapCache;
import com.alnonia.mobiledissector.util.TrackerLog;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;

/**
 * 事件管理类
 * 
 */
public final class EventManager {

    /**
     * Created by the first startEvent. Each entry lives from its startEvent until endEvent removes
     * it.
     */
    private static HashMap<Integer, EventInfo> sessions = null;
    /**
     * Next id to hand out. It starts at 1 and grows by one with each startEvent, so each call gets
     * a fresh id.
     */
    private static int nextEventId = 1;

    /**
     * 结束一个事件会话
     * 
     * @param eventId
     *            事件Id
     * @param ctx
     *            上下文
     */
    public static void endEvent(int eventId, Context ctx) {
        // An id with no entry, or one already ended, makes the method return without storing
        // anything.
        EventInfo eventInfo = sessions.get(eventId);
        if (eventInfo == null) {
            return;
        }
        // Removing the entry before building the command means a repeated endEvent for the same id
        // finds nothing, so each event is stored at most once.
        sessions.remove(eventId);
        EventCommand ev = new EventCommand();
        try {
            ev.setAction(eventInfo.getAction());
            ev.setCategory(eventInfo.getCategory());
            ev.setLabel(eventInfo.getLabel());
            // The int value is sent as decimal text, so 42 becomes "42".
            ev.setValue(eventInfo.getValue() + "");
            ev.setType(2);

            ev.setExtend1(eventInfo.getExtend1());
            ev.setExtend2(eventInfo.getExtend2());

            Date endTime = new Date();
            Date startTime = eventInfo.getStartTime();
            // Duration is truncated to whole seconds: 2900 ms elapsed gives 2900 / 1000 = 2.
            int eventDuration = (int) ((endTime.getTime() - startTime
                    .getTime()) / 1000);
            // A system clock set back between start and end would give a negative span, so it is
            // clamped to 0.
            if (eventDuration < 0) {
                eventDuration = 0;
            }
            ev.setDuration(eventDuration);
            new WrapCache(ctx).addCommandInfo(ev);
        } catch (JSONException e) {
            TrackerLog.e("GSTracker", e.getLocalizedMessage());
        }
    }

    /**
     * 开始一个事件会话
     * 
     * @param action
     *            事件动作
     * @param category
     *            事件分类
     * @param label
     *            事件标签
     * @param value
     *            事件值
     * @param extend1
     *            扩展字段1
     * @param extend2
     *            扩展字段2
     * @return 事件Id
     */
    public static int startEvent(String action, String category, String label,
            int value, String extend1, String extend2) {
        EventInfo eventInfo = new EventInfo();
        eventInfo.setAction(action);
        eventInfo.setCategory(category);
        eventInfo.setLabel(label);
        eventInfo.setStartTime(new Date());
        eventInfo.setValue(value);

        eventInfo.setExtend1(extend1);
        eventInfo.setExtend2(extend2);
        if (sessions == null) {
            sessions = new HashMap<Integer, EventInfo>();
        }
        sessions.put(nextEventId, eventInfo);
        // The post-increment returns the id just stored and then advances the counter for the next
        // event.
        return nextEventId++;
    }
};
