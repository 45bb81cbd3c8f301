/*
 * Shows the recommended TV columns. loadTuiJianColumnData reads every column from the local
 * database helper and passes the list straight to the view's news list adapter. No model is built
 * here, so loading depends on no initData setup. setParam only replaces the context and the view.
 */
package wd.android.app.presenter;

import android.content.Context;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.sqlite.DBHandler;
import wd.android.app.ui.interfaces.ITabWatchTVFragmentView;
import wd.android.framework.BasePresenter;

public class TabWatchTVFragmentPresenter extends BasePresenter {
	private Context context;
	private ITabWatchTVFragmentView view;

	public TabWatchTVFragmentPresenter(Context context,
			ITabWatchTVFragmentView view) {
		this.context = context;
		this.view = view;
	}

	@Override
	protected void releaseData() {

	}

	@Override
	protected void notifyNetworkAvailable(boolean pIsAvailable, int pNetworkType) {

	}

	/**
	 * 加载推荐栏目列表数据
	 * */
	public void loadTuiJianColumnData() {
		List<WatchTVColumn> list = DBHandler.getAllTVColumnList();
		view.freshNewsListAdapter(list);
	}

	@Override
	protected void initData() {

	}

	public void setParam(Context pContext, ITabWatchTVFragmentView view) {
		this.context = pContext;
		this.view = view;

	}

}
