package com.alnonia.mobiledissector.sender.sendmethod;

import android.content.Context;

public class SendFailedProvider
{
    private Context context = null;
    public SendFailedProvider(Context context)
    {
        this.context = context;
    }

    /**
     * Does nothing with the record, so a failed send leaves the cache as it was.
     */
    public void sendFailed(String recordJSON) {
    }
}
