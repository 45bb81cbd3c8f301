/*
 * Checks phone numbers and passwords with regular expressions. Its singleton also attaches shared
 * PhoneNumberWatcher and PasswordWatcher instances to EditText fields.
 */
package wd.android.app.helper;

import android.content.Context;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wd.android.custom.MainApp;

/**
 * 护照逻辑处理助手
 *
 */
public class PassportHelper {

	private static PassportHelper instance = null;

	Context context = MainApp.context;
	
	/**
	 * The watchers are created once and receive this helper, so every field passed to
	 * setPhoneWatcher or setPasswordWatcher shares one watcher.
	 */
	private PhoneNumberWatcher phoneWatcher=new PhoneNumberWatcher(this);
	
	private PasswordWatcher passwordWatcher=new PasswordWatcher(this);

	private PassportHelper() {
	}
	
	public static PassportHelper getInstance() {
		if (instance == null) {
			instance = new PassportHelper();
		}
		return instance;
	}

	public static boolean checkFirstTwoPhone(String phone) {
		//判断前两位的规则正则
		Pattern p =Pattern.compile("^(13|14|15|17|18)\\d{0}$");
		Matcher m = p.matcher(phone);
		return m.matches();
		
	}

	public static boolean checkPhone(String phone) {
		//判断全号码的规则正则
		Pattern p =Pattern.compile("^(13|14|15|17|18)\\d{9}$");
		Matcher m = p.matcher(phone);
		return m.matches();
		
	}

	/**
	 * 用户名(手机号码)是否数字
	 * 
	 * @param phoneNumber
	 * @return
	 */
	public boolean isPhoneNumMatch(String phoneNumber) {
		Pattern pattern = Pattern.compile("^[0-9_]+$");
		Matcher matcher = pattern.matcher(phoneNumber);
		return matcher.matches();

	}

	/**
	 * 密码是否数字,字母或下划线组成
	 * 
	 * @param pssword
	 * @return
	 */
	public boolean isPsswordMatch(String pssword) {
		Pattern pattern = Pattern.compile("^[0-9a-zA-Z_]+$");
		Matcher matcher = pattern.matcher(pssword);
		return matcher.matches();

	}

	public void setPasswordWatcher(EditText et) {
		et.addTextChangedListener(passwordWatcher);
	}
	
	public void setPhoneWatcher(EditText et) {
		et.addTextChangedListener(phoneWatcher);
	}
	
}
