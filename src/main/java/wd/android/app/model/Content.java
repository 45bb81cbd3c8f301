/*
 * Public-field holder for a nickname and userface value, which toString prints together.
 */
package wd.android.app.model;

public class Content {

	public String nickname;

	public String userface;

	@Override
	public String toString() {
		return "Content [nickname=" + nickname + ", userface=" + userface + "]";
	}

}
