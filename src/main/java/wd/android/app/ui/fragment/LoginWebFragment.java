/*
 * Login panel that shows a web page in a WebView, with a progress bar and loading and error
 * layouts. initView sets up the WebView (initial zoom, no scroll bars, cache, JavaScript,
 * single-column layout) and loads the URL from the constructor. The chrome client, view client,
 * handler and runnables are separate classes that take this fragment, so they can reach its
 * package-visible fields and methods. Results are passed to the listener set by
 * setOnLoginWebListener.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import wd.android.app.R;
import wd.android.app.bean.PersionCentre;
import wd.android.app.model.PassportModel;
import wd.android.custom.view.RotateView;
import wd.android.framework.BasePresenter;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class LoginWebFragment extends MyBaseFragment {

	private Context context;
	private WebView webView;
	ProgressBar progressBar;
	private RotateView rotateView;
	private View topView;
	private View bottomView;
	private RelativeLayout loadingLayout;
	RelativeLayout errorLayout;

	public LoginWebFragment(Context context, String url) {
		this.context = context;
		this.url = url;
	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}

	String url;

	@Override
	public int getRootViewId() {
		return R.layout.login_web_zyw;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Uses progressBar, which initView binds, so initView must run first; progress counts from
		// 0 to 100.
		progressBar.setMax(100);
	}

	@SuppressLint("NewApi")
	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		webView = (WebView) UIUtils.findView(rootView, R.id.login_web_view);
		progressBar = (ProgressBar) UIUtils.findView(rootView,
				R.id.web_load_progressbar);
		loadingLayout = (RelativeLayout) UIUtils.findView(rootView,
				R.id.login_progress_in);
		errorLayout = (RelativeLayout) UIUtils.findView(rootView,
				R.id.error_page);
		topView = UIUtils.findView(rootView, R.id.top_progressbar);
		bottomView = UIUtils.findView(rootView, R.id.bottom_progressbar);
		rotateView = (RotateView) UIUtils.findView(rootView,
				R.id.roll_vertical_text);
		// The initial scale is given in percent, so 170 starts the page at 170 percent zoom.
		webView.setInitialScale(170);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setVerticalScrollBarEnabled(false);
		webView.getSettings().setAppCacheEnabled(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.setWebChromeClient(new LoginWebChromeClient(this));
		initWebView(url);
	}

	public void initWebView(String targetUrl) {
		webView.loadUrl(targetUrl);
		// Calling initWebView again loads the new URL and installs a fresh view client for it.
		webView.setWebViewClient(new LoginWebViewClient(this));
	}

	String logTag = "LoginWebFragment";
	boolean loaded = true;
	OnLoginWebListener listener;

	/**
	 * 进度控制
	 */
	final void animateProgress(final int newProgress) {

		// Progress only moves forward: a target at or below the current value starts nothing.
		// Otherwise a new thread runs DelayedMessageRunnable with the target value.
		if (progressBar.getProgress() < newProgress) {
			new Thread(new DelayedMessageRunnable(this, newProgress)).start();
		}
	}

	public void getNickName() {
		Log.d("xyz", "============================");
		// Each call creates a new PassportModel; the result goes to LoginWebInfoListener, which
		// holds this fragment.
		new PassportModel(context)
				.getNickAndHead(new LoginWebInfoListener(this));
	}

	int countdown = 5;
	MyHandler handler = new LoginWebHandler(this);

	Runnable runnable = new LoginWebInitRunnable(this);

	public interface OnLoginWebListener {
		public void onSucess(PersionCentre personCentre);

		public void onFailure();
	}

	public void setOnLoginWebListener(OnLoginWebListener listener) {
		this.listener = listener;
	}
}
