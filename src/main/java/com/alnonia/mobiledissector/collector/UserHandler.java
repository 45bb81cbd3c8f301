package com.alnonia.mobiledissector.collector;

import android.content.Context;

import com.alnonia.mobiledissector.json.LaunchCommand;
import com.alnonia.mobiledissector.sender.localstorage.WrapCache;
import com.alnonia.mobiledissector.sender.policy.PolicyManager;
import com.alnonia.mobiledissector.util.CommandType;

import org.json.JSONException;

/**
 * Stores the app's user id; it travels in the session's launch entity. An empty id (logout)
 * removes the stored one.
 */
class UserHandler {

    public void handleUser(Context context, String userId) throws JSONException {
        WrapCache wc = new WrapCache(context);
        if (userId == null || userId.equals("")) {
            wc.removeKey("uniqueid");
        } else {
            wc.writeId(userId);
        }
        LaunchCommand launch = wc.readLuanchInfo();
        if (launch != null) {
            launch.setUniqueId(wc.readId());
            wc.writeLaunchInfo(launch);
        }
    }

    public void processPolicy(Context context) {
        PolicyManager.getCurrentPolicy(context).execute(CommandType.USER, context);
    }
}
