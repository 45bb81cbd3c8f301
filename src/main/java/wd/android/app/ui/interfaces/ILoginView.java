/*
 * Login view callbacks: success with PersionCentre data, failure with a message string, toast
 * text, and closing the dialog.
 */
package wd.android.app.ui.interfaces;

import wd.android.app.bean.PersionCentre;

public interface ILoginView
{
	/**
	 * 登录成功
	 */
	public void dispLoginSucess(
			PersionCentre persionInfo);

	/**
	 * 登录失败
	 */
	public void dispLoginFail(
			String CodeMsg);

	/**
	 * 显示提示信息
	 */
	public void showToast(
			String showStr);

	/**
	 * 关闭dialog
	 */
	public void closeDialog();
}
