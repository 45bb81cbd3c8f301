/*
 * Parses push message JSON into PushModule objects. It also wraps org.json lookups so that a null
 * object or an absent or JSON-null key yields a default instead of an exception. getPushMessage
 * first checks for the HttpTools failure strings and reports the result through errCode[0]; only
 * then does it parse, using the typed getters for each field.
 */
package wd.android.app.push;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wd.android.util.util.MyLog;

/**
 * 
 *处理Json的类
 */
public class JsonHandler {

	/**
	 * 处理解析Json Array 出现异常 的情况
	 */
	public static void Donothing(String string, String json) {
		// Only logs. A text of exactly one space is reported as empty JSON; anything else, null
		// included, is reported as unreadable data.
		if (json != null && json.equals(" ")) {
			MyLog.d("JsonHandler == json为空" + string);
		} else {
			MyLog.d("JsonHandler **** json数据读取错误" + string);
		}
	}

	/**
	 * 处理异常的情况 返回错误code
	 */
	private static int getErrorCode(String json) {
		// Matches the exact strings that HttpTools.MyPost returns on failure: network failure
		// gives 99, interface error gives 100 and unknown error gives 101. Any other text, null
		// included, gives 0, which means the text should be parsed.
		int errCode = 0;
		if (json != null && json.equals("网络请求失败")) {
			errCode = 99;
		} else if (json != null && json.equals("网络请求接口错误")) {
			errCode = 100;
		} else if (json != null && json.equals("未知错误")) {
			errCode = 101;
		}

		return errCode;
	}

	/**
	 * This method and the other typed getters follow one rule. A null object, an absent key or a
	 * JSON null returns the default (null, false or 0) and logs the name. A value that cannot be
	 * converted still throws JSONException.
	 */
	public static JSONArray getArray(JSONObject jsonObject, String name)
			throws JSONException {

		JSONArray result = null;

		if (jsonObject != null && !jsonObject.isNull(name)) {
			result = jsonObject.getJSONArray(name);
		} else {
			MyLog.i("JsonHandler jsonArrayNull " + name);
		}

		return result;
	}

	public static boolean getBoolean(JSONObject jsonObject, String name)
			throws JSONException {

		boolean result = false;

		if (jsonObject != null && !jsonObject.isNull(name)) {
			result = jsonObject.getBoolean(name);
		} else {
			MyLog.i("JsonHandler jsonNull " + name);
		}

		return result;
	}

	public static double getDouble(JSONObject jsonObject, String name)
			throws JSONException {

		double result = 0;

		if (jsonObject != null && !jsonObject.isNull(name)) {
			result = jsonObject.getDouble(name);
		} else {
			MyLog.i("JsonHandler jsonNull " + name);
		}

		return result;
	}

	public static int getInt(JSONObject jsonObject, String name)
			throws JSONException {

		int result = 0;

		if (jsonObject != null && !jsonObject.isNull(name)) {
			result = jsonObject.getInt(name);
		} else {
			MyLog.i("JsonHandler jsonNull " + name);
		}

		return result;
	}

	public static JSONObject getObject(JSONObject jsonObject, String name)
			throws JSONException {

		JSONObject result = null;

		if (jsonObject != null && !jsonObject.isNull(name)) {
			result = jsonObject.getJSONObject(name);
		} else {
			MyLog.i("JsonHandler jsonNull " + name);
		}

		return result;
	}

	/**
	 * 获取推送消息内容
	 */
	public static List<PushModule> getPushMessage(String json, int[] errCode) {
		List<PushModule> pushMessage = new ArrayList<PushModule>();
		// errCode must have at least one element. Its first element ends up 0 unless the text is a
		// known failure string.
		errCode[0] = 0;

		// 错误判断
		errCode[0] = getErrorCode(json);
		if (errCode[0] != 0) {
			// A failure string returns null, not an empty list; for example, "未知错误" sets
			// errCode[0] to 101.
			return null;
		} else {
			// 如果没有错误,就进行正常处理
			try {

				// 创建一个json已解析的数据
				JSONObject subject = new JSONObject(json);

				// 消息推送
				// pushMessageBean Array -----> content
				JSONArray pushMessageArray = getArray(subject, "pushMessageBean");

				// A missing or null pushMessageBean array gives an empty list, with errCode[0]
				// still 0.
				if (pushMessageArray != null) {
					for (int i = 0, count = pushMessageArray.length(); i < count; i++) {

						JSONObject pushMessageBean = pushMessageArray
								.getJSONObject(i);

						int msgType = getInt(pushMessageBean, "msgType");
						String msgId = getString(pushMessageBean, "msgId");
						String title = getString(pushMessageBean, "title");
						String content = getString(pushMessageBean, "content");
						String url = getString(pushMessageBean, "url");
						String imgUrl = getString(pushMessageBean, "imgUrl");

						PushModule pushModule = new PushModule();
						pushModule.setMsgType(msgType);
						pushModule.setMsgId(msgId);
						pushModule.setTitle(title);
						pushModule.setContent(content);
						pushModule.setUrl(url);
						pushModule.setImgUrl(imgUrl);

						pushMessage.add(pushModule);
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				Donothing("getPushMessage", json);
				// A parse failure, such as text that is not a JSON object, returns null while
				// errCode[0] stays 0. Callers must therefore check for null as well as the code.
				return null;
			}

			return pushMessage;
		}
	}

	public static String getString(JSONObject jsonObject, String name)
			throws JSONException {

		String result = null;

		if (jsonObject != null && !jsonObject.isNull(name)) {
			result = jsonObject.getString(name);
		} else {
			MyLog.i("JsonHandler jsonNull " + name);
		}

		return result;
	}

	public JsonHandler() {

	}

}
