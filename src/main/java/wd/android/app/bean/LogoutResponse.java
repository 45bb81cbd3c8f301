/*
 * Holds a logout reply in public string fields that are written directly, without setters. The
 * comment above errType maps "0", "-1" and "-2" to the outcome and to what errMsg means.
 */
package wd.android.app.bean;

public class LogoutResponse {
	/**
	 * errType:
	 * “0”:注销成功
	 * “-1”:注销失败
	 * “-2”: 有参数缺失
	 * errMsg:
	 * errType为0:无意义
	 * errType为-1:注销失败原因
	 * errType为-2:参数缺失说明
	 * usrid:用户账号系统用户id;
	 * user_seq_id:用户账号系统id
	 * nicknm:用户昵称
	 * addOtherDomainCookieUrl:同步cookie地址
	 * timestamp:时间戳
	 */
	public String errType;
	public String errMsg ;
	public String usrid;
	public String user_seq_id;
	public String nicknm;
	public String addOtherDomainCookieUrl;
	public String timestamp;
	/**
	 * Prints every field, for logging.
	 */
	@Override
	public String toString() {
		return "LogoutResponse [errType=" + errType + ", errMsg=" + errMsg
				+ ", usrid=" + usrid + ", user_seq_id=" + user_seq_id
				+ ", nicknm=" + nicknm + ", addOtherDomainCookieUrl="
				+ addOtherDomainCookieUrl + ", timestamp=" + timestamp + "]";
	}
	
}
