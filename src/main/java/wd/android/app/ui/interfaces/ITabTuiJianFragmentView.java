/*
 * Recommend tab contract: a presenter loads timeline items, grid news, one live PlayVideoInfo and
 * collect state, and can ask whether the fragment is visible to the user.
 */
package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.NewsInfoN;
import wd.android.app.bean.TimeLineNewsInfo;
import wd.android.app.play.bean.PlayVideoInfo;

public interface ITabTuiJianFragmentView {
	/**
	 * 初始化时间轴
	 */
	public void loadHomeTimeListData(List<TimeLineNewsInfo> list);

	/**
	 * 初始化 广告轮播图以及turnPage 并更新类容
	 */
	public void loadHomeGridLoaderData(List<NewsInfoN> list);

	/**
	 * 判断本model是否获取焦点
	 */
	public boolean isVisibleToUser();

	/**
	 * Takes a single PlayVideoInfo, where ILiveVideoActivityView takes a list.
	 */
	public void loadLiveVideoData(PlayVideoInfo playVideoInfo);

	/**
	 * 显示是否收藏
	 */
	public void onShowIsCollect(boolean isCollect);
}
