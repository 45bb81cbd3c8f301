/*
 * Holds one push message as parsed by JsonHandler.getPushMessage, which fills each field through
 * the setters. When the JSON omits a field, the string fields are null and msgType is 0.
 */
package wd.android.app.push;

/**
 * 推送消息数据
 */

public class PushModule {

	/* 消息标识 */
	private String msgId;

	/* 消息类型 */
	private int msgType;

	/* 通知栏标题 */
	private String title;
	/* 消息推送内容 */
	private String content;
	/* 消息推送链接地址 */
	private String url;
	/* 消息推送图片地址 */
	private String imgUrl;



	public String getContent() {
		return content;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getMsgId() {
		return msgId;
	}

	public int getMsgType() {
		return msgType;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setImgUrl(String img_url) {
		this.imgUrl = img_url;
	}

	public void setMsgId(String id) {
		this.msgId = id;
	}

	public void setMsgType(int type) {
		this.msgType = type;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		// Values are joined with no separator. For example, msgId "7" and title "Hi" print as
		// MsgId=7Title=Hi.
		return "MsgId=" + msgId + "Title=" + title + "Content=" + content
				+ "Url=" + url + "ImgUrl" + imgUrl + "MsgType=" + msgType;
	}

}
