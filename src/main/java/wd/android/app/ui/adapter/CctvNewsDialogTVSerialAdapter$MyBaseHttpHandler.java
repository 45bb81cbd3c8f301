package wd.android.app.ui.adapter;

import java.util.Map;

import wd.android.custom.http.BaseHttpListener;

public class CctvNewsDialogTVSerialAdapter$MyBaseHttpHandler extends BaseHttpListener {
    final CctvNewsDialogTVSerialAdapter adapter;

    public CctvNewsDialogTVSerialAdapter$MyBaseHttpHandler(CctvNewsDialogTVSerialAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Hands the response to BaseHttpListener unchanged.
     */
    @Override
    protected void onSuccess(Map<String, String> headers, Map<String, Object> response) {
        super.onSuccess(headers, response);
    }
}
