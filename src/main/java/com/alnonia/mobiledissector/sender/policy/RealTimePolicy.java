package com.alnonia.mobiledissector.sender.policy;

import android.content.Context;

import com.alnonia.mobiledissector.collector.provider.HeaderProvider;
import com.alnonia.mobiledissector.json.CommandInfo;
import com.alnonia.mobiledissector.json.Header;
import com.alnonia.mobiledissector.json.LaunchCommand;
import com.alnonia.mobiledissector.json.Record;
import com.alnonia.mobiledissector.sender.localstorage.WrapCache;
import com.alnonia.mobiledissector.sender.sendmethod.Sender;
import com.alnonia.mobiledissector.util.CommandType;
import com.alnonia.mobiledissector.util.ConfigManager;

/**
 * Default policy: every command is sent at once. The record is the current header plus all
 * commands cached since the last successful send, with the session's launch entity. The commands
 * stay cached until a server answers 200 (SendSuccessProvider then clears them), so a failed or
 * offline send is retried with the next one.
 */
public class RealTimePolicy implements Policy {

    private static final int POLICY_TYPE = 1;

    @Override
    public int getPolicyType() {
        return POLICY_TYPE;
    }

    @Override
    public void execute(CommandType type, Context context) {
        flush(context);
    }

    @Override
    public void flush(Context context) {
        WrapCache wc = new WrapCache(context);
        // Kept even when offline: a new session packs the commands left over with this header.
        Header header = HeaderProvider.getHeader(context);
        wc.writeHeader(header);
        if (!ConfigManager.networkIsAvailable(context)) {
            return;
        }
        CommandInfo commands = wc.readCommandInfo();
        if (commands == null) {
            commands = new CommandInfo();
        }
        LaunchCommand launch = wc.readLuanchInfo();
        if (launch != null) {
            commands.put(launch);
        }
        if (commands.length() == 0) {
            return;
        }
        Record record = new Record();
        record.setHeader(header);
        record.setCommands(commands);
        new Sender(context).sendRecord(record);
    }
}
