/*
 * Registration view callbacks: show a verification bitmap, report success with PersionCentre data
 * or failure text, show toasts, and close the dialog.
 */
package wd.android.app.ui.interfaces;

import android.graphics.Bitmap;

import wd.android.app.bean.PersionCentre;

public interface IRegistView
{
	/**
	 * 显示验证图片
	 */
	public void dispImageView(
			Bitmap bmp);

	/**
	 * 注册成功
	 */
	public void dispLoginSucess(
			PersionCentre persionInfo);

	/**
	 * 注册失败
	 */
	public void dispLoginFail(
			String string);

	public void showToast(
			String showStr);

	public void closeDialog();
}
