/*
 * Declares three URL-based requests for an interaction screen. Each is paired with its own
 * listener that splits outcomes into data, empty and failure callbacks. requestInterActionData and
 * requestCommentData also take an integer id, while requestLiveRefreshData does not.
 */
package wd.android.app.model.interfaces;

import java.util.List;
import wd.android.app.bean.InterActionMsgInfo;
import wd.android.app.bean.CommentDataContentInfo;
import wd.android.app.bean.InterActionDataInfo;

public interface IInterActionActivityModel {
	public void requestInterActionData(String url,int msgId,IInterActionActivityModel.OnInterActionActivityListener listener);
	/**
	 * Uses the same onSuccessList shape as the activity listener but needs no id.
	 */
	public void requestLiveRefreshData(String url,IInterActionActivityModel.OnInterActionContentFragmentListener listener);
	public void requestCommentData(String url,int infoId,IInterActionActivityModel.OnInteractionCommentFragmentListener listener);

	public interface OnInterActionContentFragmentListener{
			public void onSuccessList(List<InterActionMsgInfo> messageList);
			public void onEmpty();
			public void onFail();
		}

	public interface OnInteractionCommentFragmentListener{
			public void onSuccess(List<CommentDataContentInfo> commentDataContentInfoList);
			public void onEmpty();
			public void onFail();
		}

	/**
	 * This listener has the widest set of outcomes: a message list, an InterActionDataInfo, a
	 * separate no-message case, an empty case and a failure. Any implementer must handle all five
	 * callbacks.
	 */
	public interface OnInterActionActivityListener{
			public void onSuccessList(List<InterActionMsgInfo> messageList);
			public void onSuccessData(InterActionDataInfo interActionDataInfo);
			public void onSuccessNoMsg();
			public void onEmpty();
			public void onFail();
		}
}
