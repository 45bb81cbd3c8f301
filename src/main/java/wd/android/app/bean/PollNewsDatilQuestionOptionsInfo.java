/*
 * One answer option of a poll question, holding its fields as unparsed strings; toString prints
 * all three.
 */
package wd.android.app.bean;

public class PollNewsDatilQuestionOptionsInfo {
	public String optionid;// 选项id
	public String option;// 选项内容
	public String optionnum;// 选择此选项的人数

	@Override
	public String toString() {
		return "PollNewsDatilQuestionOptionsInfo [optionid=" + optionid
				+ ", option=" + option + ", optionnum=" + optionnum + "]";
	}

}
