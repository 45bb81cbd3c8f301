/*
 * Full detail of one poll, with its header fields as strings and its questions as a list of
 * PollNewsDatilQuestionInfo. toString nests each question's own output.
 */
package wd.android.app.bean;

import java.util.List;

public class PollNewsDatilInfo {
	public String voteid;// 投票id
	public String votetitle;// 投票名称
	public String voteimage;// 投票图片url
	public String votebrief;// 投票简介
	public String votequestion;// 问题名称
	public String weburl;
	public String votenum;// 参与投票的人数
	public String created;// 创建时间
	/**
	 * isend is text, not a boolean, so callers must compare its string value.
	 */
	public String isend;// 该投票是否结束
	public List<PollNewsDatilQuestionInfo> questions;// 投票中的问题
	@Override
	public String toString() {
		return "PollNewsDatilInfo [voteid=" + voteid + ", votetitle="
				+ votetitle + ", voteimage=" + voteimage + ", votebrief="
				+ votebrief + ", votequestion=" + votequestion + ", weburl="
				+ weburl + ", votenum=" + votenum + ", created=" + created
				+ ", isend=" + isend + ", questions=" + questions + "]";
	}

}
