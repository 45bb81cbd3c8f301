/*
 * Top-level comment response carrying a code, message and time as strings plus a CommentDataInfo
 * payload. The nesting runs CommentInfo, then CommentDataInfo, then its list of
 * CommentDataContentInfo. No field is checked or converted, so callers read code and data
 * themselves and must allow for null.
 */
package wd.android.app.bean;

import java.io.Serializable;

/**
 * 获得评论info
 */
public class CommentInfo implements Serializable {
     /**
      * Kept as a string; any success test compares text, not a number.
      */
     private String code;
    private String msg;
    private String time;
    private CommentDataInfo data;

    /**
     *获取code
     * @return
     */
    public String getCode() {
        return code;
    }

    /**
     * 获得data
     * @return
     */
    public CommentDataInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 获得时间
     * @return
     */
    public String getTime() {
        return time;
    }

    /**
     *设置code
     * @param code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 设置data
     * @param data
     */
    public void setData(CommentDataInfo data) {
        this.data = data;
    }

    /**
     *设置msg
     * @param msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     *设置时间
     * @param time
     */
    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // data is printed through its own toString, so one call dumps the whole nested comment
        // tree.
        return "CommentInfo{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", time='" + time + '\'' +
                ", data=" + data +
                '}';
    }
}
