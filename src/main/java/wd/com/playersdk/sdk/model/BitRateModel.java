/*
 * Holds one bitrate option as three strings: a display name, a key and the URL to play. Each stays
 * null until its setter runs, and Serializable lets it be written into a Parcel map.
 */
package wd.com.playersdk.sdk.model;

import java.io.Serializable;

public class BitRateModel implements Serializable {
    private String bitrateName = null;
    private String bitRateKey = null;
    private String playUrl = null;

    public String getBitRateKey() {
        return bitRateKey;
    }

    public String getBitrateName() {
        return bitrateName;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setBitRateKey(String bitRateKey) {
        this.bitRateKey = bitRateKey;
    }

    public void setBitRateName(String bitrateName) {
        this.bitrateName = bitrateName;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }
}
