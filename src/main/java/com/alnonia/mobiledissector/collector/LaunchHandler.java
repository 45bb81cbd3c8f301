package com.alnonia.mobiledissector.collector;

import android.content.Context;

import com.alnonia.mobiledissector.collector.provider.HardwareProvider;
import com.alnonia.mobiledissector.collector.provider.OSProvider;
import com.alnonia.mobiledissector.entity.AppInfo;
import com.alnonia.mobiledissector.json.CommandInfo;
import com.alnonia.mobiledissector.json.Header;
import com.alnonia.mobiledissector.json.LaunchCommand;
import com.alnonia.mobiledissector.json.Record;
import com.alnonia.mobiledissector.sender.localstorage.WrapCache;
import com.alnonia.mobiledissector.sender.policy.PolicyManager;
import com.alnonia.mobiledissector.util.BasicHelper;
import com.alnonia.mobiledissector.util.CommandType;
import com.alnonia.mobiledissector.util.ConfigManager;

import java.util.Date;

import org.json.JSONException;

/**
 * Starts a session: the last session's unsent commands become a cached record, the session state
 * is reset under a new session id, and a new launch entity is stored and sent.
 */
class LaunchHandler {

    /**
     * Packs the commands the last session left unsent, with its last header and launch entity,
     * into the cached records.
     */
    private void closeLastSession(WrapCache wc) throws JSONException {
        CommandInfo commands = wc.readCommandInfo();
        Header header = wc.readHeader();
        if (commands == null || commands.length() == 0 || header == null) {
            return;
        }
        header.setIsEnd(1);
        LaunchCommand launch = wc.readLuanchInfo();
        if (launch != null) {
            commands.put(launch);
        }
        Record record = new Record();
        record.setHeader(header);
        record.setCommands(commands);
        wc.addToRecords(record);
    }

    private LaunchCommand createLaunch(Context context, WrapCache wc) throws JSONException {
        AppInfo app = new AppInfo();
        app.setAppVersion(ConfigManager.getMetaData(context, ConfigManager.APPVERSION));
        app.setChannel(ConfigManager.getMetaData(context, ConfigManager.CHANNEL));
        LaunchCommand launch = new LaunchCommand();
        launch.setOccurDate(new Date());
        launch.setAppInfo(app);
        launch.setOSInfo(OSProvider.getOSInfo(context));
        launch.setHardwareInfo(HardwareProvider.getHardwareInfo(context));
        launch.setUniqueId(wc.readId());
        return launch;
    }

    public void processPolicy(Context context) throws JSONException {
        WrapCache wc = new WrapCache(context);
        closeLastSession(wc);
        wc.clearLastSession();
        wc.writeSessionID(BasicHelper.generalSessionID());
        wc.writeLaunchInfo(createLaunch(context, wc));
        PolicyManager.getCurrentPolicy(context).execute(CommandType.LAUNCH, context);
    }
}
