package wd.android.framework;

import android.content.Context;

public interface IPresenter {

	/**
	 * Binds the presenter to its screen; initData true also loads its data, false only rebinds a
	 * kept presenter to a recreated screen.
	 */
	void initPresenter(Context context, boolean initData);

	void exitPresenter();
}
