package com.alnonia.mobiledissector.sender.sendmethod;

import android.content.Context;

import com.alnonia.mobiledissector.json.Record;
import com.alnonia.mobiledissector.util.CacheLock;
import com.alnonia.mobiledissector.util.ConfigService;
import com.alnonia.mobiledissector.util.TrackerLog;

import java.util.List;

import org.json.JSONException;

/**
 * Posts one record to every configured server on separate threads; pendingCount tracks the replies
 * still outstanding.
 */
public class Sender
{
    private int pendingCount;
    Context context;

    public Sender(Context context)
    {
        this.context = context;
    }

    final synchronized void onServerResponded() {
        pendingCount -= 1;
    }

    private void sendToServers(String recordJSON) {
        ConfigService configService = ConfigService.getInstance();
        List<String> addrUrls = configService.getServerUrl();

        if (addrUrls == null) {
            TrackerLog.e("[Sender.post]", "Can't get receive server url!");
            onSendFailed(recordJSON);
            return;
        }

        // Reset on every send, so one Sender instance should carry one record at a time.
        this.pendingCount = addrUrls.size();

        for (String url : addrUrls) {
            try {
                new ServerPostThread(this, url, recordJSON).start();
            }
            catch (Exception e) {
                // A thread that fails to start reports failure for the whole record, once for each
                // failing URL.
                onSendFailed(recordJSON);
            }
        }
    }

    // Only the first server that answers successfully triggers the success handling.
    final synchronized void onSendSuccess(String recordJSON, String url) {
        if (pendingCount == ConfigService.getInstance().getServerUrl().size() - 1) {
            TrackerLog.d("GSTracker", url + "发送成功");
            SendSuccessProvider successProvider = new SendSuccessProvider(this.context);
            // Under the cache lock, so the delivered commands are not cleared between a collector
            // thread's caching of a new command and its send.
            CacheLock.lock();
            try {
                successProvider.sendSuccess(recordJSON);
            } finally {
                CacheLock.unlock();
            }
        }
    }

    final void onSendFailed(String recordJSON){
        SendFailedProvider failProvider = new SendFailedProvider(this.context);
        failProvider.sendFailed(recordJSON);
    }

    /**
     * Expired records are handled as delivered, so they leave the cache without being posted.
     */
    public void sendRecord(Record record) {
        String recordJSON = record.toString();

        try {
            if (record.isExpired()){
            	SendSuccessProvider successProvider = new SendSuccessProvider(this.context);
                successProvider.sendSuccess(recordJSON);
                return;
            }
            record.setRecordSendTime();
        } catch (JSONException e) {
            TrackerLog.e("GSTracker", e.getMessage());
        }

        // Also reached when the expiry check throws, so the record is still sent.
        sendToServers(record.recordToJSON());
    }
}
