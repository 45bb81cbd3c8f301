/*
 * Builds a PVCommand for one page view from a title and the time spent on the page, using the
 * context's class name when no title is given. A JSONException from the setters is logged, and the
 * partly filled command is still returned.
 */
package com.alnonia.mobiledissector.collector.provider;

import android.content.Context;

import com.alnonia.mobiledissector.json.PVCommand;
import com.alnonia.mobiledissector.util.TrackerLog;

import org.json.JSONException;

/**
 * PV 消息体生成类
 * 
 */
public class PVProvider {

    private Context context = null;

    public PVProvider(Context context) {
        this.context = context;
    }

    /**
     * 生成PV 事件消息体
     * 
     * @param title 页面标题
     * @param pageDuration  页面停留时间
     * @return PVCommand Object
     */
    public PVCommand getComplatePV(String title, int pageDuration) {
        PVCommand pvCommand = new PVCommand();
        try {
            // Set title
            if (title == null) {
                // A null title is replaced with the fully qualified class name of the context,
                // such as an Activity subclass. An empty title is kept as it is.
                pvCommand.setTitle(context.getClass().getName());
            } else {
                pvCommand.setTitle(title);
            }

            pvCommand.setPageDuration(pageDuration);

        } catch (JSONException e) {
            TrackerLog.e("GSTracker", e.getLocalizedMessage());
        }
        return pvCommand;
    }

}
