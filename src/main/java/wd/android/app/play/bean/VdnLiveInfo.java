/*
 * Serializable model of a live-stream lookup reply: an ack string, flv, hls and hds address groups
 * with five numbered slots each, and a CDN code and name pair for each of the three formats, all
 * as inner classes. Accessors use underscore names such as getFlv_url while the fields are
 * camelCase, and every accessor only reads or writes its field. Gson, which this class is
 * annotated for, binds JSON keys to fields rather than to accessors.
 */
package wd.android.app.play.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Function: 直播bean
 * 
 * @ClassName: VdnLiveInfo
 */
public class VdnLiveInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String ack;
	/**
	 * Gson fills flvUrl from the JSON key flv_url and hlsUrl from hls_url because of these
	 * annotations.
	 */
	@SerializedName("flv_url")
	private FlvUrl flvUrl;
	@SerializedName("hls_url")
	private HlsUrl hlsUrl;
	/**
	 * These four fields carry no SerializedName, so under Gson's default naming they match only
	 * keys spelled exactly hdsUrl, flvCdnInfo, hlsCdnInfo and hdsCdnInfo, not the underscore forms
	 * used in their accessor names.
	 */
	private HdsUrl hdsUrl;
	private FlvCdnInfo flvCdnInfo;
	private HlsCdnInfo hlsCdnInfo;
	private HdsCdnInfo hdsCdnInfo;

	public String getAck() {
		return ack;
	}

	public FlvCdnInfo getFlv_cdn_info() {
		return flvCdnInfo;
	}

	public FlvUrl getFlv_url() {
		return flvUrl;
	}

	public HdsCdnInfo getHds_cdn_info() {
		return hdsCdnInfo;
	}

	public HdsUrl getHds_url() {
		return hdsUrl;
	}

	public HlsCdnInfo getHls_cdn_info() {
		return hlsCdnInfo;
	}

	public HlsUrl getHls_url() {
		return hlsUrl;
	}

	public void setAck(String ack) {
		this.ack = ack;
	}

	public void setFlv_cdn_info(FlvCdnInfo flvCdnInfo) {
		this.flvCdnInfo = flvCdnInfo;
	}

	public void setFlv_url(FlvUrl flvUrl) {
		this.flvUrl = flvUrl;
	}

	public void setHds_cdn_info(HdsCdnInfo hdsCdnInfo) {
		this.hdsCdnInfo = hdsCdnInfo;
	}

	public void setHds_url(HdsUrl hdsUrl) {
		this.hdsUrl = hdsUrl;
	}

	public void setHls_cdn_info(HlsCdnInfo hlsCdnInfo) {
		this.hlsCdnInfo = hlsCdnInfo;
	}

	public void setHls_url(HlsUrl hlsUrl) {
		this.hlsUrl = hlsUrl;
	}

	/**
	 * The nested types are inner classes, not static ones, so each instance holds a reference to
	 * an enclosing VdnLiveInfo, and Java serialization of one also writes that enclosing object.
	 */
	public class FlvCdnInfo implements Serializable {

		private String cdnCode;
		private String cdnName;

		/**
		 * The three CdnInfo classes have the same two fields and accessors but are separate types,
		 * so a value of one cannot be assigned to a field of another.
		 */
		public String getCdn_code() {
			return cdnCode;
		}

		public String getCdn_name() {
			return cdnName;
		}

		public void setCdn_code(String cdnCode) {
			this.cdnCode = cdnCode;
		}

		public void setCdn_name(String cdnName) {
			this.cdnName = cdnName;
		}
	}

	/**
	 * Five slots, flv1 to flv5, one fewer than the standalone VdnFlvUrl.
	 */
	public class FlvUrl implements Serializable {

		private String flv1;
		private String flv2;
		private String flv3;
		private String flv4;
		private String flv5;

		public String getFlv1() {
			return flv1;
		}

		public String getFlv2() {
			return flv2;
		}

		public String getFlv3() {
			return flv3;
		}

		public String getFlv4() {
			return flv4;
		}

		public String getFlv5() {
			return flv5;
		}

		public void setFlv1(String flv1) {
			this.flv1 = flv1;
		}

		public void setFlv2(String flv2) {
			this.flv2 = flv2;
		}

		public void setFlv3(String flv3) {
			this.flv3 = flv3;
		}

		public void setFlv4(String flv4) {
			this.flv4 = flv4;
		}

		public void setFlv5(String flv5) {
			this.flv5 = flv5;
		}
	}

	public class HdsCdnInfo implements Serializable {

		private String cdnCode;
		private String cdnName;

		public String getCdn_code() {
			return cdnCode;
		}

		public String getCdn_name() {
			return cdnName;
		}

		public void setCdn_code(String cdnCode) {
			this.cdnCode = cdnCode;
		}

		public void setCdn_name(String cdnName) {
			this.cdnName = cdnName;
		}
	}

	/**
	 * Same five-slot shape as FlvUrl and HlsUrl, for the hds group.
	 */
	public class HdsUrl implements Serializable {

		private String hds1;
		private String hds2;
		private String hds3;
		private String hds4;
		private String hds5;

		public String getHds1() {
			return hds1;
		}

		public String getHds2() {
			return hds2;
		}

		public String getHds3() {
			return hds3;
		}

		public String getHds4() {
			return hds4;
		}

		public String getHds5() {
			return hds5;
		}

		public void setHds1(String hds1) {
			this.hds1 = hds1;
		}

		public void setHds2(String hds2) {
			this.hds2 = hds2;
		}

		public void setHds3(String hds3) {
			this.hds3 = hds3;
		}

		public void setHds4(String hds4) {
			this.hds4 = hds4;
		}

		public void setHds5(String hds5) {
			this.hds5 = hds5;
		}
	}

	public class HlsCdnInfo implements Serializable {

		private String cdnCode;
		private String cdnName;

		public String getCdn_code() {
			return cdnCode;
		}

		public String getCdn_name() {
			return cdnName;
		}

		public void setCdn_code(String cdnCode) {
			this.cdnCode = cdnCode;
		}

		public void setCdn_name(String cdnName) {
			this.cdnName = cdnName;
		}
	}

	/**
	 * Five hls slots; the standalone VdnHlsUrl has six.
	 */
	public class HlsUrl implements Serializable {

		private String hls1;
		private String hls2;
		private String hls3;
		private String hls4;
		private String hls5;

		public String getHls1() {
			return hls1;
		}

		public String getHls2() {
			return hls2;
		}

		public String getHls3() {
			return hls3;
		}

		public String getHls4() {
			return hls4;
		}

		public String getHls5() {
			return hls5;
		}

		public void setHls1(String hls1) {
			this.hls1 = hls1;
		}

		public void setHls2(String hls2) {
			this.hls2 = hls2;
		}

		public void setHls3(String hls3) {
			this.hls3 = hls3;
		}

		public void setHls4(String hls4) {
			this.hls4 = hls4;
		}

		public void setHls5(String hls5) {
			this.hls5 = hls5;
		}
	}

	/**
	 * Lc holds five strings behind underscore-named accessors; unlike the other nested classes it
	 * does not implement Serializable.
	 */
	public class Lc {
		private String cityCode;
		private String countryCode;
		private String ip;
		private String ispCode;
		private String proviceCode;

		public String getCity_code() {
			return cityCode;
		}

		public String getCountry_code() {
			return countryCode;
		}

		public String getIp() {
			return ip;
		}

		public String getIsp_code() {
			return ispCode;
		}

		public String getProvice_code() {
			return proviceCode;
		}

		public void setCity_code(String cityCode) {
			this.cityCode = cityCode;
		}

		public void setCountry_code(String countryCode) {
			this.countryCode = countryCode;
		}

		public void setIp(String ip) {
			this.ip = ip;
		}

		public void setIsp_code(String ispCode) {
			this.ispCode = ispCode;
		}

		public void setProvice_code(String proviceCode) {
			this.proviceCode = proviceCode;
		}
	}
}
