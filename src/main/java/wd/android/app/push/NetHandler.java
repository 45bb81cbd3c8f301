/*
 * Fetches push messages by posting an empty form to serviceName, which serves as the whole
 * address, and parsing the reply. The error code found is copied into the caller's errCode[0].
 */
package wd.android.app.push;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 网络访问经过本类的控制
 */
public class NetHandler {
	/**
	 * 推送消息
	 */
	public static List<PushModule> getPushMessage(String serviceName,
			int[] errCode) {
		// 获取底层json
		String json = HttpTools.MyPost(serviceName, "",
				new ArrayList<NameValuePair>());
		int[] errCode2 = new int[1];
		List<PushModule> pushMessage = JsonHandler.getPushMessage(json,
				errCode2);
		errCode[0] = errCode2[0];
		return pushMessage;
	}
}
