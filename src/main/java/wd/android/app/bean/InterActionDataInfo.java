/*
 * Holds the header of a live interaction item: message count, refresh value, detail and live
 * addresses, description, image, title, type, state, date, size, rate and flag. Every field is a
 * string, and each getter and setter passes its value through unchanged with no parsing or
 * defaults, so any field can be null. Numeric-looking fields such as msgCount, width, height and
 * liveRate must be parsed by callers, who must also handle null or non-numeric text.
 * InterActionInfo pairs one of these with its message list.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class InterActionDataInfo implements Serializable {
    /**
     * Held as text; it is never derived from the size of any message list.
     */
    private String msgCount;
    /**
     * Stored exactly as received; no interval or switch is parsed from it here.
     */
    private String refresh;
    private String detailUrl;
    private String liveDesc;
    private String liveId;
    private String liveImage;
    private String liveTitle;
    private String liveType;
    private String liveUrl;
    private String liveState;
    private String liveDate;
    /**
     * width and height are strings, so sizing code must convert them and allow for empty or
     * missing values.
     */
    private String width;
    private String height;
    /**
     * Kept as text with no range check.
     */
    private String liveRate;
    /**
     * Kept as a string, so any test on it is a text comparison.
     */
    private String msgFlag;


    public String getDetailUrl() {
        return detailUrl;
    }

    public String getHeight() {
        return height;
    }

    public String getLiveDate() {
        return liveDate;
    }

    public String getLiveDesc() {
        return liveDesc;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getLiveState() {
        return liveState;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getMsgCount() {
        return msgCount;
    }

    public String getMsgFlag() {
        return msgFlag;
    }

    public String getRefresh() {
        return refresh;
    }

    public String getWidth() {
        return width;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
    }

    public void setLiveDesc(String liveDesc) {
        this.liveDesc = liveDesc;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public void setLiveRate(String liveRate) {
        this.liveRate = liveRate;
    }

    public void setLiveState(String liveState) {
        this.liveState = liveState;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setMsgCount(String msgCount) {
        this.msgCount = msgCount;
    }

    public void setMsgFlag(String msgFlag) {
        this.msgFlag = msgFlag;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Prints all fifteen fields in declaration order, each in quotes; unset ones show as
        // 'null'.
        return "InterActionDataInfo{" +
                "msgCount='" + msgCount + '\'' +
                ", refresh='" + refresh + '\'' +
                ", detailUrl='" + detailUrl + '\'' +
                ", liveDesc='" + liveDesc + '\'' +
                ", liveId='" + liveId + '\'' +
                ", liveImage='" + liveImage + '\'' +
                ", liveTitle='" + liveTitle + '\'' +
                ", liveType='" + liveType + '\'' +
                ", liveUrl='" + liveUrl + '\'' +
                ", liveState='" + liveState + '\'' +
                ", liveDate='" + liveDate + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", liveRate='" + liveRate + '\'' +
                ", msgFlag='" + msgFlag + '\'' +
                '}';
    }
}
