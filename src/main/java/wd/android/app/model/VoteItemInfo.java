/*
 * Links a vote option ID to the ImageView that marks it and to a selected flag. The flag and the
 * image are stored separately, so changing one does not update the other.
 */
package wd.android.app.model;

import android.widget.ImageView;

public class VoteItemInfo {
	
	private String optionid;
	
	private ImageView selectLogo;
	
	private boolean selected;
	
	public String getoptionid() {
		return optionid;
	}

	public ImageView getselectLogo() {
		return selectLogo;
	}
	
	public boolean getselected() {
		return selected;
	}

	public void setoptionid(String optionid) {
		this.optionid = optionid;
	}
	
	public void setselectLogo(ImageView selectLogo) {
		this.selectLogo = selectLogo;
	}
	
	public void setselected(boolean selected) {
		this.selected = selected;
	}
	
}
