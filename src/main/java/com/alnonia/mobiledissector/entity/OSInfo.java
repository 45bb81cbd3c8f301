package com.alnonia.mobiledissector.entity;

/**
 * Plain holder for OS details. Strings start null and isRoot starts at 0.
 */
public class OSInfo {
	private String osName = null;
	private String modName = null;
	private String accessType = null;
	private String timezone = null;
	private String language = null;
	private String carrier = null;
	/**
	 * Separate from HardwareInfo's isRoot; nothing here keeps the two in step.
	 */
	private int isRoot = 0;

	/**
	 * @return the accessType
	 */
	public String getAccessType() {
		return accessType;
	}

	/**
	 * @return the carrier
	 */
	public String getCarrier() {
		return carrier;
	}

	/**
	 * @return the isRoot
	 */
	public int getIsRoot() {
		return isRoot;
	}

	/**
	 * @return the language
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * @return the modName
	 */
	public String getModName() {
		return modName;
	}

	/**
	 * @return the osName
	 */
	public String getOSName() {
		return osName;
	}

	/**
	 * @return the timezone
	 */
	public String getTimezone() {
		return timezone;
	}

	/**
	 * @param accessType
	 *            the accessType to set
	 */
	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}

	/**
	 * @param carrier
	 *            the carrier to set
	 */
	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	/**
	 * @param isRoot
	 *            the isRoot to set
	 */
	public void setIsRoot(int isRoot) {
		this.isRoot = isRoot;
	}

	/**
	 * @param language
	 *            the language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * @param modName
	 *            the modName to set
	 */
	public void setModName(String modName) {
		this.modName = modName;
	}

	/**
	 * @param osName
	 *            the osName to set
	 */
	public void setOSName(String osName) {
		this.osName = osName;
	}

	/**
	 * @param timezone
	 *            the timezone to set
	 */
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

}
