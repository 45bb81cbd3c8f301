package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.DBNewsSaveInfo;

/**
 * 收藏
 * 
 */
public interface IMyCollectRecordActivity2View {

	/**
	 * 重置收藏界面数据
	 * 
	 * @param list
	 *            收藏数据
	 */
	public void refreshView(List<DBNewsSaveInfo> list);

	/**
	 * 当前收藏、点播为空时调用此方法
	 */
	public void dispshowNoRecord();

	/**
	 * 提交失败时调用此方法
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
	 * 显示二级界面
	 */
	public void dispShowDialog();

	/**
	 * 删除一条group数据
	 * 
	 * @param groupPoistion
	 *            组
	 * @param childPoistion
	 *            子
	 */
	public void dispRemoveOndDataItem(int groupPoistion, int childPoistion);

	/**
	 * 刷新List组件
	 */
	public void dispRemoveAllItem();
	/**
	 * 刷新List组件
	 */
	public void dispRemoveOneItem(int index);
}
