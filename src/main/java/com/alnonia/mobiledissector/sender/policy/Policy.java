package com.alnonia.mobiledissector.sender.policy;

import android.content.Context;

import com.alnonia.mobiledissector.util.CommandType;

/**
 * Send policy: decides when the cached commands go out. Called with CacheLock held.
 */
public interface Policy {

    /**
     * Written into every record header.
     */
    int getPolicyType();

    /**
     * Called after a collector job has cached a command of the given type.
     */
    void execute(CommandType type, Context context);

    /**
     * Sends the cached commands now.
     */
    void flush(Context context);
}
