/*
 * Holds a user's nickname and avatar address as public fields, read and written directly.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class Content implements Serializable{
	private static final long serialVersionUID = 1L;

	/**用户昵称*/
	public String nickname;
	
	/**用户头像*/
	public String userface;

	@Override
	public String toString() {
		return "Content [nickname=" + nickname + ", userface=" + userface + "]";
	}
	
	
}
