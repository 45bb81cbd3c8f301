/*
 * Search screen contract: the presenter reads the query through
 * dispGetSearchActivityEditTextContent and may set the edit text. It receives results as a
 * SearchNewsInfo list together with the jsonStr text, plus callbacks for failure, random hot
 * words, toast text and loading.
 */
package wd.android.app.ui.interfaces;

import java.util.List;

import wd.android.app.bean.SearchNewsInfo;

public interface ISearchActivityView {
	/**
	 * 显示搜索结果
	 */
	public void dispSearchDataForSuccess(List<SearchNewsInfo> list,
			String jsonStr);

	/**
	 * 设置EditText
	 */
	public void dispSearchActivityEditText(String showStr);

	/**
	 * 获取EditText输入的内容
	 */
	public String dispGetSearchActivityEditTextContent();

	/**
	 * 提交失败时调用此方法
	 */
	public void dispFilureView();

	/**
	 * 获取随机热词
	 */
	public void dispGetRandomHotData();

	/**
	 * 显示提示内容
	 * 
	 * @param showStr
	 */
	public void dispShowToast(String showStr);

	/**
	 * 显示加载
	 */
	public void dispLoadingHint();

	/**
	 * 隐藏加载
	 */
	public void hideLoadingHint();
}
