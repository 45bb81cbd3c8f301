/*
 * Keys that SearchWordPresenterSelector uses to choose a presenter for each hot-word item.
 */
package wd.android.app.ui.adapter;

public enum SearchHotWordType {

	  REFRESH,
	  DEFAULT,
	  
	}
