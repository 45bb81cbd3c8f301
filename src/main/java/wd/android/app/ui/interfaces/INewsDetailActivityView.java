package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.NewsDetailInfo;
import wd.android.app.bean.PhotoInfo;
import wd.android.app.bean.PollDatilInfo;

public interface INewsDetailActivityView {
	/**
	 * 初始化
	 */
	void onInitNewsDetailData();

	/**
	 * 添加数据
	 * 
	 * @param newsInfo
	 *            新闻
	 */
	void onAddNewsDetailData(BaseNewsInfo newsInfo);

	/**
	 * 刷新新闻内容
	 * 
	 * @param content
	 *            新闻标题
	 * @param htmlContent
	 *            新闻内容
	 * @param moreInfo
	 *            更多信息
	 */
	void onRefreshNewsDetailContent(String content, String htmlContent,
			NewsDetailInfo moreInfo);

	/**
	 * 刷新投票新闻
	 * 
	 * @param bean
	 * @param htmlContent
	 */
	void onRefreshPollNewsDetailContent(PollDatilInfo bean, String htmlContent);

	/**
	 * 显示是否收藏
	 * 
	 * @param state
	 *            状态
	 */
	void setShowCollect(boolean state);

	/**
	 * 重置收藏图标
	 * 
	 * @param state
	 *            true 更换收藏图标
	 */
	void resetCollectLogo(boolean state);

	/**
	 * 显示提示信息
	 */
	void setShowToast(String showStr);

	/**
	 * 语音播放
	 */
	void setShowListenNews();

	/**
	 * 隐藏语音播放
	 */
	void setHideListenNews();

	/**
	 * 显示菜单界面
	 * 
	 * @param adapter
	 *            菜单界面
	 */
	void onShowNewsDetailMenuDialog(Object adapter);

	/**
	 * 显示加载
	 */
	void dispLoadingHint();

	/**
	 * 隐藏加载
	 */
	void hideLoadingHint();

	/**
	 * Tells the view whether the current item is the last one.
	 */
	public void theLastOne(boolean isLast);

	/**
	 * Delivers loaded HTML for page pageNum together with its photo list and display text. isLoad
	 * is passed as given.
	 */
	public void onHtmlSuccess(boolean isLoad, String htmlDatil, int pageNum,
			List<PhotoInfo> list, CharSequence charSequence);

	/**
	 * Reports the paging state: page number, block, an MD5 value, and whether this page is the
	 * last.
	 */
	public void getPageInfo(int pageNumber, int pageBlock, String newMd5, boolean isLast);

	/**
	 * Hides the collect control. This is the counterpart of setShowCollect.
	 */
	public void setHideCollect();
}
