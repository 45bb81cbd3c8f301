package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.InterActionDataInfo;
import wd.android.app.bean.InterActionMsgInfo;

/**
 * Messages and data arrive through separate success callbacks, plus an explicit no-message case.
 */
public interface IInterActionActivityModel$OnInterActionActivityListener{
		public void onSuccessList(List<InterActionMsgInfo> messageList);
		public void onSuccessData(InterActionDataInfo interActionDataInfo);
		public void onSuccessNoMsg();
		public void onEmpty();
		public void onFail();
	}
