package com.alnonia.mobiledissector.collector;

import android.content.Context;

import com.alnonia.mobiledissector.json.LaunchCommand;
import com.alnonia.mobiledissector.sender.localstorage.WrapCache;
import com.alnonia.mobiledissector.sender.policy.PolicyManager;
import com.alnonia.mobiledissector.util.CommandType;

import org.json.JSONException;

/**
 * Stores a location in the session's launch entity.
 */
class LocationHandler {

    public void handleLocation(Context context, float latitude, float longitude)
            throws JSONException {
        WrapCache wc = new WrapCache(context);
        LaunchCommand launch = wc.readLuanchInfo();
        if (launch != null) {
            launch.setLocation(latitude, longitude);
            wc.writeLaunchInfo(launch);
        }
    }

    public void processPolicy(Context context) {
        PolicyManager.getCurrentPolicy(context).execute(CommandType.LOCATION, context);
    }
}
