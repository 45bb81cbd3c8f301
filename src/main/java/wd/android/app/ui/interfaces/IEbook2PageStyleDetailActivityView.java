/*
 * Ebook-style detail screen: receives toast text, a NewsInfo whose HTML content is loaded, and
 * poll data resets for the current or next vote.
 */
package wd.android.app.ui.interfaces;

import java.util.Map;

import wd.android.app.bean.NewsInfo;

public interface IEbook2PageStyleDetailActivityView {
	/**
	 * 
	 * @param showStr
	 *            提示消息
	 */
	public void dispShowToast(String showStr);

	/**
	 * 刷新界面
	 * 
	 * @param newInfo
	 *            刷新数据
	 */
	public void refreshLoadHtmlContentToView(NewsInfo newInfo);

	/**
	 * 重置投票数据
	 */
	public void refreshReinitPollData(Map<String, Object> resultMap);

	/**
	 * 重置下一个投票数据
	 */
	public void refreshHandleNextVoteData();
}
