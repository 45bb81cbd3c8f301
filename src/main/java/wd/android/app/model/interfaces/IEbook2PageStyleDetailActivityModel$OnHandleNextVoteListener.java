package wd.android.app.model.interfaces;

import java.util.Map;

/**
 * Only a success callback exists; there is no failure or empty case.
 */
public interface IEbook2PageStyleDetailActivityModel$OnHandleNextVoteListener{
		public void onSuccess(Map<String, Object> itemListData);
	}
