/*
 * One poll question, with its counters and settings as raw strings and its options as a list of
 * PollNewsDatilQuestionOptionsInfo.
 */
package wd.android.app.bean;

import java.util.List;

public class PollNewsDatilQuestionInfo {
	public String questionid;// 问题ID
	public String votequestion;// 问题名称
	public String votenum;// 投票人数
	public String type;// 投票类型
	/**
	 * checkedlimit and isother are kept as unparsed strings, and nothing in this class enforces
	 * them.
	 */
	public String checkedlimit;
	public String isother;
	public List<PollNewsDatilQuestionOptionsInfo> options;// 投票中问题选项

	@Override
	public String toString() {
		return "PollNewsDatilQuestionInfo [questionid=" + questionid
				+ ", votequestion=" + votequestion + ", votenum=" + votenum
				+ ", type=" + type + ", checkedlimit=" + checkedlimit
				+ ", isother=" + isother + ", options=" + options + "]";
	}

}
