/*
 * Describes one image attached to an interaction message: a number, a photo address, and a width
 * and height. All four are strings passed through unchanged.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class InterActionMsgImgInfo implements Serializable {
    /**
     * Held as text, so ordering by it needs parsing.
     */
    private String num;
    private String photo_url;
    /**
     * width and height must be parsed before use in layout, and may be null or non-numeric.
     */
    private String width;
    private String height;

    public String getHeight() {
        return height;
    }

    public String getNum() {
        return num;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public String getWidth() {
        return width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Quotes each field; unset ones print as 'null'.
        return "InterActionMsgImgInfo{" +
                "num='" + num + '\'' +
                ", photo_url='" + photo_url + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                '}';
    }
}
