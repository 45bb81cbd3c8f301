package wd.android.app.ui.interfaces;

import wd.android.app.bean.PersionCentre;

/**
 * 我的信息界面
 * 
 */
public interface ICctvNewsMyFragmentView {

	/**
	 * 未登录情况
	 */
	public void showUnLoginView();

	/**
	 * 登录起初设置提升信息
	 * 
	 * @param persionInfo
	 *            信息实体类
	 */
	public void showLoginView(PersionCentre persionInfo);

	/**
	 * 提示信息
	 * 
	 * @param showStr
	 *            信息
	 */
	public void showToast(String showStr);
}
