package wd.android.app.model.interfaces;

import java.util.Map;

/**
 * Only success is declared, and it receives the item list data as a map.
 */
public interface INewsDetailActivityModel$OnHandleNextVoteListener{
		public void onSuccess(Map<String, Object> itemListData);
	}
