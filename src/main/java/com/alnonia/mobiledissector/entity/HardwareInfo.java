package com.alnonia.mobiledissector.entity;

/**
 * Plain holder for device details. The setters store values as given, including null, with no
 * checks.
 */
public class HardwareInfo {

	private String deviceId = null;
	private String deviceName = null;
	private String manufacturer = null;
	private String resolution = null;
	/**
	 * The int fields below start at 0 until set. The code only stores them and puts no limit on
	 * their values.
	 */
	private int hasAccelerometer = 0;
	private int hasGyroscope = 0;
	private int hasCompass = 0;
	private int hasGPS = 0;
	private int cameraType = 0;
	private int isRoot = 0;
	/**
	 * These four identifiers default to "-" rather than null, so their getters return "-" when
	 * never set, unlike deviceId and the other strings above.
	 */
	private String IMEI = "-";
	private String android = "-";
	private String mac = "-";
	private String IDFA = "-";

	/**
	 * @return the android
	 */
	public String getAndroid() {
		return android;
	}

	/**
	 * @return the cameraType
	 */
	public int getCameraType() {
		return cameraType;
	}

	/**
	 * @return the deviceId
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * @return the deviceName
	 */
	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * @return the hasAccelerometer
	 */
	public int getHasAccelerometer() {
		return hasAccelerometer;
	}

	/**
	 * @return the hasCompass
	 */
	public int getHasCompass() {
		return hasCompass;
	}

	/**
	 * @return the hasGPS
	 */
	public int getHasGPS() {
		return hasGPS;
	}

	/**
	 * @return the hasGyroscope
	 */
	public int getHasGyroscope() {
		return hasGyroscope;
	}

	/**
	 * @return the iDFA
	 */
	public String getIDFA() {
		return IDFA;
	}

	/**
	 * @return the iMEI
	 */
	public String getIMEI() {
		return IMEI;
	}

	/**
	 * @return the isRoot
	 */
	public int getIsRoot() {
		return isRoot;
	}

	/**
	 * @return the mac
	 */
	public String getMac() {
		return mac;
	}

	/**
	 * @return the manufacturer
	 */
	public String getManufacturer() {
		return manufacturer;
	}

	/**
	 * @return the resolution
	 */
	public String getResolution() {
		return resolution;
	}

	/**
	 * @param android
	 *            the android to set
	 */
	public void setAndroid(String android) {
		this.android = android;
	}

	/**
	 * @param cameraType
	 *            the cameraType to set
	 */
	public void setCameraType(int cameraType) {
		this.cameraType = cameraType;
	}

	/**
	 * @param deviceId
	 *            the deviceId to set
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * @param deviceName
	 *            the deviceName to set
	 */
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * @param hasAccelerometer
	 *            the hasAccelerometer to set
	 */
	public void setHasAccelerometer(int hasAccelerometer) {
		this.hasAccelerometer = hasAccelerometer;
	}

	/**
	 * @param hasCompass
	 *            the hasCompass to set
	 */
	public void setHasCompass(int hasCompass) {
		this.hasCompass = hasCompass;
	}

	/**
	 * @param hasGPS
	 *            the hasGPS to set
	 */
	public void setHasGPS(int hasGPS) {
		this.hasGPS = hasGPS;
	}

	/**
	 * @param hasGyroscope
	 *            the hasGyroscope to set
	 */
	public void setHasGyroscope(int hasGyroscope) {
		this.hasGyroscope = hasGyroscope;
	}

	/**
	 * @param iDFA
	 *            the iDFA to set
	 */
	public void setIDFA(String iDFA) {
		// Assigns the upper-case field directly; the parameter name differs in case, so no this.
		// prefix is needed.
		IDFA = iDFA;
	}

	/**
	 * @param iMEI
	 *            the iMEI to set
	 */
	public void setIMEI(String iMEI) {
		IMEI = iMEI;
	}

	/**
	 * @param isRoot
	 *            the isRoot to set
	 */
	public void setIsRoot(int isRoot) {
		this.isRoot = isRoot;
	}

	/**
	 * @param mac
	 *            the mac to set
	 */
	public void setMac(String mac) {
		this.mac = mac;
	}

	/**
	 * @param manufacturer
	 *            the manufacturer to set
	 */
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	/**
	 * @param resolution
	 *            the resolution to set
	 */
	public void setResolution(String resolution) {
		this.resolution = resolution;
	}
}
