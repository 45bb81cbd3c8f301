package wd.android.app.model.interfaces;

/**
 * Both outcomes pass a string: the result or the failure message.
 */
public interface IFeedBackModel$onPostOpinionListener {
		public void onSucess(String result);

		public void onFailure(String message);
	}
