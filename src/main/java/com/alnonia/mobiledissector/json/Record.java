/*
 * Wraps a JSON object holding a "header" object and a "commands" array, and reads or replaces them
 * through Header and CommandInfo objects built from their JSON text. The record's date comes from
 * the launch command found in its commands: isExpired compares it with now, and setRecordSendTime
 * stamps a send date on it and stores it back. recordToJSON writes the header and commands with
 * each command's "__type" key placed first, and falls back to the plain object text on any JSON
 * error.
 */
package com.alnonia.mobiledissector.json;

import com.alnonia.mobiledissector.util.TrackerLog;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Record extends JSONObject {

    public Record() {
        super();
    }

    public Record(String json) throws JSONException {
        super(json);
    }

    // Serializes the object with its "__type" key moved to the front
    private String toTypedJson(JSONObject jsonObject) {

		String jString;

		try {
			// getString throws JSONException when the key is missing, so the catch returns the
			// object text with its keys in their own order.
			String type = jsonObject.getString("__type");
			// The key is removed from the passed object itself so it is not written twice;
			// recordToJSON passes elements of a CommandInfo built anew from the record's text.
			jsonObject.remove("__type");
			// Example: {"a":1,"__type":"x"} becomes {"a":1}, substring(1) gives "a":1} and the
			// result is {"__type":"x","a":1}; an object with only "__type" gives {"__type":"x"}
			// with no comma.
			jString = "{\"__type\":" + "\"" + type + "\"" + (jsonObject.length() > 0 ? "," : "") + jsonObject.toString().substring(1);
		} catch (JSONException e) {
			jString = jsonObject.toString();
		}

		return jString;

	}

	/**
	 * Copies every command except those whose "__type" is "launch:entity", keeping their order;
	 * each element must be a JSONObject with a "__type" key, or the cast or getString fails.
	 */
	private JSONArray withoutLaunchEntities(JSONArray commands) throws JSONException {
		JSONArray filteredCommands = new JSONArray();
		int length = commands.length();
		if (commands != null) {
			for (int i = 0; i < length; i++) {
				String type = ((JSONObject) commands.get(i)).getString("__type");
				if (!type.equals("launch:entity"))
					filteredCommands.put(commands.get(i));
			}
		}
		return filteredCommands;
	}

    /**
     * Builds a new CommandInfo from the text of "commands", so edits to the result are not stored
     * until setCommands is called; a missing or unparseable value is logged and gives null.
     */
    public CommandInfo getCommands() {
        CommandInfo commands = null;
		try {
            commands = new CommandInfo(get("commands").toString());
		} catch (JSONException e) {
			TrackerLog.e("GSTracker", e.getMessage());
		}
        return commands;
    }

    /**
     * Same as getCommands for "header": a new copy, or null after logging.
     */
    public Header getHeader() {
        Header header = null;
		try {
            header = new Header(get("header").toString());
		} catch (JSONException e) {
			TrackerLog.e("GSTracker", e.getMessage());
		}
        return header;
    }

    /**
     * Null when the record has no commands or no launch command.
     */
    public Date getRecordDate() throws JSONException {
        Date recordDate = null;
        CommandInfo ci = getCommands();
        LaunchCommand launch = ci == null ? null : ci.getLaunchCommand();
        if (launch != null) {
			recordDate = launch.getOccurDate();
		}
        return recordDate;
    }

    public String getSessionId() throws JSONException {
        String sessionId = null;
        Header rh = getHeader();
        if (rh != null) {
			sessionId = rh.getSessionId();
		}
        return sessionId;
    }

    /**
     * Compares in whole seconds: 30 days is 2,592,000 seconds, so a launch 31 days ago (2,678,400
     * seconds) counts as expired. A record with no launch date never expires.
     */
    public boolean isExpired() throws JSONException {
        Date now = new Date();
        Date launchingTime = getRecordDate();
        if (launchingTime == null) {
            return false;
        } else {
            int diff = (int) ((now.getTime() - launchingTime.getTime()) / 1000);
            return diff > 3600 * 24 * 30; // 30 days
        }
    }

    /**
     * Writes only "header" and "commands", leaving out any other keys; if either is missing the
     * catch returns the plain object text instead.
     */
    public String recordToJSON() {
        String jsonStr = null;
        try {
            StringBuilder sb = new StringBuilder();

			sb.append("{");

			sb.append("\"header\":" + (get("header")).toString() + ",");

			CommandInfo ci = new CommandInfo(get("commands").toString());

			sb.append("\"commands\":[");

			for (int i = 0; i < ci.length(); i++) {
				if (i > 0) {
					sb.append(",");
				}
				sb.append(toTypedJson((JSONObject) ci.get(i)));
			}

			sb.append("]");

			sb.append("}");
			jsonStr = sb.toString();
        } catch (JSONException e) {
            jsonStr = this.toString();
        }
        return jsonStr;
    }

    public void setCommands(CommandInfo commands) {
        try {
            put("commands", commands);
        } catch (JSONException e) {
			TrackerLog.e("GSTracker", e.getMessage());
        }
    }

    public void setHeader(Header header) {
        try {
            put("header", header);
        } catch (JSONException e) {
			TrackerLog.e("GSTracker", e.getMessage());
        }
    }

    public void setRecordSendTime() throws JSONException {
        setRecordSendTime(new Date());
    }

    /**
     * The launch command is a copy parsed from the record, so the commands are rebuilt: every
     * "launch:entity" command is dropped and the stamped one is appended at the end. Does nothing
     * when no launch command is found.
     */
    public void setRecordSendTime(Date sendDate) throws JSONException {
        CommandInfo ci = getCommands();
        LaunchCommand launch = ci == null ? null : ci.getLaunchCommand();
        if (launch != null) {
            launch.setSendDate(sendDate);
            JSONArray newCommands = withoutLaunchEntities(ci);
            newCommands.put(launch);
            remove("commands");
            put("commands", newCommands);
        }
    }

}
