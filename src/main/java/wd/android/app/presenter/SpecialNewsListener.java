/*
 * Receives the loaded special-news tab detail and pushes it to the view. The news type fixed at
 * construction decides whether the topic title is also shown.
 */
package wd.android.app.presenter;

import wd.android.app.bean.SpecialTabDetailInfo;
import wd.android.app.model.interfaces.ISpecialNewsActivityModel;
import wd.android.app.ui.activity.SpecialNewsActivity;

class SpecialNewsListener implements ISpecialNewsActivityModel.OnSPecialNewsActivityListener {
	final SpecialNewsActivityPresenter presenter;
	final SpecialNewsActivity.SpecialNewsType newsType;

	SpecialNewsListener(SpecialNewsActivityPresenter presenter,
			SpecialNewsActivity.SpecialNewsType type) {
		this.presenter = presenter;
		newsType = type;
	}

	@Override
	public void mTabLoader(SpecialTabDetailInfo specialnews) {
		// A failed request or a reply without data arrives as null.
		if (specialnews == null) {
			presenter.view.dispShowToast("获取信息失败");
			return;
		}
		// Only the FLAG_LIST_TOPIC type shows the topic title, and the title is set before the tab
		// content reaches the view.
		if (newsType == SpecialNewsActivity.SpecialNewsType.FLAG_LIST_TOPIC) {
			presenter.view.dispSpecialNewsTitleLoader(specialnews.getTopicInfo());
		}

		presenter.view.dispSpecialNewsTabLoader(specialnews);
	}
}
