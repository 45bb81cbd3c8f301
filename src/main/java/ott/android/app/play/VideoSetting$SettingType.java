package ott.android.app.play;

/** 视频设置类型 **/
public enum VideoSetting$SettingType {
	/**
	 * Picks how ViewHolder.bindValue renders the list: volume text, PlayMode title, option-map
	 * title, or icon.
	 */
	VOLUMN, RATE, SCALE, COLLECT;
}
