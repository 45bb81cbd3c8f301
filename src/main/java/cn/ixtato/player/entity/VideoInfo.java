/*
 * Serializable bundle describing one video to play. It holds identifiers, URLs, ad and base info,
 * and flags for screen, sharing, collection, P2P progress and time shift. Most members are plain
 * accessors. A few fields have non-zero defaults: flag is 100, the aspect ratio is 4:3, and
 * auto-screen and shared are true. getRate also substitutes a default when the rate is zero.
 */
package cn.ixtato.player.entity;

import java.io.Serializable;

public class VideoInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String title;

	/**
	 * Starts at 100, so reading the flag before any set returns 100, not 0.
	 */
	private int flag = 100;

	private String id;

	private String vid;
	
	/**
	 * Float division gives about 1.333 when no ratio is set.
	 */
	private float aspectRatio = 4f / 3f;

	public float getAspectRatio() {
		return aspectRatio;
	}

	public void setAspectRatio(float aspectRatio) {
		this.aspectRatio = aspectRatio;
	}

	private String detailUrl;

	private String p2pUrl;

	public String getP2pUrl() {
		return p2pUrl;
	}

	public void setP2pUrl(String p2pUrl) {
		this.p2pUrl = p2pUrl;
	}

	private int rate;

	private String channelId;

	private String hls_url;

	/**
	 * adInfo and baseInfo are serialized with this object, so whatever is stored in them must
	 * itself be Serializable or writing a VideoInfo fails.
	 */
	private AdInfo adInfo;

	private BaseInfo baseInfo;
	
	/**
	 * hasCollected and isCollected are separate fields with separate accessors; setting one never
	 * changes the other.
	 */
	private boolean hasCollected;
	
	private boolean isAutoScreen = true;
	
	private String videoTag;
	
	private String videoTVchannel;
	
	private String vdProfileId;
	
	private String sdProfileId;
	
	/**
	 * Defaults to true, so a video counts as shared unless setShared(false) is called.
	 */
	private boolean isShared = true;
	
	private boolean isP2pProgress;
	
	private boolean isPort;
	
	private String order;
	
	private String apkVersion;
	
	private boolean isCollected;
	
	private boolean isTimeShift;
	
	public boolean isPort() {
		return isPort;
	}

	public void setPort(boolean isPort) {
		this.isPort = isPort;
	}

	public boolean isP2pProgress() {
		return isP2pProgress;
	}

	public void setP2pProgress(boolean isP2pProgress) {
		this.isP2pProgress = isP2pProgress;
	}

	public boolean isShared() {
		return isShared;
	}

	public void setShared(boolean isShared) {
		this.isShared = isShared;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	/**
	 * 视频详细信息
	 */
	public BaseInfo getBaseInfo() {
		return baseInfo;
	}

	public void setBaseInfo(BaseInfo baseInfo) {
		this.baseInfo = baseInfo;
	}

	public void setHls_url(String hls_url) {
		this.hls_url = hls_url;
	}

	public String getHls_url() {
		return hls_url;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	/**
	 * Despite the parameter name, this writes only detailUrl; the vid field is untouched.
	 */
	public void setDetailUrl(String vid) {
		this.detailUrl = vid;
	}

	public int getRate() {
		// Zero counts as unset: a never-set rate or setRate(0) reads 850, while setRate(1200)
		// reads 1200. Negative values come back as stored.
		return rate == 0 ? 850 : rate;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public String getVid() {
		return vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public AdInfo getAdInfo() {
		return adInfo;
	}

	public void setAdInfo(AdInfo adInfo) {
		this.adInfo = adInfo;
	}

	public boolean isAutoScreen() {
		return isAutoScreen;
	}

	public void setAutoScreen(boolean isAutoScreen) {
		this.isAutoScreen = isAutoScreen;
	}

	public boolean isHasCollected() {
		return hasCollected;
	}

	public void setHasCollected(boolean hasCollected) {
		this.hasCollected = hasCollected;
	}

	public String getVideoTag() {
		return videoTag;
	}

	public void setVideoTag(String videoTag) {
		this.videoTag = videoTag;
	}

	public String getVideoTVchannel() {
		return videoTVchannel;
	}

	public void setVideoTVchannel(String videoTVchannel) {
		this.videoTVchannel = videoTVchannel;
	}

	public String getVdProfileId() {
		return vdProfileId;
	}

	public void setVdProfileId(String vdProfileId) {
		this.vdProfileId = vdProfileId;
	}

	public String getSdProfileId() {
		return sdProfileId;
	}

	public void setSdProfileId(String sdProfileId) {
		this.sdProfileId = sdProfileId;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getApkVersion() {
		return apkVersion;
	}

	public void setApkVersion(String apkVersion) {
		this.apkVersion = apkVersion;
	}

	public boolean isCollected() {
		return isCollected;
	}

	public void setCollected(boolean isCollected) {
		this.isCollected = isCollected;
	}

	public boolean isTimeShift() {
		return isTimeShift;
	}

	public void setTimeShift(boolean isTimeShift) {
		this.isTimeShift = isTimeShift;
	}
	


}
