/*
 * Persists the tracker's state in the default AppPreferences file: pending records, cached
 * commands, tracker exceptions, hashes of exceptions already sent, the header, launch command,
 * session id, unique id and counters. Lists are stored as one string joined by "|*|" and read back
 * by splitting on it, so an entry containing that separator comes back as two. JSON values are
 * stored as text and rebuilt as CommandInfo, Header or LaunchCommand on read, giving null when
 * absent or unparseable. Each write commits at once.
 */
package com.alnonia.mobiledissector.sender.localstorage;

import android.content.Context;

import com.alnonia.mobiledissector.json.CommandInfo;
import com.alnonia.mobiledissector.json.Header;
import com.alnonia.mobiledissector.json.LaunchCommand;
import com.alnonia.mobiledissector.json.Record;
import com.alnonia.mobiledissector.util.BasicHelper;
import com.alnonia.mobiledissector.util.TrackerLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WrapCache {

    private AppPreferences appPreferences;

	public WrapCache(Context context) {
        this.appPreferences = new AppPreferences(context);
	}

    /**
     * Replaces the stored exceptions with the list joined by "|*|" and the trailing separator cut,
     * so ["a","b"] is stored as "a|*|b" and an empty list stores an empty string; a null list
     * leaves the store untouched.
     */
    public void WriteAllTrackerException(List<String> exceptions) {

        if (exceptions != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0, len = exceptions.size(); i < len; i++) {
                stringBuilder.append(exceptions.get(i));
                stringBuilder.append("|*|");
            }
            if (stringBuilder.length() >= 3)
                stringBuilder.delete(stringBuilder.length() - 3, stringBuilder.length());
            appPreferences.write("trackerexception", stringBuilder.toString());
        }
    }

    public void addCommandInfo(JSONObject command) {

        if (command != null) {
            String jsonStr = appPreferences.read("commandinfo", "");
			CommandInfo ci = null;
            if (jsonStr.equals(""))
                ci = new CommandInfo();
            else
				try {
					ci = new CommandInfo(jsonStr);
				} catch (JSONException e) {
					TrackerLog.e("GSTracker", e.getMessage());
				}

            // Holds at most 256 commands: once the cache has 256, new commands are dropped rather
            // than replacing old ones. An unreadable cache leaves ci null, so nothing is written.
            if (ci != null && ci.length() < 256) {
                ci.put(command); // will not trim here
                appPreferences.write("commandinfo", ci.toString());
            }
        }
    }

    public void addToRecords(Record record) {
        addToRecords(record.toString());
    }

    /**
     * Appends at the end, so readAllRecords returns records oldest first; null or empty records
     * are skipped.
     */
    public void addToRecords(String record) {
        if (record != null && !record.equals("")) {
            String allRecord = appPreferences.read("allrecord", "");
            String allRecordTemp = allRecord;
            if (allRecordTemp.equals("")) {
                allRecordTemp = record;
            } else {
                allRecordTemp += "|*|" + record;
            }
            appPreferences.write("allrecord", allRecordTemp);
        }
    }

    public void addTrackerException(String exceptionDetail) {

        String newtrackerexception = appPreferences.read("trackerexception", "");
        String newtemp = newtrackerexception;
        if (newtemp.equals("")) {
            // The first detail stored is preceded by an element "0", so after one call
            // readTrackerException returns ["0", detail]; WriteAllTrackerException writes no such
            // leading element.
            newtemp = "0|*|" + exceptionDetail;
        } else {
            newtemp += "|*|" + exceptionDetail;
        }
        appPreferences.write("trackerexception", newtemp);

    }

    /**
     * Clears the last session's cached commands, send number and valuable flag, marks the session as not sent and
     * resets the PV number.
     */
    public void clearLastSession() {
        appPreferences.remove("commandinfo");
        // With "sendnumber" gone, the next getSendNumber returns 0.
        appPreferences.remove("sendnumber");
        writeIsSend(false);
        appPreferences.remove("isvaluable");
        // Restarts at 1, while readPVNumber gives 0 only when the key is absent.
        writePVNumber(1);
    }

    public int getSendNumber() {
        // Returns the stored number and saves the next one: stored 41 returns 41 and saves 42. The
        // modulo wraps the sequence, so stored 1000000 returns 0 and saves 1.
        int sendNumber = readSendNumber() % 1000000;
        writeSendNumber(sendNumber + 1);
        return sendNumber;
    }

    public boolean isContainsendSuccessfulException(String exception) {

        // Hashes with BasicHelper.generalMD5 and looks the hash up among those sent within the
        // last day; reading the map also rewrites the cache when entries have expired.
        String exceptionMD5 = BasicHelper.generalMD5(exception);
        boolean isContains = readSendSuccessfulExceptionMD5().containsKey(exceptionMD5);
        return isContains;
    }

    public boolean isMD5Expire(Date date) {
        Date now = new Date();
		// An age of exactly 86,400,000 ms (24 hours) already counts as expired.
		if (now.getTime() - date.getTime() >= 86400000L) // one day
			return true;
		else
			return false;
    }

    public List<String> readAllRecords() {
        String allRecord = appPreferences.read("allrecord", "");
        List<String> allRecords = null;
        // Gives null, not an empty list, when nothing is stored.
        if (!allRecord.equals("")) {
            allRecords = BasicHelper.trans(allRecord.split("\\|\\*\\|"));
        }
        return allRecords;
    }

    public CommandInfo readCommandInfo() {
        String jsonStr = appPreferences.read("commandinfo", "");
        CommandInfo ci = null;
        if (!jsonStr.equals(""))
			try {
				ci = new CommandInfo(jsonStr);
			} catch (JSONException e) {
				TrackerLog.e("GSTracker", e.getMessage());
			}
        return ci;
    }

    public String readExceptionStack() {

        return appPreferences.read("lastexception", "");
    }

    public Header readHeader() {
        Header header = null;
        String jsonStr = appPreferences.read("header", "");
        if (!jsonStr.equals(""))
			try {
				header = new Header(jsonStr);
			} catch (JSONException e) {
				TrackerLog.e("GSTracker", e.getMessage());
			}
        return header;
    }

    public String readId() {
        return appPreferences.read("uniqueid", "");
    }

    public boolean readIsSend() {

        return Boolean.parseBoolean(appPreferences.read("issend", "false"));

    }

    public boolean readIsValuable() {
        return Boolean.parseBoolean(appPreferences.read("isvaluable", "false"));
    }

    public LaunchCommand readLuanchInfo() {
        LaunchCommand lc = null;
        String luanchInfo = appPreferences.read("launchinfo", "");
        if (!luanchInfo.equals(""))
			try {
				lc = new LaunchCommand(luanchInfo);
			} catch (JSONException e) {
				TrackerLog.e("GSTracker", e.getMessage());
			}
        return lc;
    }

    public int readPVNumber() {

        // Integer.parseInt throws NumberFormatException if the stored text is not a number.
        return Integer.parseInt(appPreferences.read("pvnumber", "0"));
    }

    public int readRecordSize() {
        String allRecords = appPreferences.read("allrecord", "");
        // Counts characters of the joined string, separators included, not the number of records.
        return allRecords.length();
    }

    public int readSendNumber() {
        return Integer.parseInt(appPreferences.read("sendnumber", "0"));
    }

    public Map<String, Date> readSendSuccessfulExceptionMD5() {
        boolean isTrim = false;
        Map<String, Date> map = new HashMap<String, Date>();
        String mapStr = appPreferences.read("sendsuccessfultrackerexception", "");
        List<String> md5datatemplist = new ArrayList<String>();
        if (!mapStr.equals(""))
            md5datatemplist = BasicHelper.trans(mapStr.split("\\|\\*\\|"));
		try {
			List<String> tempList = new ArrayList<String>();
			for (String item : md5datatemplist) {
				// Each entry is "hash||date"; an entry with no date or an unparseable one throws,
				// which ends the loop, so the rewrite below keeps only the entries read before it.
				tempList = BasicHelper.trans(item.split("\\|\\|"));
				String md5str = tempList.get(0);
				// Parses the format Date.toString writes, with Locale.US so day and month names
				// parse whatever the device locale.
				Date date = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(tempList.get(1));
                if (!isMD5Expire(date)) {
					map.put(md5str, date);
				} else {
					isTrim = true;
				}
			}
        } catch (Exception e) {
			TrackerLog.e("GSTracker", e.getMessage());
            isTrim = true;
        }
        // rewrite the cache without expired or unreadable entries
        if (isTrim)
            writeAllSendSuccessfulException(map);
        return map;
    }

    public String readSessionID() {
        String sessionId = appPreferences.read("sessionid", "");
        // Creates and stores a session id on first use, so later calls return the same id until
        // the key is removed.
        if (sessionId.equals("")) {
            sessionId = BasicHelper.generalSessionID();
            this.writeSessionID(sessionId);
        }
        return sessionId;
    }

    public ArrayList<String> readTrackerException() {
        ArrayList<String> trackerexceptions = new ArrayList<String>();
        String newtrackerexception = appPreferences.read("trackerexception", "");
        // Returns an empty list when nothing is stored.
        if (!newtrackerexception.equals("")) {
            trackerexceptions = (ArrayList<String>) (BasicHelper.trans(newtrackerexception.split("\\|\\*\\|")));
        }
        return trackerexceptions;
    }

    public void removeKey(String key) {
        appPreferences.remove(key);
    }

    public void removeLastRecord() {
        List<String> records = readAllRecords();
        if (records != null) {
            // Drops element 0, the earliest-appended record, and rewrites the rest; removing the
            // only record stores an empty string, after which readAllRecords returns null.
            records.remove(0);
            writeAllRecords(records);
        }
    }

    /**
     * Joins like WriteAllTrackerException, under the "allrecord" key, replacing all stored
     * records.
     */
    public void writeAllRecords(List<String> allRecords) {
        if (allRecords != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0, len = allRecords.size(); i < len; i++) {
                stringBuilder.append(allRecords.get(i));
                stringBuilder.append("|*|");
            }
            if (stringBuilder.length() >= 3)
                stringBuilder.delete(stringBuilder.length() - 3, stringBuilder.length());
            appPreferences.write("allrecord", stringBuilder.toString());
        }
    }

    public void writeAllSendSuccessfulException(Map<String, Date> map) {
        StringBuilder stringBuilder = new StringBuilder();

        for (Map.Entry<String, Date> entry : map.entrySet()) {
            // Uses Date.toString, the format readSendSuccessfulExceptionMD5 parses; entries follow
            // HashMap iteration order and an empty map stores an empty string.
            stringBuilder.append(String.valueOf(entry.getKey()) + "||" + entry.getValue().toString() + "|*|");
        }
        if (stringBuilder.length() > 3)
            stringBuilder.delete(stringBuilder.length() - 3, stringBuilder.length());
        appPreferences.write("sendsuccessfultrackerexception", stringBuilder.toString());
    }

    public void writeExceptionStack(String exception) {
        if (exception != null) {
            appPreferences.write("lastexception", exception);
        }
    }

    public void writeHeader(Header header) {
        if (header != null) {
            appPreferences.write("header", header.toString());
        }
    }

    public void writeId(String id) {
        // Null or empty ids are ignored, so an existing id is never overwritten with nothing.
        if (id != null && !id.equals(""))
            appPreferences.write("uniqueid", id);
    }

    public void writeIsSend(boolean isPost) {
        appPreferences.write("issend", String.valueOf(isPost));
    }

    public void writeIsValuable(boolean isvaluable) {
        appPreferences.write("isvaluable", String.valueOf(isvaluable));
    }

    public void writeLaunchInfo(LaunchCommand lc) {
        if (lc != null) {
            appPreferences.write("launchinfo", lc.toString());
        }
    }

    public void writePVNumber(int number) {
        // Negative numbers are ignored, keeping the previous value.
        if (number >= 0)
            appPreferences.write("pvnumber", String.valueOf(number));
    }

    public void writeSendNumber(int number) {
        if (number >= 0)
            appPreferences.write("sendnumber", String.valueOf(number));

    }

    /**
     * for save the latest success send exception stack MD5 value
     *
     * @param exception
     *            exception information
     */
    public void writeSendSuccessfulExceptionMD5(String exception) {
        String exceptionMD5 = BasicHelper.generalMD5(exception);
        // Reading first keeps only unexpired hashes; putting a hash already present refreshes its
        // date to now.
        Map<String, Date> map = readSendSuccessfulExceptionMD5();
        map.put(exceptionMD5, new Date());
        writeAllSendSuccessfulException(map);
    }

    public void writeSessionID(String sessionId) {
        if (sessionId != null && !sessionId.equals(""))
            appPreferences.write("sessionid", sessionId);
    }

}
