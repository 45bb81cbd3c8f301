/*
 * Account page that switches between a logged-in view (avatar, nickname, logout label) and a
 * logged-out view (login prompt, register label), based on the "persionCentre" entry held by
 * MyManager. Its items open the login dialog, register or log out, open the collect and play
 * record lists, or open profile screens. Logout sends the stored session headers with a request.
 * LogoutResponseCallback then posts 4020 to LoginResultHandler, which redraws through initData.
 * The show methods write views found in initView, so initView must run before initData.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;

import wd.android.app.R;
import wd.android.app.global.UrlData;
import wd.android.app.bean.PersionCentre;
import wd.android.app.ui.activity.MyCollectRecordActivity;
import wd.android.app.ui.activity.MyProfileActivity;
import wd.android.app.ui.fragment.dialog.LoginDialog2;
import wd.android.app.ui.fragment.dialog.RegistDialog2;
import wd.android.app.tool.Utility;
import wd.android.app.ui.view.RoundImageView;
import wd.android.common.http.HttpUtil;
import wd.android.custom.MyManager;
import wd.android.framework.ui.FragmentHelper;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MyLog;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsMyFragment extends MyBaseFragment implements View.OnClickListener {

	/**
	 * Used for toasts, dialogs and starting activities.
	 */
	Context context;

	public TextView mClickLogin;
	public RoundImageView mLoginHead;
	public ImageView mLoginBg;
	public TextView mUserId;
	public TextView mRegistTitle;
	RadioButton tabButton;
	LoginDialog2 loginDialog;

	/**
	 * radioButton is the page's tab; DOWN from it goes to the login item and BACK returns focus to
	 * it.
	 */
	public CctvNewsMyFragment(Context context, FragmentHelper fragmentHelper,
			RadioButton radioButton) {
		this.context = context;
		this.tabButton = radioButton;
	}

	/**
	 * Shared by the login dialog and the logout flow; it receives what codes 4019, 4020 and 4022.
	 */
	MyHandler loginHandler = new LoginResultHandler(this);

	@Override
	public void initData(Bundle savedInstanceState) {
		PersionCentre mPersionCentre = (PersionCentre) MyManager.getData("persionCentre");
		// Counts as logged in only when the entry exists, has content and has code 0.
		if (mPersionCentre != null && mPersionCentre.content != null && mPersionCentre.code == 0) {
			showLoggedInState(mPersionCentre);
		} else {
			showLoggedOutState();
		}
	}

	public void userLogout(String url, MyHandler handler) {
		requestLogout(url, handler);
	}

	/**
	 * The session id and verify code come from preferences, defaulting to empty. Each header is
	 * removed before it is added so only the current value is sent. The path carries
	 * service=client_transaction and a URL-encoded from address. If no path is built, a 4020
	 * message with arg1 1 reports the failed logout.
	 */
	private void requestLogout(String url, final MyHandler handler) {
		String verifyCode = MyManager.getMyPreference().read("verifycode", "");
		String JSESSIONID = MyManager.getMyPreference().read("JSESSIONID", "");
		String path = "";
		try {
			path = url + "?service=client_transaction&from="
					+ URLEncoder.encode("http://mobile.regclient.example", "UTF-8");
			MyLog.d("CctvNewsMyFragment path=" + path);
			HttpUtil.removeHeader("JSESSIONID");
			HttpUtil.addHeader("JSESSIONID", JSESSIONID);
			HttpUtil.removeHeader("verifycode");
			HttpUtil.addHeader("verifycode", verifyCode);
		} catch (Exception e) {
			if (loginHandler != null) {
				Message msg = loginHandler.getHandler().obtainMessage();
				msg.what = 4020;
				msg.arg1 = 1;
				msg.sendToTarget();
			}
		}
		if (!TextUtils.isEmpty(path)) {
			HttpUtil.exec(getActivity(), path, null, null, new LogoutResponseCallback(this), true);

		} else {
			if (loginHandler != null) {
				Message msg = loginHandler.getHandler().obtainMessage();
				msg.what = 4020;
				msg.arg1 = 1;
				msg.sendToTarget();
			}
		}
	}

	/**
	 * Loads the user's avatar into the round image and shows the nickname; the login prompt is
	 * hidden but still takes its space.
	 */
	private void showLoggedInState(PersionCentre mPersionCentre) {
		String datas = "退出账户";
		mRegistTitle.setText(datas);
		mClickLogin.setVisibility(View.INVISIBLE);
		mLoginBg.setBackgroundResource(2130837623);
		MyManager.getAsyncImageManager().loadImage(mPersionCentre.content.userface, mLoginHead);
		mLoginHead.setVisibility(View.VISIBLE);
		mUserId.setText(mPersionCentre.content.nickname);
		mUserId.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides avatar and nickname and shows the login prompt with the register label.
	 */
	private void showLoggedOutState() {
		String datas = "新用户注册";
		mRegistTitle.setText(datas);
		mClickLogin.setVisibility(View.VISIBLE);
		mLoginBg.setBackgroundResource(2130837624);
		mLoginHead.setVisibility(View.INVISIBLE);
		mUserId.setVisibility(View.INVISIBLE);
	}

	@Override
	public int getRootViewId() {
		return R.layout.cctvnews_loading_view;
	}

	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		tabButton.setNextFocusDownId(R.id.my_login_click);
		View loginClick = UIUtils.findView(rootView, R.id.my_login_click);
		View registAccount = UIUtils.findView(rootView, R.id.my_regist_account);
		View collectList = UIUtils.findView(rootView, R.id.my_collect_records);
		View recordList = UIUtils.findView(rootView, R.id.my_play_records);
		View profile = UIUtils.findView(rootView, R.id.my_profile);
		View security = UIUtils.findView(rootView, R.id.my_security);
		View accountSettings = UIUtils.findView(rootView, R.id.my_account_settings);

		mRegistTitle = UIUtils.findView(rootView, R.id.my_regist_account_title);
		mUserId = UIUtils.findView(rootView, R.id.my_login_success_user_id);
		mClickLogin = UIUtils.findView(rootView, R.id.my_login_click_click);
		mLoginBg = UIUtils.findView(rootView, R.id.my_login_click_bg);
		mLoginHead = UIUtils.findView(rootView, R.id.my_login_click_img);
		mLoginHead.setBorderInsideColor(0xfffffffe);
		mLoginHead.setBorderOutsideColor(0xff3bafda);
		mLoginHead.setBorderThickness((int) context.getResources().getDimension(
				R.dimen.dimen_size_2));

		loginClick.setOnClickListener(this);
		registAccount.setOnClickListener(this);
		collectList.setOnClickListener(this);
		recordList.setOnClickListener(this);
		profile.setOnClickListener(this);
		security.setOnClickListener(this);
		accountSettings.setOnClickListener(this);

		// Each item is paired with its own indicator, shown while the item has focus and GONE
		// otherwise; a null indicator is ignored.
		bindFocusHighlight(loginClick, UIUtils.findView(rootView, R.id.leftFouse0), 0);
		bindFocusHighlight(registAccount, UIUtils.findView(rootView, R.id.leftFouse1), 1);
		bindFocusHighlight(collectList, UIUtils.findView(rootView, R.id.leftFouse2), 2);
		bindFocusHighlight(recordList, UIUtils.findView(rootView, R.id.leftFouse3), 3);
		bindFocusHighlight(profile, UIUtils.findView(rootView, R.id.leftFouse4), 4);
		bindFocusHighlight(security, UIUtils.findView(rootView, R.id.leftFouse5), 5);
		bindFocusHighlight(accountSettings, UIUtils.findView(rootView, R.id.leftFouse6), 6);

	}

	private void bindFocusHighlight(View target, final View focusIndicator, final int position) {
		target.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (focusIndicator != null) {
					focusIndicator.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
				}
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		// Ids that match no case are ignored.
		switch (v.getId()) {
		case R.id.my_login_click:
			showLoginDialog();
			break;
		case R.id.my_regist_account:
			onAccountClick();
			break;
		case R.id.my_collect_records:
			openCollectList();
			break;
		case R.id.my_play_records:
			openRecordList();
			break;
		case R.id.my_profile:
			openProfile();
			break;
		case R.id.my_security:
			openSecurity();
			break;
		case R.id.my_account_settings:
			openAccountSettings();
			break;
		}
	}

	/**
	 * Only code is checked here, not content, so an entry with code 0 is treated as logged in and
	 * the click logs out; otherwise the register dialog opens.
	 */
	private void onAccountClick() {
		PersionCentre mPersionCentre = (PersionCentre) (MyManager.getData("persionCentre"));
		if (mPersionCentre != null && mPersionCentre.code == 0) {
			userLogout(UrlData.logout_url, loginHandler);
		} else {
			RegistDialog2 mRegistDialog2 = new RegistDialog2(context);
			mFragmentHelper.showDialog(null, mRegistDialog2);
		}
	}

	private void openCollectList() {
		Utility.startActivity(context, MyCollectRecordActivity.class,
				MyCollectRecordActivity.CollectRecordType.Collect);
	}

	private void openRecordList() {
		Utility.startActivity(context, MyCollectRecordActivity.class,
				MyCollectRecordActivity.CollectRecordType.Record);
	}

	/**
	 * The three profile screens differ only by the int passed to MyProfileActivity.
	 */
	private void openProfile() {
		Utility.startActivity(context, MyProfileActivity.class, 5);
	}

	private void openSecurity() {
		Utility.startActivity(context, MyProfileActivity.class, 8);
	}

	private void openAccountSettings() {
		Utility.startActivity(context, MyProfileActivity.class, 4);
	}

	/**
	 * A logged-in user gets a toast instead of a second login dialog; otherwise a fresh dialog is
	 * built with loginHandler so it can report back.
	 */
	private void showLoginDialog() {
		PersionCentre mPersionCentre = (PersionCentre) (MyManager.getData("persionCentre"));
		if (mPersionCentre != null && mPersionCentre.code == 0) {
			Toast.makeText(context, "亲,您已经登陆了!", Toast.LENGTH_SHORT).show();
		} else {
			loginDialog = new LoginDialog2(loginHandler);
			loginDialog.setContext(context);
			mFragmentHelper.showDialog(null, loginDialog);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the page is hidden, every key goes straight to the base class.
		if (!userVisible) {
			return super.onKeyDown(keyCode, event);
		}

		switch (keyCode) {

		// The first BACK press away from the tab only moves focus to it; once the tab has focus,
		// BACK falls through to the base class.
		case KeyEvent.KEYCODE_BACK:
			if (!tabButton.hasFocus()) {
				tabButton.requestFocus();
				return true;
			}
			break;

		default:
			return super.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	private boolean userVisible;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Kept so onKeyDown can tell whether this page is showing.
		userVisible = isVisibleToUser;
	}

	/**
	 * Login and logout results: the page is redrawn from the stored "persionCentre" (what 4022
	 * after the user info, what 4020 after a logout); a failed login (what 4019) or logout (arg1 1)
	 * is told in a toast.
	 */
	static class LoginResultHandler extends MyHandler {
		final CctvNewsMyFragment fragment;

		LoginResultHandler(CctvNewsMyFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void handleMsg(Message msg) {
			switch (msg.what) {
			case 4019:
				Toast.makeText(fragment.context, "登录失败", Toast.LENGTH_SHORT).show();
				break;
			case 4020:
				if (msg.arg1 == 1) {
					Toast.makeText(fragment.context, "退出失败", Toast.LENGTH_SHORT).show();
				}
				// The page is redrawn after every logout result, failed or not, so it always
				// matches the stored entry.
				fragment.initData(null);
				break;
			case 4022:
				fragment.initData(null);
				break;
			}
		}
	}

	/** A logout that went through drops the stored user; either way the handler hears of it. */
	static class LogoutResponseCallback extends AsyncHttpResponseHandler {
		final CctvNewsMyFragment fragment;

		LogoutResponseCallback(CctvNewsMyFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			// The stored user is cleared before the message is posted, so the redraw in
			// LoginResultHandler shows the logged-out view.
			MyManager.putData("persionCentre", null);
			fragment.loginHandler.obtainMessage(4020, 0, 0).sendToTarget();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			// arg1 1 marks the failure, so the handler shows the failed-logout toast.
			fragment.loginHandler.obtainMessage(4020, 1, 0).sendToTarget();
		}
	}
}
