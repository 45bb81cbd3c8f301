package com.alnonia.mobiledissector.collector.event;

import android.content.Context;

import com.alnonia.mobiledissector.json.EventCommand;
import com.alnonia.mobiledissector.sender.localstorage.WrapCache;
import com.alnonia.mobiledissector.sender.policy.PolicyManager;
import com.alnonia.mobiledissector.util.CommandType;

import org.json.JSONException;

/**
 * Caches one immediate custom event (type 1; timed events come from EventManager).
 */
class EventHandler {

    public void handleEvent(Context context, String action, String label, int value,
            String category, String extend1, String extend2) throws JSONException {
        EventCommand ev = new EventCommand();
        ev.setAction(action);
        ev.setCategory(category);
        ev.setLabel(label);
        ev.setValue(value + "");
        ev.setType(1);
        ev.setExtend1(extend1);
        ev.setExtend2(extend2);
        new WrapCache(context).addCommandInfo(ev);
    }

    public void processPolicy(Context context) {
        PolicyManager.getCurrentPolicy(context).execute(CommandType.EVENT, context);
    }
}
