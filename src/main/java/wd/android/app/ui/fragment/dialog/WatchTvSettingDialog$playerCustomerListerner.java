package wd.android.app.ui.fragment.dialog;

import cn.ixtato.player.entity.PlayMode;

/**
 * Player actions the setting dialog forwards when a row's value changes.
 */
public interface WatchTvSettingDialog$playerCustomerListerner
{

	/**
	 * Volume arrives as its text form.
	 */
	public abstract void setVideoVolumn(String valueText);

	public abstract void setSurfaceCodecType(int codecType);

	public abstract void setSurfaceScale(int scale);

	public abstract void setVideoPlayMode(int playMode, int playModeIndex, PlayMode mode);

	public abstract void collectVideo();

	public abstract void removeCollectedVideo();
}
