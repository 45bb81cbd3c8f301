package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.CommentDataContentInfo;

/**
 * Comments come as a list, and empty and failure have their own callbacks.
 */
public interface IInterActionActivityModel$OnInteractionCommentFragmentListener{
		public void onSuccess(List<CommentDataContentInfo> commentDataContentInfoList);
		public void onEmpty();
		public void onFail();
	}
