package com.alnonia.mobiledissector.sender.sendmethod;

import android.content.Context;

import com.alnonia.mobiledissector.json.Record;
import com.alnonia.mobiledissector.sender.localstorage.WrapCache;
import com.alnonia.mobiledissector.util.TrackerLog;

import java.util.List;

public class SendSuccessProvider
{
    private Context context;
    public SendSuccessProvider(Context context){this.context=context;}

    /**
     * Matches by session id only, so the first cached record of the same session is chosen; a
     * parse failure gives -1.
     */
    private int findRecordIndex(List<String> allRecords,String payLoad)
    {
        try
        {
            Record record = new Record(payLoad);

            for (int i = 0; i < allRecords.size(); i++)
            {
                Record currentRecord = new Record(allRecords.get(i));
                if (currentRecord.getSessionId().equals(record.getSessionId())) {
                    return i;
                }
            }
            return -1;
        }
        catch (Exception e)
        {
            TrackerLog.e("GSTracker", e.getMessage());
        }

        return -1;
    }

    /**
     * Removes the delivered record from the cache, then starts sending the next cached record and
     * any cached error reports.
     */
    public void sendSuccess(String recordJSON) {
        WrapCache wrapCahce = new WrapCache(context);
        wrapCahce.writeIsSend(true);
        List<String> allRecords = wrapCahce.readAllRecords();
        if (allRecords != null) {
            int index = findRecordIndex(allRecords, recordJSON);
            if (index > -1)
            {
                allRecords.remove(index);
                // Drops the key instead of writing an empty list.
                if (allRecords.size() > 0) {
                	wrapCahce.writeAllRecords(allRecords);
                } else
                	wrapCahce.removeKey("allrecord");
            }
            else
            {
            	wrapCahce.removeKey("commandinfo");
            }
        }
        else
        {
        	wrapCahce.removeKey("commandinfo");
        }
        // Read again after the removal; each successful reply sends the next record, so the cache
        // drains one record per success.
        allRecords = wrapCahce.readAllRecords();
        if ((allRecords != null))
        {
            try
            {
                Sender sender = new Sender(this.context);
                // Only the first record is resent; get(0) on an empty list throws and is just
                // logged.
                Record resendRecord = new Record(allRecords.get(0));
                sender.sendRecord(resendRecord);
            } catch (Exception e) {
                TrackerLog.e("GSTracker", e.getMessage());
            }
        }
        List<String> trackerExceptionList = wrapCahce.readTrackerException();
        if(trackerExceptionList.size()>0){
        	ExceptionSender exceptionSender = new ExceptionSender(this.context);
        	exceptionSender.send(trackerExceptionList);
        }
    }
}
