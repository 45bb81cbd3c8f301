package wd.android.app.model.interfaces;

/**
 * The types are passed as an int array, and both calls report through listeners.
 */
public interface IFeedBackModel {
	public void getOpinionTypes(IFeedBackModel$onGetOpinionTypesListener listener);
	public void postOpinion(String content, String phone, String email, int[] types,
			IFeedBackModel$onPostOpinionListener listener);
}
