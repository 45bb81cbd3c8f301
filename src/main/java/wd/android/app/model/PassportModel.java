/*
 * Runs the account network calls: the image-code and QR picture downloads, SMS code requests,
 * phone registration, login, logout and the profile fetch. Some methods use a fresh Apache
 * DefaultHttpClient on a ThreadPool worker and post their results through the handler field, so
 * listeners run on that handler's thread. The others go through HttpUtil.exec with a
 * JsonHttpListener, setting HttpUtil's cookie flag before the request and clearing it in both
 * callbacks. State is passed along the way: loadPicture stores the session cookie in JSESSIONID,
 * and getMessage sends it back. Login stores the LoginRes under "loginUserInfo", which
 * getNickAndHead reads, so the profile fetch needs a successful login first; login starts it
 * itself on success.
 */
package wd.android.app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.RequestMap;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRouteParams;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import wd.android.app.model.LoginRes;
import wd.android.app.bean.LogoutResponse;
import wd.android.app.bean.PersionCentre;
import wd.android.app.global.UrlData;
import wd.android.app.helper.LoginHelper;
import wd.android.app.model.interfaces.IPassportModel;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.thread.ThreadPool;

/**
 * 用户中心模块: 登录、扫描二维码以及用户注册的网络操作
 */
public class PassportModel implements IPassportModel {

	//验证码图片地址
	final String picturePath = UrlData.verifycode_url;
	//获取短信地址
	private final String getDuanxin = UrlData.smscode_url; 
	//注册地址
	final String registUrl = UrlData.phonereg_ur;
	//session信息
	String JSESSIONID;
	//个人中心地址
	private String persionInfoUrl = UrlData.newuser_center_api_url;
	//登出地址
	private final String logOutURL = UrlData.logout_url;
	//登出来源
	private final String from = "http://news_mobile.regclientuser.example";

	/**
	 * Worker threads only post Runnables to getHandler(); handleMessage is empty, so
	 * sendMessage-style use would do nothing.
	 */
	MyHandler handler;

	/** DefaultHttpClient ignores the JVM's proxy setting: it is handed the setting here. */
	private static DefaultHttpClient newHttpClient() {
		// A new client per call means requests share no connections or cookie store; the session
		// travels only through the JSESSIONID field.
		DefaultHttpClient client = new DefaultHttpClient();
		String proxyHost = System.getProperty("http.proxyHost");
		if (!TextUtils.isEmpty(proxyHost)) {
			// A missing http.proxyPort falls back to 80; a non-numeric value makes parseInt throw.
			ConnRouteParams.setDefaultProxy(client.getParams(), new HttpHost(proxyHost,
					Integer.parseInt(System.getProperty("http.proxyPort", "80"))));
		}
		return client;
	}

	public PassportModel(Context context) {
		handler = new MyHandler() {

			@Override
			public void handleMessage(Message msg) {
			}
		};
	}

	@Override
	public void getMessage(final String mobile, final String verifycode,
			final getMessageListener listener) {
		// Returns without calling the listener, so the caller gets no failure callback for a
		// missing phone number or image code.
		if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(verifycode)) {
			return;
		}
		// Uri.encode escapes both inputs, so a value such as "+86 138" cannot break the query
		// string.
		final String url = getDuanxin
				+ "?method=getRequestVerifiCodeM&mobile=" + Uri.encode(mobile)
				+ "&verfiCodeType=1" + "&verificationCode=" + Uri.encode(verifycode);

		ThreadPool.execute(new Runnable() {

			@Override
			public void run() {
				try {
					HttpGet httpGet = new HttpGet(url);
					// The image code was issued under the session that loadPicture saved, so
					// loadPicture must have succeeded first; before that, string concatenation
					// sends the literal "JSESSIONID=null".
					httpGet.addHeader("Cookie", "JSESSIONID=" + JSESSIONID);
					HttpResponse httpResponse = newHttpClient()
							.execute(httpGet);
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
						final String strResult = EntityUtils
								.toString(httpResponse.getEntity());
						Log.d("passport", "strResult=" + strResult);
						// An empty 200 body ends the task with no callback at all.
						if (TextUtils.isEmpty(strResult)) {
							return;
						}
						handler.getHandler().post(new Runnable() {

							@Override
							public void run() {
								// The body is matched by suffix in this order; "ipsendagain" must
								// stay before "sendagain" because it also ends with "sendagain"
								// and would otherwise report the three-minute limit. A body
								// matching no suffix gets no callback.
								if (strResult.endsWith("success")) {
									listener.onSucess("发送成功");
								} else if (strResult.endsWith("registered")) {
									listener.onFailure("您的手机号已注册");
								} else if (strResult.endsWith("sendfailure")) {
									listener.onFailure("验证码发送失败");
								} else if (strResult.endsWith("ipsendagain")) {
									listener.onFailure("同一IP用户请求校验码超过5次");
								} else if (strResult.endsWith("sendagain")) {
									listener.onFailure("三分钟内只能获取一次");
								} else if (strResult.endsWith("mobileoften")) {
									listener.onFailure("同一手机号用户请求校验码超过3次");
								} else if (strResult.endsWith("mobilecodeerror")) {
									listener.onFailure("验证码不正确");
								}
							}
						});
					} else {
						handler.getHandler().post(new Runnable() {

							@Override
							public void run() {
								listener.onFailure("网络连接失败");
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.getHandler().post(new Runnable() {

						@Override
						public void run() {
							listener.onFailure("网络连接失败");
						}
					});
				} finally {
					// Runs on every exit, including the early return for an empty body.
					ThreadPool.remove(this);
				}
			}
		});
	}

	/**
	 * If login has not stored a LoginRes, the dereference below throws, the catch reports failure,
	 * and url stays null, so no request is sent.
	 */
	public void getNickAndHead(final IPassportModel.onGetInfoListener listener) {
		String url = null;
		try {
			LoginRes loginRes = (LoginRes) MyManager
					.getData("loginUserInfo");
			url = persionInfoUrl
					+ "?client="
					+ URLEncoder.encode("news_mobile", "UTF-8")
					+ "&method=user.getNickNameAndFace&userid="
					+ URLEncoder.encode(loginRes.user_seq_id, "UTF-8")
					+ "&snap=300x300&format=" + null
					+ "&cb=callbackfun";
			// An empty string is sent when no verifycode was saved to preferences.
			String verifycode = MyManager.getMyPreference().read(
							"verifycode", "");
			//添加verifycode
			HttpUtil.addHeader("User-Agent", "news_mobile");
			HttpUtil.addHeader("verifycode", verifycode);
		} catch (Exception e) {
			listener.onInfoFailure("登录失败");
			e.printStackTrace();
		}
		// A failed URL build has already been reported in the catch; nothing more happens here.
		if (!TextUtils.isEmpty(url)) {
			HashMap<String, String> map = new HashMap<>();
			// The flag stays set until one of the callbacks below clears it.
			HttpUtil.setNeedCookies(true);
			HttpUtil.exec(url, map,
					new JsonHttpListener<PersionCentre>() {

						@Override
						protected void onFailure(Throwable e, PersionCentre reponse) {
							HttpUtil.setNeedCookies(false);
							listener.onInfoFailure("登录失败");
						}

						@Override
						protected void onSuccess(int statusCode,
								Map<String, String> headers, PersionCentre response,
								JSONObject errorResponse, boolean cached) {
							HttpUtil.setNeedCookies(false);
							// The response is stored even when null, but the listener is only
							// called for a non-null one, so a null response produces no callback.
							MyManager.putData(
									"persionCentre", response);
							LoginHelper.getInstance().putPersionCentre(
									JSON.toJSONString(response));
							if (response != null) {
								listener.onInfoSucess(response);
							}
						}
					});
		}
	}

	@Override
	public void getScanQR(
			final IPassportModel.onLoginScanQRListener listener) {
		String getLoginFromUrl = UrlData.newLoginFromUrl;
		Log.d("passport", "PassportModel getScanQR");
		String imageUrl = "http://h.hiphotos.baidu.com/image/pic/item/3bf33a87e950352a5936aa0a5543fbf2b2118b59.jpg";
		
		// The same address is fetched twice: once through HttpUtil as JSON, whose parsed object
		// goes to onSucess, and once on a worker decoded as a Bitmap. The listener can therefore
		// receive onSucess twice with different types, and neither failure path calls it.
		RequestMap requestMap2 = new RequestMap();
		HttpUtil.exec(imageUrl, requestMap2,
				new JsonHttpListener<Object>() {

					@Override
					protected void onFailure(Throwable e, Object reponse) {

					}

					@Override
					protected void onSuccess(int statusCode,
							Map<String, String> headers, Object response,
							JSONObject errorResponse, boolean cached) {
						Log.d("passport", "PassportModel getScanQR onSuccess");
						listener.onSucess(response);
					}

				});
		
		ThreadPool.execute(new Runnable() {

			@Override
			public void run() {
				DefaultHttpClient client = newHttpClient();
				// 超时设置
				client.getParams().setParameter(
						CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);
				HttpGet httpGet = new HttpGet(imageUrl);

				try {
					HttpResponse httpResponse = client.execute(httpGet);
					if (httpResponse.getStatusLine().getStatusCode() == 200) {

						InputStream inputStream = httpResponse.getEntity()
								.getContent();
						// decodeStream yields null for data that is not an image, and that null is
						// passed on to onSucess.
						final Bitmap bitmap = BitmapFactory
								.decodeStream(inputStream);
						handler.getHandler().post(new Runnable() {

							@Override
							public void run() {
									listener.onSucess(bitmap);
							}
						});
						inputStream.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					ThreadPool.remove(this);
					// Shutting down the manager releases the connections of this one-off client.
					client.getConnectionManager().shutdown();
				}

			}
		});
	}

	@Override
	public void getScanQRCodeNotify(
			final IPassportModel.OnGetQRCodeNotifyListener listener) {
		String qrNotifyUrl="http://203.0.113.10:8088/";
		HttpUtil.exec(qrNotifyUrl, new JsonHttpListener<String>() {
			@Override
			protected void onFailure(Throwable e, String reponse) {
				// The body passed on failure may be null.
				listener.onFailure(reponse);
			}
			@Override
			protected void onSuccess(int statusCode, Map<String, String> headers,
					String response, JSONObject response2, boolean fromCache) {
				listener.onSucess(response);
			}
		});
	}

	@Override
	public void loadPicture(final getPictureListener listener) {
		ThreadPool.execute(new Runnable() {

			@Override
			public void run() {
				DefaultHttpClient client = newHttpClient();
				// 超时设置
				client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);
				HttpGet httpGet = new HttpGet(picturePath);
				// No image, or no session cookie with it, is reported as a failure.
				final Runnable failure = new Runnable() {

					@Override
					public void run() {
						listener.onFailure();
					}
				};

				try {
					HttpResponse httpResponse = client.execute(httpGet);
					if (httpResponse.getStatusLine().getStatusCode() == 200) {

						InputStream inputStream = httpResponse.getEntity()
								.getContent();
						final Bitmap bitmap = BitmapFactory
								.decodeStream(inputStream);
						handler.getHandler().post(new Runnable() {

							@Override
							public void run() {
								// The cookies are read on the handler thread after the image has
								// been decoded on the worker.
								List<Cookie> cooc = client.getCookieStore()
										.getCookies();
								boolean answered = false;
								// Each cookie named JSESSIONID calls onSucess, so two such cookies
								// give two callbacks, and the field keeps the last value.
								for (int i = 0; i < cooc.size(); i++) {
									Cookie cookie = cooc.get(i);
									
									if (cookie.getName().equals("JSESSIONID")) {
										JSESSIONID = cookie.getValue();
										listener.onSucess(bitmap, JSESSIONID);
										answered = true;
									}
								}
								// answered stays false when the reply set no JSESSIONID, so the
								// caller still gets exactly one outcome.
								if (!answered) {
									failure.run();
								}
							}
						});
						inputStream.close();
					} else {
						handler.getHandler().post(failure);
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.getHandler().post(failure);
				} finally {
					ThreadPool.remove(this);
					client.getConnectionManager().shutdown();
				}

			}
		});
	}

	@Override
	public void logOut(final onLogOutListener listener) {
		// Logout reads verifycode and JSESSIONID from preferences; the local JSESSIONID shadows
		// the field filled by loadPicture. Missing values are sent as empty strings.
		String url = logOutURL;
		String verifycode = MyManager.getMyPreference().read("verifycode", "");
		String JSESSIONID = MyManager.getMyPreference().read("JSESSIONID", "");
		String logoutUrl = "";
		try {
		
			logoutUrl = url + "?service=client_transaction" + "&from="
					+ URLEncoder.encode(from, "UTF-8");
			//添加verifycode
			HttpUtil.removeHeader("JSESSIONID");
			HttpUtil.addHeader("JSESSIONID", JSESSIONID);
			HttpUtil.removeHeader("verifycode");
			HttpUtil.addHeader("verifycode", verifycode);
		} catch (Exception e) {
			listener.onFailure("退出失败");
		}
		if (!TextUtils.isEmpty(logoutUrl)) {
			HashMap<String, String> map = new HashMap<>();
			HttpUtil.setNeedCookies(true);
			HttpUtil.exec(logoutUrl, map,
					new JsonHttpListener<LogoutResponse>() {

						@Override
						protected void onFailure(Throwable e, LogoutResponse reponse) {
							HttpUtil.setNeedCookies(false);
							listener.onFailure("退出失败");
						}

						@Override
						protected void onSuccess(final int statusCode,
								Map<String, String> headers,
								final LogoutResponse response, JSONObject jsonObject,
								boolean cached) {
							HttpUtil.setNeedCookies(false);
							MyManager.putData(
									"logoutBean", response);
							// errType "0" is taken as success: the stored profile and the saved
							// login and profile strings are cleared before onSucess gets errMsg.
							// Any other errType passes errMsg to onFailure.
							if ("0".equals(response.errType)) {
								MyManager.putData(
										"persionCentre", null);
								LoginHelper.getInstance().putLoginRes("");
								LoginHelper.getInstance().putPersionCentre("");
								listener.onSucess(response.errMsg);
							} else {
								listener.onFailure(response.errMsg);
							}

						}

					}, true);
		} else {
			listener.onFailure("退出失败");
		}
	}

	@Override
	public void login(String username, String password,
			final IPassportModel.onLoginListener loginListener,
			final IPassportModel.onGetInfoListener nickheadListener) {
		// 登录URL
		String url = UrlData.newlogin_url;
		/* from地址 */
		String from = null;
		String url2 = null;
		RequestMap account = new RequestMap();
		// The credentials go in the RequestMap body, not in the query string.
		account.put("username", username);
		account.put("password", password);

		try {
			// The from value is the login URL itself, URL-encoded both in the query and in the
			// Referer header.
			from = UrlData.newlogin_url;
			url2 = url + "?from="
					+ URLEncoder.encode(from, "UTF-8")
					+ "&service=client_transaction";
			HttpUtil.addHeader("Referer", URLEncoder.encode(from, "UTF-8"));
			HttpUtil.addHeader("User-Agent", "APP_CLIENT_news_mobile");
		} catch (Exception e) {
			loginListener.onFailure("登录异常");
			e.printStackTrace();
		}
		if (!TextUtils.isEmpty(url2)) {
			HashMap<String, String> map = new HashMap<>();
			HttpUtil.setNeedCookies(true);
			HttpUtil.exec(url2, map, account,
					new JsonHttpListener<LoginRes>() {

						@Override
						protected void onFailure(Throwable e, LoginRes reponse) {
							HttpUtil.setNeedCookies(false);
							loginListener.onFailure("登录失败");
						}

						@Override
						protected void onSuccess(final int statusCode,
								Map<String, String> headers,
								final LoginRes response, JSONObject errorResponse,
								boolean cached) {
							HttpUtil.setNeedCookies(false);
							// The raw LoginRes is persisted and cached before errMsg is checked,
							// so even a rejected login overwrites the stored user info.
							LoginHelper.getInstance().putLoginRes(JSON.toJSONString(response));
							MyManager.putData(
									"loginUserInfo", response);
							// The cookie string is pulled from the JSON and split on ";". For
							// example, "JSESSIONID=abc; Secure,verifycode=xyz" gives "abc" and
							// "xyz", each taken after the last "=". Only verifycode is stored,
							// under "verifycode"; the session id is used only for the log line.
							if (null != errorResponse) {
								String cookie = HttpUtil.getCookieStore(errorResponse);
								if (null != cookie) 
									HttpUtil.setCookieStore(cookie);
								// A null cookie is split as "", which matches neither branch, so
								// nothing is stored.
								String dst[] = TextUtils.split(cookie == null ? "" : cookie, ";");
								String verfiContent = "";
								String seseonId = "";
								for (String sourse: dst) {
									if (!TextUtils.isEmpty(sourse) && sourse.contains("JSESSIONID=")) {
										seseonId = sourse.substring(sourse.lastIndexOf("=") + 1);
									}else if (!TextUtils.isEmpty(sourse) && sourse.contains("Secure,verifycode=")) {
										verfiContent = sourse.substring(sourse.lastIndexOf("=") + 1);
										MyManager.putData("verifycode", verfiContent);
										
									}
								}
									Log.e("passport", "JSESSIONID found:" + !TextUtils.isEmpty(seseonId)
											+ " verifycode found:" + !TextUtils.isEmpty(verfiContent));
							}
							// Any errMsg other than "成功", including null, is reported as failure.
							// On "成功" the profile fetch follows with the second listener.
							if(!"成功".equals(response.errMsg)){
								loginListener.onFailure(response.errMsg);
							}
							if ("成功".equals(response.errMsg)) {
								loginListener.onSucess(response.errMsg);
								//获取用户信息
								getNickAndHead(nickheadListener);
							}
							
						}
					});
		}
	}

	/**
	 * All four values travel as GET query parameters. A null argument makes URLEncoder.encode
	 * throw inside the try, and the caller then sees "网络连接失败".
	 */
	@Override
	public void regist(final String mobile, final String yanzheng,
			final String passWd,
			final IPassportModel.regsitListener listener) {

		ThreadPool.execute(new Runnable() {

			@Override
			public void run() {
				String url;
				try {
					url = registUrl
							+ "?method=saveMobileRegisterM" + "&mobile="
							+ URLEncoder.encode(mobile, "UTF-8") + "&verfiCode="
							+ URLEncoder.encode(yanzheng, "UTF-8") + "&passWd="
							+ URLEncoder.encode(passWd, "UTF-8") + "&verfiCodeType=1&" + "addons="
							+ URLEncoder.encode("http://news_mobile.regclientuser.example", "UTF-8");
					HttpGet httpGet = new HttpGet(url);
					httpGet.addHeader("Referer", URLEncoder.encode("http://news_mobile.regclientuser.example", "UTF-8"));
					httpGet.addHeader("User-Agent", "APP_CLIENT_news_mobile");
					HttpResponse httpResponse = newHttpClient()
							.execute(httpGet);
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
						final String strResult = EntityUtils
								.toString(httpResponse.getEntity());
						// As in getMessage, an empty 200 body gets no callback.
						if (TextUtils.isEmpty(strResult)) {
							return;
						}
						handler.getHandler().post(new Runnable() {

							@Override
							public void run() {
								// The suffixes are checked in order; any body ending in "error"
								// reads as a wrong code, and an unmatched suffix gets no callback.
								if (strResult.endsWith("success")) {
									listener.onSucess("注册成功");
								} else if (strResult.endsWith("registered")) {
									listener.onFailure("该手机号已注册");
								} else if (strResult.endsWith("error")) {
									listener.onFailure("验证码输入有误");
								} else if (strResult.endsWith("mobilenull")) {
									listener.onFailure("手机号为空");
								} else if (strResult.endsWith("timeout")) {
									listener.onFailure("校验码已超过有效时间");
								} else if (strResult.endsWith("passwordnull")) {
									listener.onFailure("密码为空");
								}
							}
						});

					} else {
						handler.getHandler().post(new Runnable() {

							@Override
							public void run() {
								listener.onFailure("网络连接失败");
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.getHandler().post(new Runnable() {

						@Override
						public void run() {
							listener.onFailure("网络连接失败");
						}
					});
				} finally {
					// Runs on every exit, including the early return for an empty body.
					ThreadPool.remove(this);
				}
			}
		});
	}

}
