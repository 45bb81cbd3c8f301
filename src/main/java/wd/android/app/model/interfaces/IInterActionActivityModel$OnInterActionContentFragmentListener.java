package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.InterActionMsgInfo;

/**
 * Empty and failure are reported separately from a message list.
 */
public interface IInterActionActivityModel$OnInterActionContentFragmentListener{
		public void onSuccessList(List<InterActionMsgInfo> messageList);
		public void onEmpty();
		public void onFail();
	}
