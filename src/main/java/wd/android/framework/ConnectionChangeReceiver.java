/*
 * Receives the connectivity broadcasts registered by BasePresenter.initPresenter. It skips them
 * while the presenter's Activity is finishing, otherwise re-queries the network and forwards the
 * result to notifyNetworkAvailable.
 */
package wd.android.framework;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;

import wd.android.util.net.NetworkUtil;

class ConnectionChangeReceiver extends BroadcastReceiver {

    /**
     * The presenter whose package-private context field decides whether broadcasts are forwarded.
     */
    final BasePresenter presenter;

    ConnectionChangeReceiver(BasePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // FragmentActivity is itself an Activity, so both branches make the same finishing check;
        // non-Activity and null contexts always get notified.
        if (presenter.context != null
                && presenter.context instanceof FragmentActivity) {
            if (((FragmentActivity) presenter.context).isFinishing()) {
                return;
            }
        } else {
            if (presenter.context != null
                    && presenter.context instanceof Activity) {
                if (((Activity) presenter.context).isFinishing()) {
                    return;
                }
            }
        }
        // The status is read through the broadcast's context, not the presenter's.
        int type = NetworkUtil.getNetWorkAvailable(context);
        // -1000 means no network; any other value is forwarded as the connection type.
        if (type != -1000) {
            presenter.notifyNetworkAvailable(true, type);
            Log.d("BasePresenter",
                    "== ConnectionChangeReceiver onReceive,network is available,type="
                            + type);
        } else {
            presenter.notifyNetworkAvailable(false, type);
            Log.d("BasePresenter",
                    "== ConnectionChangeReceiver onReceive,network is not available");
        }
    }
}
