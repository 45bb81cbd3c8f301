package com.alnonia.mobiledissector.json;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One error: the tracker's own error report (posted as is) and an app crash command.
 */
public class ExceptionData extends JSONObject {

    public ExceptionData() {
        super(Collections.singletonMap("__type", "exception:entity"));
    }

    public void setMessage(String message) throws JSONException {
        put("Message", message);
    }

    public void setLevel(String level) throws JSONException {
        put("Level", level);
    }

    public void setType(String type) throws JSONException {
        put("Type", type);
    }

    public void setStackTrace(String stackTrace) throws JSONException {
        put("StackTrace", stackTrace);
    }
}
