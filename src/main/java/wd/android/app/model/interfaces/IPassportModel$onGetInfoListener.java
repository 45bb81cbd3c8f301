package wd.android.app.model.interfaces;

import wd.android.app.bean.PersionCentre;

/**
 * Distinct names keep these apart from onLoginListener's callbacks when one class implements both.
 */
public interface IPassportModel$onGetInfoListener {
		public void onInfoSucess(PersionCentre person);

		public void onInfoFailure(String message);
	}
