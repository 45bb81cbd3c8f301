/*
 * Chooses a presenter for each item by its WatchTVPositionType. addClassPresenter registers a
 * presenter for a type. getPresenter casts the item to TvVideoInfo and looks up that item's type
 * in the map.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import java.util.ArrayList;
import java.util.HashMap;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.bean.WatchTVPositionType;

public class WatchTVDetailPresenterSelctor extends PresenterSelector {

	private final ArrayList<Presenter> presenters = new ArrayList<Presenter>();
	private final HashMap<WatchTVPositionType, Presenter> presentersByType = new HashMap<WatchTVPositionType, Presenter>();

	public void addClassPresenter(WatchTVPositionType type,
			Presenter presenter) {
		// A later call with the same type replaces the earlier presenter for it.
		presentersByType.put(type, presenter);
		// The list holds each distinct presenter once, even when one presenter is registered for
		// several types.
		if (!presenters.contains(presenter)) {
			presenters.add(presenter);
		}
	}

	
	@Override
	public Presenter getPresenter(Object itemData) {
		TvVideoInfo programCategory = (TvVideoInfo) itemData;
		// A type with no registered presenter gives null from HashMap.get.
		return presentersByType.get(programCategory.getWatchTVPositionType());
	
	}

	@Override
	public Presenter[] getPresenters() {
		return super.getPresenters();
	}

}
