/*
 * Wraps one page of comments: a total held as text and the list of CommentDataContentInfo records.
 * Getters and setters store and return references unchanged.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *获得总评
 */
public class CommentDataInfo implements Serializable {

    /**
     * Not computed from content.size(); the two values are set separately and can differ.
     */
    private String total;
    private ArrayList<CommentDataContentInfo> content;

    /**
     *获得所有评论
     * @return
     */
    public ArrayList<CommentDataContentInfo> getContent() {
        return content;
    }

    /**
     *获得总
     * @return
     */
    public String getTotal() {
        return total;
    }

    /**
     * 设置评论
     * @param content
     */
    public void setContent(ArrayList<CommentDataContentInfo> content) {
        this.content = content;
    }

    /**
     * 设置总
     * @param total
     */
    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // The content list prints through ArrayList.toString, which calls each record's toString
        // in turn.
        return "CommentDataInfo{" +
                "total='" + total + '\'' +
                ", content=" + content +
                '}';
    }
}
