/*
 * Adapts one poll list entry to the BaseNewsInfo accessors. votetitle serves as the title,
 * votebrief as the brief, voteid as the ID and weburl as the detail URL. created serves as the
 * time and, through TimeUtils.getDate, as the date. getDBInfo packs these getters into a DBInfo,
 * and the type is the fixed string poll_flag.
 */
package wd.android.app.bean;

import android.text.TextUtils;

import wd.android.app.ui.utils.TimeUtils;

public class PollInfoDataBase extends BaseNewsInfo {
	private static final long serialVersionUID = 1L;
	public String voteid;
	public String voteimage;// 图片的url
	public String votetitle;// 投票名称
	public String votebrief;// 简要说明
	public String weburl;
	public String votenum;// 参与投票人数
	public String created;// 创建时间

	@Override
	public DBInfo getDBInfo() {
		// The detail-URL slot receives voteid from getNewsID, not weburl.
		DBInfo bInfo = new DBInfo();
		bInfo.setNewsBreif(votetitle);
		bInfo.setNewsDate(getNewsDate());
		bInfo.setNewsTime(getNewsTime());
		bInfo.setNewsDetailUrl(getNewsID());
		bInfo.setNewsImgUrl(getNewsImageUrl());
		bInfo.setNewsVideoUrl(getNewsVideoID());
		bInfo.setNewsType(getNewsTypeAndCategory());
		return bInfo;
	}

	@Override
	public String getNewsBrief() {
		return votebrief;
	}

	@Override
	public NewsCardType getNewsCardType() {
		// 有图返回NEWS，没图返回NEWS_NOIMAGE
		return TextUtils.isEmpty(voteimage) ? NewsCardType.NEWS_NOIMAGE
				: NewsCardType.NEWS;
	}

	@Override
	public String getNewsDate() {
		return TimeUtils.getDate(created);
	}

	@Override
	public String getNewsDetailUrl() {
		return weburl;
	}

	@Override
	public String getNewsID() {
		return voteid;
	}

	@Override
	public String getNewsImageUrl() {
		// 获取图片的url
		return voteimage != null ? voteimage : super.getNewsImageUrl();
	}

	@Override
	public String getNewsTime() {
		return created;
	}

	@Override
	public String getNewsTitle() {
		return votetitle;
	}

	@Override
	public String getNewsType() {
		return "poll_flag";
	}

	@Override
	public String getNewsVideoID() {
		// Delegates directly to the base class, since this entry has no video field of its own.
		return super.getNewsVideoID();
	}

	@Override
	public String toString() {
		return "PollInfoDataBase [voteid=" + voteid + ", voteimage="
				+ voteimage + ", votetitle=" + votetitle + ", votebrief="
				+ votebrief + ", weburl=" + weburl + ", votenum=" + votenum
				+ ", created=" + created + "]";
	}

}
