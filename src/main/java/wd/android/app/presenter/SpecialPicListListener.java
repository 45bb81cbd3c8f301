/*
 * Receives picture-list data for the special-news presenter. Both callbacks have empty bodies, so
 * a result or a failure from this request has no effect on the view.
 */
package wd.android.app.presenter;

import wd.android.app.bean.PicOrVideoInfo;
import wd.android.app.model.interfaces.ISpecialNewsActivityModel;

class SpecialPicListListener implements ISpecialNewsActivityModel.OnSpecialPicListDataListener {

	final SpecialNewsActivityPresenter presenter;

	SpecialPicListListener(SpecialNewsActivityPresenter specialNewsActivityPresenter) {
		presenter = specialNewsActivityPresenter;
	}

	@Override
	public void getVideoGuid(PicOrVideoInfo picOrVideoInfos) {

	}

	@Override
	public void onFail() {

	}

}
