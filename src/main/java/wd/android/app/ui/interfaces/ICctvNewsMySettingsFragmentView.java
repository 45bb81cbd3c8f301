package wd.android.app.ui.interfaces;

import java.util.List;
import java.util.Map;

import wd.android.app.ui.fragment.dialog.ConfirmUpdataDialog;
import wd.android.framework.util.MyHandler;

/**
 * 设置界面
 * 
 */
public interface ICctvNewsMySettingsFragmentView {

	/**
	 * 设置数据初始化界面
	 * 
	 * @param list
	 *            数据
	 */
	public void dispInitUI(List<Map<String, Object>> list);

	/**
	 * 提示信息
	 * 
	 * @param showStr
	 *            信息
	 */
	public void showToast(String showStr);

	/**
	 * 隐藏下载提示界面
	 */
	public void dismissDownloadDialog();

	/**
	 * 显示下载提示界面
	 */
	public void showDownloadDialog(MyHandler handler);

	/**
	 * 刷新界面
	 * 
	 * @param map
	 *            数据
	 */
	public void refreshDownloadDialog(Map<String, Object> map);

	/**
	 * 不用更新界面
	 * 
	 * @param showTitle
	 *            提示标题
	 * @param showStr
	 *            提示信息
	 * @param okText
	 *            确定内容
	 */
	public void showNoUpdataDialog(String showTitle, String showStr,
			String okText);

	/**
	 * 显示选择更新界面
	 * 
	 * @param updataMap
	 *            数据
	 * @param listener
	 *            监听
	 */
	public void showSelectUpdataDialog(Map<String, String> updataMap,
			ConfirmUpdataDialog.OnButtonClickListener listener);

	/**
	 * 隐藏选择更新界面
	 */
	public void dissmissSelectUpdataDialog();

	/**
	 * 显示加载
	 */
	public void showLoadingView();

	/**
	 * 隐藏加载
	 */
	public void dismissLoadingView();

}
