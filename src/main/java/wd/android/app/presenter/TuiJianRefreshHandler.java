/*
 * Drives the recommended-tab timeline polling loop together with the timeline listener. When the
 * view is visible, each message starts a timeline request; otherwise it re-posts message 1 for 60
 * seconds later, so polling pauses while the view is hidden but does not stop.
 */
package wd.android.app.presenter;

import android.os.Message;
import android.util.Log;

import wd.android.framework.util.MyHandler;

class TuiJianRefreshHandler extends MyHandler {

    final TabTuiJianFragmentPresenter presenter;

    TuiJianRefreshHandler(TabTuiJianFragmentPresenter tabTuiJianFragmentPresenter) {
        presenter = tabTuiJianFragmentPresenter;
    }

    @Override
    public void handleMessage(Message msg) {
        // The message is not inspected, so any message delivered to this handler moves the loop
        // forward.
        if (presenter.view.isVisibleToUser()) {
            presenter.requesTimeLineData();
            Log.e("TuiJianRefresh", "刷新循环继续-加载网路");
        } else {
            Log.e("TuiJianRefresh", "刷新循环继续-屏蔽网路");
            presenter.handler.getHandler().sendEmptyMessageDelayed(1, 60 * 1000);
        }
    }
}
