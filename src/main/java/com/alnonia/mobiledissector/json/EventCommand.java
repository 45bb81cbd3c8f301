package com.alnonia.mobiledissector.json;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One custom event. Type 1 is an immediate event, 2 a timed one with a duration in seconds.
 */
public class EventCommand extends JSONObject {

    public EventCommand() {
        super(Collections.singletonMap("__type", "event:entity"));
    }

    public void setAction(String action) throws JSONException {
        put("Action", action);
    }

    public void setCategory(String category) throws JSONException {
        put("Category", category);
    }

    public void setLabel(String label) throws JSONException {
        put("Label", label);
    }

    public void setValue(String value) throws JSONException {
        put("Value", value);
    }

    public void setType(int type) throws JSONException {
        put("Type", type);
    }

    public void setExtend1(String extend1) throws JSONException {
        put("Extend1", extend1);
    }

    public void setExtend2(String extend2) throws JSONException {
        put("Extend2", extend2);
    }

    public void setDuration(int duration) throws JSONException {
        put("Duration", duration);
    }
}
