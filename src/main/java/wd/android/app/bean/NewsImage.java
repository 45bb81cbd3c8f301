/*
 * Up to three image URLs in public fields, read by NewsInfo.getNewsImage1 to getNewsImage3; unset
 * slots stay null.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class NewsImage implements Serializable {
	private static final long serialVersionUID = 1L;

	public String imgUrl1;
	public String imgUrl2;
	public String imgUrl3;

	@Override
	public String toString() {
		return "imgUrl1=" + imgUrl1 + ",imgUrl2=" + imgUrl2 + ",imgUrl3="
				+ imgUrl3;
	}
}
