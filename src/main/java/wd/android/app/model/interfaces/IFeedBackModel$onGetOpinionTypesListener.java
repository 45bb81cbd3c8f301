package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.FeedBackType;

/**
 * Failure carries a message string instead of being signalled with no data.
 */
public interface IFeedBackModel$onGetOpinionTypesListener {
		public void onSucess(List<FeedBackType> types);

		public void onFailure(String message);
	}
