package com.alnonia.mobiledissector.entity;

/**
 * Plain holder for access, access subtype and carrier; all three stay null until set.
 */
public class NetworkInfo {

	private String access = null;
	private String accessSubtype = null;
	private String carrier = null;

	/**
	 * @return the access
	 */
	public String getAccess() {
		return access;
	}

	/**
	 * @return the accessSubtype
	 */
	public String getAccessSubtype() {
		return accessSubtype;
	}

	/**
	 * @return the carrier
	 */
	public String getCarrier() {
		return carrier;
	}

	/**
	 * @param access
	 *            the access to set
	 */
	public void setAccess(String access) {
		this.access = access;
	}

	/**
	 * @param accessSubtype
	 *            the accessSubtype to set
	 */
	public void setAccessSubtype(String accessSubtype) {
		this.accessSubtype = accessSubtype;
	}

	/**
	 * @param carrier
	 *            the carrier to set
	 */
	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

}
