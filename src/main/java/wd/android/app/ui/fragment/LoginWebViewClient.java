/*
 * Handles navigation in the login web view. A URL that does not start with the login page address
 * is loaded in the same view, and the cookies already stored for it are searched for a session id,
 * a user sequence id and a verify code. The user id is saved as JSON through LoginHelper and as an
 * object in MyManager, and the fragment is then asked to fetch the nickname. Returning true means
 * the WebView never loads a URL by itself here, so a URL starting with the login page address is
 * not loaded at all.
 */
package wd.android.app.ui.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;

import wd.android.app.model.LoginRes;
import wd.android.app.helper.LoginHelper;
import wd.android.custom.MyManager;

class LoginWebViewClient extends WebViewClient {
    final LoginWebFragment fragment;

    LoginWebViewClient(LoginWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith("http://reg.cctv.com/login.html")) {
            Log.d("dev", "shouldOverrideUrlLoading url = " + url);
            String cookie = CookieManager.getInstance().getCookie(url);
            Log.d("dev", "Cookies received = " + (cookie != null));
            view.loadUrl(url);
            LoginRes res = new LoginRes();
            String verifycodeStr = "";
            String jSessionId = "";
            if (cookie != null) {
                // Each cookie part is matched by substring in a fixed order, so a part containing
                // JSESSIONID= is taken as the session id even if it also names another key.
                String[] tempCookies = TextUtils.split(cookie, ";");
                for (String curCookie : tempCookies) {
                    if (!TextUtils.isEmpty(curCookie)
                            && curCookie.contains("JSESSIONID=")) {
                        // The value is the text after the last '=', so " userSeqId=42" gives "42".
                        int index = curCookie.lastIndexOf("=");
                        jSessionId = curCookie.substring(index + 1);
                    } else if (!TextUtils.isEmpty(curCookie) && curCookie.contains("userSeqId=")) {
                        int index = curCookie.lastIndexOf("=");
                        res.user_seq_id = curCookie.substring(index + 1);
                    } else if (!TextUtils.isEmpty(curCookie) && curCookie.contains("verifycode=")) {
                        int index = curCookie.lastIndexOf("=");
                        verifycodeStr = curCookie.substring(index + 1);
                        // The verify code is also stored in MyManager under "verifycode", in
                        // addition to being logged.
                        MyManager.putData("verifycode", verifycodeStr);
                    }
                }
                Log.e("dev", "JSESSIONID received:" + !TextUtils.isEmpty(jSessionId) + " verifycode received:"
                        + !TextUtils.isEmpty(verifycodeStr));
            }
            // Runs even when no cookie arrived, in which case user_seq_id keeps the value LoginRes
            // starts with.
            LoginHelper.getInstance().putLoginRes(
                    JSON.toJSONString(res));
            MyManager.putData("loginUserInfo", res);
            this.fragment.getNickName();
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
}
