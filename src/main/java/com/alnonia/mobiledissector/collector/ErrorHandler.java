package com.alnonia.mobiledissector.collector;

import android.content.Context;

import com.alnonia.mobiledissector.json.ExceptionData;
import com.alnonia.mobiledissector.sender.localstorage.WrapCache;
import com.alnonia.mobiledissector.sender.policy.PolicyManager;
import com.alnonia.mobiledissector.sender.sendmethod.ExceptionSender;
import com.alnonia.mobiledissector.util.BasicHelper;
import com.alnonia.mobiledissector.util.CommandType;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App crashes: handleError stores the crash (the process is about to die), and onError, at the
 * next start, turns it into a command for the next record and resends cached error reports.
 */
class ErrorHandler {

    public void onError(Context context) throws JSONException {
        WrapCache wc = new WrapCache(context);
        String lastError = wc.readExceptionStack();
        if (!lastError.equals("")) {
            wc.addCommandInfo(new JSONObject(lastError));
            wc.removeKey("lastexception");
        }
        ArrayList<String> exceptions = wc.readTrackerException();
        if (exceptions.size() > 0) {
            new ExceptionSender(context).send(exceptions);
        }
    }

    public void handleError(String message, Throwable throwable, int errorId, Context context)
            throws JSONException {
        ExceptionData error = new ExceptionData();
        error.setMessage(message);
        error.setLevel("ERROR");
        error.setType(throwable.getClass().getName());
        error.setStackTrace(BasicHelper.getStackTraceMessage(throwable));
        error.put("ErrorId", errorId);
        new WrapCache(context).writeExceptionStack(error.toString());
    }

    /**
     * Sends what the session has cached so far.
     */
    public void processPolicy(Context context) {
        PolicyManager.getCurrentPolicy(context).execute(CommandType.ERROR, context);
    }
}
