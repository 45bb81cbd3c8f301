/*
 * Holds five login response values as public strings; toString joins them as comma-separated
 * key=value pairs and prints unset ones as null.
 */
package wd.android.app.model;

import java.io.Serializable;

public class LoginRes implements Serializable {
	public String errType, errMsg, usrid, user_seq_id, timestamp;

	@Override
	public String toString() {
		return "errType=" + errType + ",errMsg=" + errMsg + ",usrid=" + usrid + ",user_seq_id=" + user_seq_id + ",timestamp=" + timestamp;
	}

}
