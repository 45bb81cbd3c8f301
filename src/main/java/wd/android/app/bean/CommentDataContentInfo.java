/*
 * Holds one comment record as plain fields and a list of picture entries. Every getter returns its
 * field unchanged and every setter overwrites it, with no parsing, validation or defaults, so any
 * field can be null until it is set. Counts such as piccount, sub_count, agree and disagree are
 * kept as text, so callers must parse them and handle null or non-numeric values. Instances sit in
 * the content list of CommentDataInfo, which in turn sits inside CommentInfo.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 类说明：获取评论
 */
public class CommentDataContentInfo implements Serializable {

    private String pid;
    private String tid;
    /**
     * Stored as text and set on its own; nothing here keeps it equal to the size of pics.
     */
    private String piccount;
    private String message;
    private String mark;
    private String author;
    private String authorid;
    private String dateline;
    /**
     * Held as a string; any arithmetic on it needs parsing by the caller.
     */
    private String sub_count;
    private String stype;
    private String locale;
    /**
     * agree and disagree are independent strings; no total or difference is derived from them
     * here.
     */
    private String agree;
    private String disagree;
    /**
     * The element type is Object, so nothing limits what the list holds; for Java serialization of
     * this object to succeed, every element must itself be serializable.
     */
    private ArrayList<Object> pics;

    /**
     * 获取agree字段
     * @return
     */
    public String getAgree() {
        return agree;
    }

    /**
     *获取作者
     * @return
     */
    public String getAuthor() {
        return author;
    }

    /**
     *获得作者id
     * @return
     */
    public String getAuthorid() {
        return authorid;
    }

    /**
     *获得时间
     * @return
     */
    public String getDateline() {
        return dateline;
    }

    /**
     *获得disagree
     * @return
     */
    public String getDisagree() {
        return disagree;
    }

    /**
     * 获得地方
     * @return
     */
    public String getLocale() {
        return locale;
    }

    /**
     *获得标号
     * @return
     */
    public String getMark() {
        return mark;
    }

    /**
     *获得消息
     * @return
     */
    public String getMessage() {
        return message;
    }

    /**
     *获得piccount
     * @return
     */
    public String getPiccount() {
        return piccount;
    }

    /**
     *获得图片集合
     * @return
     */
    public ArrayList<Object> getPics() {
        // Returns the stored list reference itself, so changes a caller makes to it change this
        // object, and it is null if setPics was never called.
        return pics;
    }

    /**
     *获得pid
     * @return
     */
    public String getPid() {
        return pid;
    }

    /**
     * 获得stype
     * @return
     */
    public String getStype() {
        return stype;
    }

    /**
     * 获得子count
     * @return
     */
    public String getSub_count() {
        return sub_count;
    }

    /**
     * 获得tid
     * @return
     */
    public String getTid() {
        return tid;
    }

    /**
     *设置agree
     * @param agree
     */
    public void setAgree(String agree) {
        this.agree = agree;
    }

    /**
     *设置作者
     * @param author
     */
    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     *设置id
     * @param authorid
     */
    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    /**
     *设置时间
     * @param dateline
     */
    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    /**
     *设置disagree
     * @param disagree
     */
    public void setDisagree(String disagree) {
        this.disagree = disagree;
    }

    /**
     * 设置当地
     * @param locale
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * 设置标号
     * @param mark
     */
    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * 设置消息
     * @param message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 设置piccount
     * @param piccount
     */
    public void setPiccount(String piccount) {
        this.piccount = piccount;
    }

    /**
     * 设置pic添加的集合
     * @param pics
     */
    public void setPics(ArrayList<Object> pics) {
        // Keeps the list reference passed in, including null; later changes to that list show
        // through getPics.
        this.pics = pics;
    }

    /**
     * 设置pid
     * @param pid
     */
    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * 设置stype
     * @param stype
     */
    public void setStype(String stype) {
        this.stype = stype;
    }

    /**
     * 设置sub_count
     * @param sub_count
     */
    public void setSub_count(String sub_count) {
        this.sub_count = sub_count;
    }

    /**
     * 设置tid
     * @param tid
     */
    public void setTid(String tid) {
        this.tid = tid;
    }

    @Override
    public String toString() {
        // Prints every field except pics, each in quotes; an unset field appears as, for example,
        // pid='null'.
        return "CommentDataContentInfo{" +
                "pid='" + pid + '\'' +
                ", tid='" + tid + '\'' +
                ", piccount='" + piccount + '\'' +
                ", message='" + message + '\'' +
                ", mark='" + mark + '\'' +
                ", author='" + author + '\'' +
                ", authorid='" + authorid + '\'' +
                ", dateline='" + dateline + '\'' +
                ", sub_count='" + sub_count + '\'' +
                ", stype='" + stype + '\'' +
                ", locale='" + locale + '\'' +
                ", agree='" + agree + '\'' +
                ", disagree='" + disagree + '\'' +
                '}';
    }
}
