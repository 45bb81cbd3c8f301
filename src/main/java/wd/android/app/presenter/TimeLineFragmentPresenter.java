/*
 * Serves the timeline fragment. It shows a loading hint, then asks the timeline model for a page
 * of items or for one news detail, with listeners carrying each reply back to the view. It also
 * stores, checks and removes news records in local history. model and historyModel are assigned
 * only in initData, which must run before any of these calls.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.global.UrlData;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.HistorySQLModel;
import wd.android.app.model.TimeLineActivityModel;
import wd.android.app.model.interfaces.IHistorySQLModel;
import wd.android.app.model.interfaces.ITimeLineModel;
import wd.android.app.ui.interfaces.ITimeLineFragmentView;
import wd.android.framework.BasePresenter;

public class TimeLineFragmentPresenter extends BasePresenter {
	private Context context;
	ITimeLineFragmentView view;
	private ITimeLineModel model;
	private IHistorySQLModel historyModel;

	public TimeLineFragmentPresenter(Context context, ITimeLineFragmentView view) {
		this.context = context;
		this.view = view;

	}

	@Override
	protected void releaseData() {
	}

	@Override
	protected void notifyNetworkAvailable(boolean pIsAvailable, int pNetworkType) {
	}

	@Override
	protected void initData() {
		model = new TimeLineActivityModel(context);
		historyModel = new HistorySQLModel();

	}

	public void setParam(Context pContext, ITimeLineFragmentView view) {
		this.context = pContext;
		this.view = view;

	}

	public void getRequestTimeLineData(int page) {
		view.dispLoadingHint();
		model.getRequestTimeLineData(page, new TimeLineFragmentListener(this));
	}

	public void getNewsDetailInfo(String itemType, String itemId) {
		// The detail url is the fixed prefix followed by the item id; itemType plays no part in
		// it.
		String url = UrlData.newsDetailPreUrl + itemId;
		view.dispDatilLoadingHint();
		model.getNewsDetailInfo(url, new TimeLineDetailListener(this));
	}

	/**
	 * 保存浏览记录
	 */
	public void saveBrowserHistory(BaseNewsInfo item) {
		// Category "0" goes to the collect table and any other value to the browser table.
		// getNewsTypeAndCategory must return non-null, since equals is called on it.
		if (item.getNewsTypeAndCategory().equals("0")) {
			historyModel.saveNewsCollectHistory(item.getDBInfo());
		} else {
			historyModel.saveNewsBrowserHistory(item.getDBInfo());
		}
	}

	public boolean checkIfSaveBrowserHistory(BaseNewsInfo item) {
		boolean isSaved;
		// Only the collect table is checked, whatever the item's category.
		isSaved = historyModel.checkIfSaveNewsCollect(item.getDBInfo());
		return isSaved;

	}

	public void deleteOneBrowserHistory(BaseNewsInfo item) {
		// Deletion follows the same category split as saving, so a record is removed from the
		// table it was saved into.
		if (item.getNewsTypeAndCategory().equals("0")) {
			historyModel.deleteNewsCollectHistory(item.getDBInfo());
		} else {
			historyModel.deleteNewsBrowserHistory(item.getDBInfo());
		}

	}

	/**
	 * 新闻统计相关
	 */
	public void trackEvent(String action, String label) {
		TrackerHelper.trackEventTimeLine(action, label, context);
	}

}
