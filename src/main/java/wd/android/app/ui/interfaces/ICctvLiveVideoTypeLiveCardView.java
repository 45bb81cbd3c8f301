package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.EpgBack;

/**
 * 高清直播数据列表
 * 
 */
public interface ICctvLiveVideoTypeLiveCardView {
	/**
	 * 刷新高清直播卡片栏目相关
	 * 
	 * @param list
	 */
	public void freshCctvLiveVideoTypeLiveCardAdapter(List<EpgBack> list);

	/**
	 * 刷新ListView失败
	 */
	public void dispFilureView();

	/**
	 * 显示加载
	 */
	public void dispLoadingHint();

	/**
	 * 隐藏加载
	 */
	public void hideLoadingHint();

	/**
	 * 当返回内容为空时
	 */
	public void dispOnEmpty();
}
