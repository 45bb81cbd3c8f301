package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.SearchRelateWord;

/**
 * Empty and failure are kept apart from a successful relate-word list.
 */
public interface ISearchModel$SearchRelateWordListener{
		public void onSuccess(List<SearchRelateWord> relateWordList
				);
		public void onEmpty();
		public void onFailure();
	}
