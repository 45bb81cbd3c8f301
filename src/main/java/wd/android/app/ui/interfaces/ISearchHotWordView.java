/*
 * Hot word view: receives SearchHotwordInfo lists and shows loading, toasts or failure.
 */
package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.SearchHotwordInfo;

public interface ISearchHotWordView {

	public void dispHotWordFragment(List<SearchHotwordInfo> temp);

	public void dispLoadingHint();

	public void hideLoadingHint();

	/**
	 * 显示提示内容
	 * @param showStr 提示信息
	 */
	public void dispShowToast(String showStr);

	public void dispFilureView();

}
