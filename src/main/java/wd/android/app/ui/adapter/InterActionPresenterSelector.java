/*
 * Picks a row presenter by message type. Callers register a presenter for each InterActionType
 * through addClassPresenter before the adapter asks for presenters. getPresenter looks up the
 * item's type in the map, and getPresenters returns each distinct registered presenter.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import java.util.ArrayList;
import java.util.HashMap;

import wd.android.app.bean.InterActionMsgInfo;
import wd.android.app.bean.InterActionType;

/**
 * 如果数据类型不同，并且需要展示不一样样式，就使用此类 作为ArrayObject的presentSelector，
 * 根据不同的数据(继承自Presenter类)展示不同类型数据。
 * 
 */
public class InterActionPresenterSelector extends PresenterSelector {

	private final ArrayList<Presenter> presenters = new ArrayList<Presenter>();
	private final HashMap<InterActionType, Presenter> presenterByType = new HashMap<InterActionType, Presenter>();
    
    /**
     * 用于向此类中添加Presenter。也就是添加哪种类型数据所对应的布局展示样式
     * @param type 互动消息的类型
     * @param presenter  继承自Presenter类
     *     (PresenterSelector和Presenter的使用建议看官方文档)
     */
    public void addClassPresenter(InterActionType type, Presenter presenter) {
        presenterByType.put(type, presenter);
        // One presenter may serve several types, and the list keeps it only once so getPresenters
        // has no duplicates. Registering a type again replaces its map entry but leaves the old
        // presenter in the list.
        if (!presenters.contains(presenter)) {
            presenters.add(presenter);
        }
    }
    

	@Override
	public Presenter getPresenter(Object item) {
		InterActionMsgInfo info = (InterActionMsgInfo) item;
		// Items must be InterActionMsgInfo or the cast fails; a type with no registered presenter
		// yields null.
		return presenterByType.get(info.getInterActionType());
	}

	@Override
	public Presenter[] getPresenters() {
		return presenters.toArray(new Presenter[presenters.size()]);
	}

}
