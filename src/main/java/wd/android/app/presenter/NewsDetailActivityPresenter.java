/*
 * Drives a news detail screen that pages through a list handed over in the starting Activity's
 * intent. initData reads the list and the start index. Up and down D-pad keys then move the index,
 * and each move needs a second press of the same key within 1500 ms. The first request and every
 * move end in loadNewsDetail, which updates the view, refreshes the collect icon from the history
 * database and requests either poll data or the normal detail data.
 */
package wd.android.app.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.List;
import java.util.Map;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.model.HistorySQLModel;
import wd.android.app.model.NewsDetailActivityModel;
import wd.android.app.model.interfaces.IHistorySQLModel;
import wd.android.app.model.interfaces.INewsDetailActivityModel;
import wd.android.app.ui.interfaces.INewsDetailActivityView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.MapUtil;

public class NewsDetailActivityPresenter extends BasePresenter {

	/**
	 * Times in milliseconds of the last first press of up and of down; 0 means no press is
	 * pending.
	 */
	private long lastUpTime, lastDownTime;
	private int index;
	private List<BaseNewsInfo> newsList;
	BaseNewsInfo currentNews;
	IHistorySQLModel historyModel;
	INewsDetailActivityView view;
	private Context context;
	private INewsDetailActivityModel model;

	public NewsDetailActivityPresenter(Context context, INewsDetailActivityView view) {
		super();
		this.context = context;
		this.view = view;
	}

	@Override
	protected void initData() {
		historyModel = new HistorySQLModel();

		model = new NewsDetailActivityModel(context);

		// The context must be an Activity whose intent carries a serialized map under intent_page,
		// holding an index and a news_list; the index must lie within the list or get throws.
		Intent intent = ((Activity) context).getIntent();
		Map<String, Object> intentData = (Map<String, Object>) intent.getSerializableExtra("intent_page");
		index = MapUtil.getInt(intentData, "index");
		newsList = (List<BaseNewsInfo>) intentData.get("news_list");
		currentNews = newsList.get(index);
	}

	@Override
	protected void releaseData() {

	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int type) {

	}

	public boolean onKeyDownPresenter(int keyCode, KeyEvent event) {
		boolean keyCheck = false;

		// Up and down are always reported as handled, even when the move is held back; other keys
		// return false.
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP: {
			boolean isCanKeyDown = isKeyNavigationBlocked(keyCode);
			if (isCanKeyDown) {
				requestNextUpNewsDetailData();
			}
			keyCheck = true;
		}
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN: {
			boolean isCanKeyDown = isKeyNavigationBlocked(keyCode);
			if (isCanKeyDown) {
				requestNextDownNewsDetailData();
			}
			keyCheck = true;
		}
			break;
		default:
			break;
		}
		return keyCheck;
	}

	/**
	 * True means the caller may move now. At a list edge it returns true at once, so the request
	 * method shows the first or last message. Otherwise a first press stores its time, clears the
	 * other direction's time, shows a hint and returns false; a second press of the same key
	 * within 1500 ms returns true. Example: down at 10000 ms stores 10000, then down at 10800
	 * gives an interval of 800 and moves.
	 */
	private boolean isKeyNavigationBlocked(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			if (index - 1 < 0) {
				return true;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			if (index + 1 >= newsList.size()) {
				return true;
			}
			break;
		}
		long now = System.currentTimeMillis();
		long lastKeyDownTime = 0l;
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			lastKeyDownTime = lastUpTime;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			lastKeyDownTime = lastDownTime;
			break;
		default:
			break;
		}

		long intervalTime = now - lastKeyDownTime;
		// The stored time is not reset after a move, so a further press within 1500 ms of the
		// first press also moves.
		boolean isIntervaling = (intervalTime > 1500);

		if (isIntervaling) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
				lastUpTime = now;
				lastDownTime = 0L;
				view.setShowToast("再按一次方向键上键翻到上一篇");
				return false;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				lastDownTime = now;
				lastUpTime = 0L;
				view.setShowToast("再按一次方向键下键翻到下一篇");
				return false;
			default:
				break;
			}
			return false;
		}
		return true;
	}

	/**
	 * 请求新闻
	 */
	public void requestInitNewsDetailData() {
		loadNewsDetail();
	}

	/**
	 * 下一篇
	 */
	public void requestNextDownNewsDetailData() {

		int indexCurr = index + 1;
		// Example: with 5 items and index 4, indexCurr 5 exceeds 4, so the view is told this is
		// the last one and nothing loads.
		if (indexCurr > newsList.size() - 1) {
			view.setShowToast("已经是最后一条");
			view.theLastOne(true);
		} else {
			this.index = indexCurr;
			this.currentNews = newsList.get(this.index);
			loadNewsDetail();
		}
	}

	/**
	 * 上一篇
	 */
	public void requestNextUpNewsDetailData() {

		int indexCurr = index - 1;
		if (indexCurr < 0) {
			view.setShowToast("已经是第一条");

			return;
		} else {
			this.index = indexCurr;
			this.currentNews = newsList.get(this.index);
			loadNewsDetail();
		}
	}

	private void loadNewsDetail() {

		this.view.dispLoadingHint();
		this.view.onAddNewsDetailData(currentNews);
		// 更新收藏
		this.view.resetCollectLogo(historyModel.checkIfSaveNewsCollect(currentNews.getDBInfo()));
		// 加载新闻详情

		String type = currentNews.getNewsTypeAndCategory();
		// The type string must not be null. Poll items go to the vote detail request built from
		// the news ID; all others use the item's own detail URL.
		if (type.equals("poll_flag")) {
			String urlPoll = "http://votes.example/v2/NewsVote/votedetail?voteid=" + currentNews.getNewsID();
			this.model.requestPollNewsDetailData(urlPoll, new NewsDetailPollListener(this));
		} else {
			String url = currentNews.getNewsDetailUrl();
			this.model.requestNewsDetailData(url, new NewsDetailListener(this));
		}
	}

	public BaseNewsInfo getCurrentNewsInfo() {
		return this.currentNews;
	}

	public void setParam(Context context, INewsDetailActivityView view) {
		this.context = context;
		this.view = view;
	}
}
