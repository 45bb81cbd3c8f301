/*
 * Holds the LoginMoreScanFragment it was built for; handleMessage takes no action on any message
 * it receives.
 */
package wd.android.app.ui.fragment;

import android.os.Message;

import wd.android.framework.util.MyHandler;

class LoginMoreScanHandler extends MyHandler
{

    final LoginMoreScanFragment fragment;

    LoginMoreScanHandler(LoginMoreScanFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg)
    {
    }
}
