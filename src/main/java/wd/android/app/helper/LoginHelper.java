/*
 * Stores login state in one private preferences file: the login result and the personal-centre
 * data as JSON text, plus account and password strings. The getters parse the JSON back into
 * LoginRes or PersionCentre, or return a fresh empty object when nothing is stored.
 * onLogoutSuccess clears the user id held by TrackerHelper and blanks the stored JSON and
 * password, but keeps the account.
 */
package wd.android.app.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import wd.android.app.model.LoginRes;
import wd.android.app.bean.PersionCentre;
import wd.android.custom.MainApp;

public class LoginHelper {
	private static final String LOGIN_SHARED = "login_shaerd";
	private static final String LOGIN_USER_ACCOUNT_KEY = "user_account";
	private static final String LOGIN_USER_PASSWORD_KEY = "user_password";
	private static final String LOGIN_USERINFO_KEY = "loginUserInfo";
	private static final String PERSIONCENTRE_KEY = "persionCentreInfo";
	private static LoginHelper instance;
	private Context context = MainApp.context;
	/**
	 * preferences is built from context in its initializer, so context must be declared above it.
	 * Every put method reuses the one editor, and commit writes synchronously.
	 */
	private SharedPreferences preferences = context.getSharedPreferences(LOGIN_SHARED, Context.MODE_PRIVATE);
	private SharedPreferences.Editor editor = preferences.edit();

	private LoginHelper() {
	}

	public static LoginHelper getInstance() {
		if (instance == null) {
			instance = new LoginHelper();
		}
		return instance;
	}

	/**
	 * 获取登录结果
	 * 
	 * @return loginRes
	 */
	public LoginRes getLoginRes() {
		String result = preferences.getString(LOGIN_USERINFO_KEY, "");
		LoginRes loginRes = new LoginRes();
		if (!TextUtils.isEmpty(result)) {
			// The empty string is the "nothing saved" marker that onLogoutSuccess writes, so it is
			// checked here and never handed to the JSON parser.
			loginRes = JSON.parseObject(result, LoginRes.class);
		}
		return loginRes;
	}

	/**
	 * 获取个人中心结果
	 * 
	 * @return persionCentre
	 */
	public PersionCentre getPersionCentre() {
		String result = preferences.getString(PERSIONCENTRE_KEY, "");
		PersionCentre persionCentre = new PersionCentre();
		if (!TextUtils.isEmpty(result)) {
			persionCentre = JSON.parseObject(result, PersionCentre.class);
		}
		return persionCentre;
	}

	/**
	 * 获取用户帐号
	 * 
	 * @return account
	 */
	public String getUserAccount() {
		return preferences.getString(LOGIN_USER_ACCOUNT_KEY, "");
	}

	/**
	 * 获取用户密码
	 * 
	 * @return psw
	 */
	public String getUserPassword() {
		return preferences.getString(LOGIN_USER_PASSWORD_KEY, "");
	}

	/**
	 * 判断登录信息(用户id和昵称)是否都为空
	 */
	public boolean isLoginSucess() {
		String userid = getLoginRes().usrid;
		String nickname = getPersionCentre().content.nickname;
		if (!TextUtils.isEmpty(userid) || !TextUtils.isEmpty(nickname)) {
			return false;
		} else {
			return true;
		}
	}

	public void onLoginSuccess() {
		// 保存user_seq_id到TrackerHelper
		TrackerHelper.setTrackerUserId(getLoginRes().user_seq_id);
	}

	public void onLogoutSuccess() {
		// 清空保存在TrackerHelper中的user_seq_id
		TrackerHelper.setTrackerUserId("");
		// 清空保存在preferences中的登陆信息
		putLoginRes("");
		putPersionCentre("");
		// The account is left stored, so getUserAccount still returns it after logout.
		putUserPassword("");
	}

	/**
	 * 保存登录结果
	 * 
	 * @param loginRes
	 */
	public void putLoginRes(String loginRes) {
		editor.putString(LOGIN_USERINFO_KEY, loginRes);
		editor.commit();
	}

	/**
	 * 保存个人中心结果
	 * 
	 * @param persionCentre
	 */
	public void putPersionCentre(String persionCentre) {
		editor.putString(PERSIONCENTRE_KEY, persionCentre);
		editor.commit();
	}

	/**
	 * 保存用户帐号
	 * 
	 * @param account
	 */
	public void putUserAccount(String account) {
		editor.putString(LOGIN_USER_ACCOUNT_KEY, account);
		editor.commit();
	}

	/**
	 * 保存用户密码
	 * 
	 * @param psw
	 */
	public void putUserPassword(String psw) {
		editor.putString(LOGIN_USER_PASSWORD_KEY, psw);
		editor.commit();
	}
}
