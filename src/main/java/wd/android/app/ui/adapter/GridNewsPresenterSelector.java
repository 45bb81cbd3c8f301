/*
 * Chooses a card presenter for each news item by looking up the item's NewsCardType in a map
 * filled through addClassPresenter. getPresenters returns each registered presenter once.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import java.util.ArrayList;
import java.util.HashMap;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.NewsCardType;

public class GridNewsPresenterSelector  extends PresenterSelector {
	
	private final ArrayList<Presenter> presenters = new ArrayList<Presenter>();
	
	private final HashMap<NewsCardType, Presenter> presenterMap = new HashMap<NewsCardType, Presenter>();
	
	public void addClassPresenter(NewsCardType newsCardType, Presenter presenter) {
		presenterMap.put(newsCardType, presenter);
		// One presenter may serve several card types, and the contains check keeps it listed once.
		// Registering a type again replaces only its map entry.
		if (!presenters.contains(presenter)) {
			presenters.add(presenter);
		}
	}
	
	@Override
	public Presenter getPresenter(Object item) {
		BaseNewsInfo newsCardType	=	(BaseNewsInfo) item;
		// Items must be BaseNewsInfo. A card type with no registration yields null.
		return presenterMap.get(newsCardType.getNewsCardType());
	}

	@Override
	public Presenter[] getPresenters() {
		return presenters.toArray(new Presenter[presenters.size()]);
	}
}
