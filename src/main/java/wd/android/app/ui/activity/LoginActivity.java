/*
 * Hosts the login screen: three option views (weixin QR, more scan methods, account input) beside
 * one fragment container, R.id.loginFragment. Focusing an option checks its CheckBox and unchecks
 * the other two, and clicking it replaces the container with the matching fragment, each created
 * lazily and cached. A boolean "intent_page" extra can open the registration fragment first. When
 * login completes, closeActivity returns the PersionCentre to the caller under the same extra key
 * with RESULT_OK.
 */
package wd.android.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import wd.android.app.R;
import wd.android.app.bean.PersionCentre;
import wd.android.app.global.UrlData;
import wd.android.app.ui.fragment.LoginInputFragment;
import wd.android.app.ui.fragment.LoginMoreScanFragment;
import wd.android.app.ui.fragment.LoginWebFragment;
import wd.android.app.ui.fragment.RegistFragment;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

public class LoginActivity extends MyBaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    private View weixinView;
    private View scanView;
    private View inputView;
    private CheckBox weixinCheckBox;
    private CheckBox scanCheckBox;
    private CheckBox inputCheckBox;

    private LoginWebFragment webFragment;
    private LoginMoreScanFragment moreScanFragment;
    private LoginInputFragment inputFragment;

    /**
     * Set from the launching intent and cleared after the first input click, so only that first
     * click opens registration and later clicks open the input form.
     */
    private boolean isRegistPage = false;
    private RegistFragment registFragment;

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        // No presenter is used; the behaviour lives in this activity and its fragments.
        return null;
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isRegistPage = getIntent().getBooleanExtra("intent_page", false);
        // Requesting focus and then clicking makes onFocusChange check the matching box and
        // onClick load the matching fragment, so the screen starts with the selection and the
        // content in agreement.
        if (isRegistPage) {
            inputView.requestFocus();
            inputView.performClick();
        } else {
            weixinView.requestFocus();
            weixinView.performClick();
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        weixinView = UIUtils.findView(view, R.id.weixinView);
        scanView = UIUtils.findView(view, R.id.scanView);
        inputView = UIUtils.findView(view, R.id.inputView);
        weixinCheckBox = (CheckBox) UIUtils.findView(view, R.id.weixinCheckBox);
        scanCheckBox = (CheckBox) UIUtils.findView(view, R.id.scanCheckBox);
        inputCheckBox = (CheckBox) UIUtils.findView(view, R.id.inputCheckBox);

        weixinView.setOnFocusChangeListener(this);
        scanView.setOnFocusChangeListener(this);
        inputView.setOnFocusChangeListener(this);
        weixinView.setOnClickListener(this);
        scanView.setOnClickListener(this);
        inputView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.weixinView:
                // The URL is only used when the web fragment is first created; later calls reuse
                // the cached fragment.
                showWeb(UrlData.login_weixin_qr_url);
                Log.d("xyz", "LoginActivity login_weixin_qr_url" + UrlData.login_weixin_qr_url);
                break;
            case R.id.scanView:
                showMoreScan();
                break;
            case R.id.inputView:
                if (isRegistPage) {
                    replaceRegistFragment();
                    isRegistPage = false;
                } else {
                    showInput("");
                }
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus changes nothing. The boxes change only when another option gains focus, so
        // the last focused option stays checked.
        if (hasFocus) {
            switch (v.getId()) {
                case R.id.weixinView:
                    weixinCheckBox.setChecked(true);
                    scanCheckBox.setChecked(false);
                    inputCheckBox.setChecked(false);
                    break;
                case R.id.scanView:
                    weixinCheckBox.setChecked(false);
                    scanCheckBox.setChecked(true);
                    inputCheckBox.setChecked(false);
                    break;
                case R.id.inputView:
                    weixinCheckBox.setChecked(false);
                    scanCheckBox.setChecked(false);
                    inputCheckBox.setChecked(true);
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the registration form is shown returns to the input form and consumes the
        // event. Right arrow is consumed while the web or scan fragment is shown, so focus cannot
        // move right. Other keys go to the superclass, and its result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK && registFragment != null && registFragment.isAdded()) {// 返回到输入框
            showInput("");
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                && ((webFragment != null && webFragment.isAdded()) || (moreScanFragment != null && moreScanFragment
                .isAdded()))) {
            return true;
        } else return super.onKeyDown(keyCode, event);
        // Reached only from the back-key branch, which always consumes the event.
        return true;
    }

    private void showMoreScan() {
        if (moreScanFragment == null) {
            moreScanFragment = new LoginMoreScanFragment(this);
        }
        // The isAdded check avoids replacing the container with the fragment already in it. The
        // listener is reattached before each replace.
        if (!moreScanFragment.isAdded()) {
            moreScanFragment.setOnLoginMoreScanListener(new LoginMoreScanCallback(this));
            mFragmentHelper.replace(null, R.id.loginFragment, moreScanFragment);
        }
    }

    private void showWeb(String url) {
        if (webFragment == null) {
            webFragment = new LoginWebFragment(this, url);
        }
        if (!webFragment.isAdded()) {
            webFragment.setOnLoginWebListener(new LoginWebCallback(this));
            mFragmentHelper.replace(null, R.id.loginFragment, webFragment);
        }
    }

    private void showInput(String account) {
        if (inputFragment == null) {
            // The account is fixed when the fragment is first created; later calls with another
            // account reuse the cached fragment unchanged.
            inputFragment = new LoginInputFragment(this, inputView, account);
        }
        if (!inputFragment.isAdded()) {
            inputFragment.setOnLoginFragmentListener(new LoginInputCallback(this));
            // Focus moves to the input option first, so its CheckBox is checked while the form is
            // shown.
            inputView.requestFocus();
            mFragmentHelper.replace(null, R.id.loginFragment, inputFragment);
        }
    }

    public void replaceRegistFragment() {
        if (registFragment == null) {
            registFragment = new RegistFragment(this, inputView);
        }
        if (!registFragment.isAdded()) {
            registFragment.setOnRegistFragmentListener(new RegistCallback(this));
            inputView.requestFocus();
            // Registration shares the container with the other three fragments, so showing it
            // removes whichever login fragment was there.
            mFragmentHelper.replace(null, R.id.loginFragment, registFragment);
        }
    }

    /**
     * The launching activity reads this result from the "intent_page" extra as a Serializable.
     */
    public void closeActivity(PersionCentre persionCentre) {
        Intent intent = new Intent();
        intent.putExtra("intent_page", persionCentre);
        this.setResult(RESULT_OK, intent);
        finish();
    }
}
