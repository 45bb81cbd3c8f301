package wd.android.app.model.interfaces;

/**
 * Interaction data needs msgId and comments need infoId, while the live refresh takes only a url.
 */
public interface IInterActionActivityModel {
	public void requestInterActionData(String url,int msgId,IInterActionActivityModel$OnInterActionActivityListener listener);
	public void requestLiveRefreshData(String url,IInterActionActivityModel$OnInterActionContentFragmentListener listener);
	public void requestCommentData(String url,int infoId,IInterActionActivityModel$OnInteractionCommentFragmentListener listener);
}
