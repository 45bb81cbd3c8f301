/*
 * Public-field holder for seven response strings; toString wraps them as key=value pairs inside
 * LogoutResponse [...] and prints unset fields as null.
 */
package wd.android.app.model;

public class LogoutResponse {
	public String errType, errMsg, usrid, user_seq_id, nicknm, addOtherDomainCookieUrl, timestamp;

	@Override
	public String toString() {
		return "LogoutResponse [errType=" + errType + ", errMsg=" + errMsg + ", usrid=" + usrid + ", user_seq_id="
				+ user_seq_id + ", nicknm=" + nicknm + ", addOtherDomainCookieUrl=" + addOtherDomainCookieUrl
				+ ", timestamp=" + timestamp + "]";
	}
}
