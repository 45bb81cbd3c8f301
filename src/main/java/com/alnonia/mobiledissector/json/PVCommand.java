package com.alnonia.mobiledissector.json;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page view: the page title and how long it was visible, in seconds.
 */
public class PVCommand extends JSONObject {

    public PVCommand() {
        super(Collections.singletonMap("__type", "pv:entity"));
    }

    public void setTitle(String title) throws JSONException {
        put("Title", title);
    }

    public void setPageDuration(int pageDuration) throws JSONException {
        put("PageDuration", pageDuration);
    }
}
