/*
 * Feeds the timeline list to the view. The fail, empty and data callbacks each hide the loading
 * hint first, then either show a hint text or refresh the list adapter. Start and finish do
 * nothing.
 */
package wd.android.app.presenter;

import java.util.List;

import wd.android.app.bean.TimeLineNewsInfo;
import wd.android.app.model.interfaces.ITimeLineModel;

class TimeLineFragmentListener implements ITimeLineModel.OnTimeLineFragmentListener {

	final TimeLineFragmentPresenter presenter;

	TimeLineFragmentListener(TimeLineFragmentPresenter timeLineFragmentPresenter) {
		presenter = timeLineFragmentPresenter;
	}

	@Override
	public void onFail() {
		presenter.view.hideLoadingHint();
		// Fixed text reporting that the timeline data could not be fetched.
		presenter.view.dispShowHint("获得时间链数据失败");
	}

	@Override
	public void onEmpty() {
		presenter.view.hideLoadingHint();
		presenter.view.dispShowHint("没有更多数据");
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {

	}

	@Override
	public void getTimeLineListData(List<TimeLineNewsInfo> timeLineNewsNInfos) {
		presenter.view.hideLoadingHint();
		presenter.view.freshTimeQualaLiaTimeLineNewListAdapter(timeLineNewsNInfos);
	}
}
