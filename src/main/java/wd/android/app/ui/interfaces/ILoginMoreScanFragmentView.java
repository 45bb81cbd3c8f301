package wd.android.app.ui.interfaces;

import android.graphics.Bitmap;

/**
 * 二维码登录视图
 * 
 */
public interface ILoginMoreScanFragmentView {
	/**
	 * 二维码显示失败
	 */
	public void dispQRCodeFailure();

	/**
	 * 二维码显示成功
	 */
	public void dispQRCodeSucess(Bitmap bmp);

	/**
	 * 显示提示信息
	 * 
	 * @param showStr
	 *            信息
	 */
	public void dispQRCodeNotify(String showStr);
}
