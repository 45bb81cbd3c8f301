/*
 * Holds a feedback error type, a message and a list of FeedBackType entries. Unlike most beans
 * here it does not implement Serializable.
 */
package wd.android.app.bean;

import java.util.List;

public class FeedBackRequest {
    private String errtype;
    private String msg;
    /**
     * Keeps the list reference given, so later changes to that list show through getData.
     */
    private List<FeedBackType> data;

    public List<FeedBackType> getData() {
        return data;
    }

    public String getErrtype() {
        return errtype;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<FeedBackType> data) {
        this.data = data;
    }

    public void setErrtype(String errtype) {
        this.errtype = errtype;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // data may be null here; string concatenation prints it as "null".
        return "errtype="+errtype+",msg="+msg+",data="+data;
    }
}
