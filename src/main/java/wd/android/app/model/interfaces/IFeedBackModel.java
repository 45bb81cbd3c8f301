/*
 * Declares feedback operations: fetching the opinion types and posting an opinion with contact
 * details. Each operation answers through a listener whose failure callback carries a message.
 */
package wd.android.app.model.interfaces;

import java.util.List;
import wd.android.app.bean.FeedBackType;

public interface IFeedBackModel {
	public void getOpinionTypes(IFeedBackModel.onGetOpinionTypesListener listener);
	/**
	 * Selected types are passed as an int array, separate from the free-text content, phone and
	 * email strings.
	 */
	public void postOpinion(String content, String phone, String email, int[] types,
			IFeedBackModel.onPostOpinionListener listener);

	public interface onGetOpinionTypesListener {
			public void onSucess(List<FeedBackType> types);

			public void onFailure(String message);
		}

	public interface onPostOpinionListener {
			public void onSucess(String result);

			public void onFailure(String message);
		}
}
