/*
 * Pairs one InterActionDataInfo header with its list of InterActionMsgInfo messages. Both
 * references are stored and returned unchanged.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.List;

public class InterActionInfo implements Serializable {
    private InterActionDataInfo data;
    private List<InterActionMsgInfo> msgList;

    public InterActionDataInfo getData() {
        return data;
    }

    public List<InterActionMsgInfo> getMsgList() {
        return msgList;
    }

    public void setData(InterActionDataInfo data) {
        this.data = data;
    }

    public void setMsgList(List<InterActionMsgInfo> msgList) {
        this.msgList = msgList;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString; a null list prints as msgList=null.
        return "InterActionInfo{" +
                "data=" + data +
                ", msgList=" + msgList +
                '}';
    }
}
