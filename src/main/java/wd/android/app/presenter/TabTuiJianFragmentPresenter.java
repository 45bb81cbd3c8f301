/*
 * Drives the recommendation tab. It requests hot-news and timeline feeds through its model. It
 * also builds PlayVideoInfo requests for on-demand, live and replay video, hands them to the view,
 * and keeps the last one in play, with its record in dbInfo, so the history and collect calls act
 * on it. model and hisModel are assigned only in initData, so those calls must follow it.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.bean.DBInfo;
import wd.android.app.bean.TvVideoInfo;
import wd.android.app.global.UrlData;
import wd.android.app.model.HistorySQLModel;
import wd.android.app.model.TabTuiJianFragmentModel;
import wd.android.app.model.interfaces.IHistorySQLModel;
import wd.android.app.model.interfaces.ITabTuiJianFragmentModel;
import wd.android.app.play.bean.PlayVideoInfo;
import wd.android.app.ui.interfaces.ITabTuiJianFragmentView;
import wd.android.framework.BasePresenter;
import wd.android.framework.util.MyHandler;

public class TabTuiJianFragmentPresenter extends BasePresenter {
	private Context context8;
	ITabTuiJianFragmentView view;
	private ITabTuiJianFragmentModel model;
	private IHistorySQLModel hisModel;
	private DBInfo dbInfo;
	/**
	 * This is the last play request built by one of the three path methods. saveBrowser reads it,
	 * so one of them must run first.
	 */
	private PlayVideoInfo play;
	private final int REFRESH = 1;
	private final int REFRESH_TIME = 60 * 1000;
	MyHandler handler = new TuiJianRefreshHandler(this);

	public TabTuiJianFragmentPresenter(Context context, ITabTuiJianFragmentView i) {
		this.context8 = context;
		this.view = i;
	}

	@Override
	protected void releaseData() {
	}

	@Override
	protected void notifyNetworkAvailable(boolean pIsAvailable, int pNetworkType) {
	}

	@Override
	protected void initData() {
		model = new TabTuiJianFragmentModel(context8);
		hisModel = new HistorySQLModel();
	}

	public void setParam(Context pContext, ITabTuiJianFragmentView view) {
		this.context8 = pContext;
		this.view = view;
	}

	public void requestData() {
		String url = UrlData.homePageHotNewsUrl;
		model.requestData(url, new TuiJianHotListener(this));

	}

	public void requesTimeLineData() {
		String timeLineUrl = "http://feed.example/index.php?controller=list&action=scrollList&n=20&p=";
		model.requesTimeLineData(timeLineUrl, new TuiJianTimeLineListener(this));

	}

	public void saveBrowser(String name) {
		// Of the flags this class sets, only 100 from requesVodPath passes this test. Live (101,
		// 106) and replay (103) requests skip the history. For example, after requesLivePath with
		// zb_enable "1" the flag is 101 and nothing is saved.
		if ((play.getFlag() != 101)
				&& (play.getFlag() != 104)
				&& (play.getFlag() != 106)
				&& (play.getFlag() != 103)) {
			// The collect check runs after saving so that the view can show whether the current
			// video is already collected.
			hisModel.saveVideoBrowserHistory(dbInfo);
			boolean isCollect = hisModel.checkIfSaveVideoCollect(dbInfo);
			view.onShowIsCollect(isCollect);
		}

	}

	public void saveCollect() {
		hisModel.saveVideoCollectHistory(dbInfo);
	}

	public void cancelCollect() {
		hisModel.deleteVideoCollectHistory(dbInfo);
	}

	public void requesVodPath(String title, String vid, TvVideoInfo info) {
		DBInfo db = info.toDbInfo();
		this.requesVodPath(title, vid, db);
	}

	public void requesVodPath(String title, String vid, DBInfo db) {
		PlayVideoInfo p = new PlayVideoInfo();
		p.setFlag(100);
		p.setTitle(title);
		p.setVodID(vid);
		// dbInfo and play are stored before the view is told to load. That way saveBrowser,
		// saveCollect and cancelCollect act on this video.
		dbInfo = db;
		play = p;
		view.loadLiveVideoData(play);
	}

	public void requesLivePath() {
		PlayVideoInfo p = new PlayVideoInfo();
		// When zb_enable equals "1", flag 101 is used with its title; any other value uses flag
		// 106 with the other title. dbInfo is left unchanged.
		if (UrlData.zb_enable.equals("1")) {
			p.setFlag(101);
			p.setTitle("Channel13");
		} else {
			p.setFlag(106);
			p.setTitle("示例新闻（轮播）");
		}

		play = p;
		view.loadLiveVideoData(play);
	}

	public void requesBackPath(String topic, long start, long end, long totalTime) {
		PlayVideoInfo p = new PlayVideoInfo();
		p.setFlag(103);
		p.setTitle(topic);
		p.setStartTime(String.valueOf(start));
		p.setEndTime(String.valueOf(end));
		p.setTotalTime(String.valueOf(totalTime));
		play = p;
		view.loadLiveVideoData(play);
	}

	/**
	 * Drops any queued messages with what REFRESH from the handler's queue.
	 */
	public void removeRefreshMessages() {
		handler.getHandler().removeMessages(REFRESH);
	}

}
