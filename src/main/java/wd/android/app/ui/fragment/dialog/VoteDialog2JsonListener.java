/*
 * Receives the vote submission response. The HTTP callbacks pass straight to protected handlers. A
 * parsed response with errtype 0 makes the dialog advance through onNextClicked, and failures are
 * ignored.
 */
package wd.android.app.ui.fragment.dialog;

import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.TypeResponse;

class VoteDialog2JsonListener extends JsonHttpListener<TypeResponse> {

    final VoteDialog2 dialog;

    VoteDialog2JsonListener(VoteDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void onSuccess(int statusCode, Map<String, String> headers, TypeResponse jo, JSONObject jsonResObject, boolean isJsonArray) {
        handleSuccess(statusCode, headers, jo, jsonResObject, isJsonArray);
    }

    @Override
    protected void onFailure(Throwable error, TypeResponse jo) {
        handleFailure(error, jo);
    }

    protected void handleSuccess(int statusCode, Map<String, String> headers, TypeResponse entry, JSONObject jsonResObject, boolean isJsonArray) {
        // entry must be non-null. Any non-zero errtype leaves the dialog as it was.
        if (entry.errtype == 0) {
            dialog.onNextClicked();
        }
    }

    protected void handleFailure(Throwable error, TypeResponse jo) {
    }

}
