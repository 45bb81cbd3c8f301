package com.alnonia.mobiledissector.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "header" object of a record: session, send number, policy and app key.
 */
public class Header extends JSONObject {

    public Header() {
        super();
    }

    public Header(String json) throws JSONException {
        super(json);
    }

    public String getSessionId() throws JSONException {
        return getString("SessionId");
    }

    public void setAppKey(String appKey) throws JSONException {
        put("AppKey", appKey);
    }

    /**
     * Session length in seconds.
     */
    public void setDuration(int duration) throws JSONException {
        put("Duration", duration);
    }

    public void setIsEnd(int isEnd) throws JSONException {
        put("IsEnd", isEnd);
    }

    public void setPolicy(int policy) throws JSONException {
        put("Policy", policy);
    }

    public void setSessionId(String sessionId) throws JSONException {
        put("SessionId", sessionId);
    }

    public void setSN(int sn) throws JSONException {
        put("SN", sn);
    }

    public void setValuable(int valuable) throws JSONException {
        put("Valuable", valuable);
    }
}
