/*
 * Closes each round of the recommended-tab timeline loop. Data goes to the view and then message 1
 * is posted for 60 s later; a failure posts it at once, so the handler starts the next round
 * immediately.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.TimeLineNewsInfo;
import wd.android.app.model.interfaces.ITabTuiJianFragmentModel;

class TuiJianTimeLineListener implements ITabTuiJianFragmentModel.OnTuiJianTimeLineListener {

    final TabTuiJianFragmentPresenter presenter;

    TuiJianTimeLineListener(TabTuiJianFragmentPresenter tabTuiJianFragmentPresenter) {
        presenter = tabTuiJianFragmentPresenter;
    }

    @Override
    public void requesTimeLineData(List<TimeLineNewsInfo> timeLineNewsInfo) {
        // The next round is scheduled only after the view has received this data.
        presenter.view.loadHomeTimeListData(timeLineNewsInfo);
        //X秒后继续开始网络加载-循环机制
        presenter.handler.getHandler().sendEmptyMessageDelayed(1, 60 * 1000);
    }

    @Override
    public void onFail() {
        //请求失败，继续-循环机制
        presenter.handler.getHandler().sendEmptyMessage(1);
    }
}
