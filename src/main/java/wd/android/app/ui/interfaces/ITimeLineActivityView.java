package wd.android.app.ui.interfaces;

/**
 * 时间轴界面
 * 
 */
public interface ITimeLineActivityView {
	/**
	 * 提示信息
	 * 
	 * @param showStr
	 *            提示内容
	 */
	public void dispShowHint(String showStr);
}
