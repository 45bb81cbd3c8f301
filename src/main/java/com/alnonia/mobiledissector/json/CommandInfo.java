package com.alnonia.mobiledissector.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "commands" array of a record: page views, events, errors and the launch entity.
 */
public class CommandInfo extends JSONArray {

    public CommandInfo() {
        super();
    }

    public CommandInfo(String json) throws JSONException {
        super(json);
    }

    /**
     * The first command whose "__type" is "launch:entity", or null.
     */
    public LaunchCommand getLaunchCommand() throws JSONException {
        for (int i = 0; i < length(); i++) {
            JSONObject command = getJSONObject(i);
            if (LaunchCommand.TYPE.equals(command.optString("__type"))) {
                return new LaunchCommand(command.toString());
            }
        }
        return null;
    }
}
