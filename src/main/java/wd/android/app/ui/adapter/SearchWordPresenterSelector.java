/*
 * Chooses a presenter for each hot-word item by its SearchHotWordType. addClassPresenter registers
 * each mapping before use, getPresenter looks the type up, and getPresenters reports each distinct
 * registered presenter once.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import java.util.ArrayList;
import java.util.HashMap;

import wd.android.app.bean.SearchHotwordInfo;

public class SearchWordPresenterSelector extends PresenterSelector {
	
	  private final ArrayList<Presenter> presenters = new ArrayList<Presenter>();

	  private final HashMap<SearchHotWordType, Presenter> presenterMap = new HashMap<SearchHotWordType, Presenter>();


	  /**
	   * Registering a type again replaces its presenter in the map, but the old presenter stays in
	   * presenters.
	   */
	  public void addClassPresenter(SearchHotWordType classType, Presenter presenter) {
	    presenterMap.put(classType, presenter);
	    if (!presenters.contains(presenter)) presenters.add(presenter);
	  }

	
	    @Override
	    public Presenter getPresenter(Object item) {
	    	SearchHotwordInfo SearchHotwordInfo = (SearchHotwordInfo) item;
	    	
	    	// A type with no registered presenter yields null, and an item that is not a
	    	// SearchHotwordInfo throws ClassCastException.
	    	return presenterMap.get(SearchHotwordInfo.getSearchHotWordType());

	    }

	    @Override
	    public Presenter[] getPresenters() {
	       
	        return presenters.toArray(new Presenter[presenters.size()]);
	    }
	}
