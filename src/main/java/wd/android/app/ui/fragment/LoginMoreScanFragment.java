/*
 * QR-code login panel. initView binds the views and shows a locally generated placeholder code.
 * initData then asks the presenter for the real code and runs the QR refresh task and the
 * scan-notify task once each; both tasks take this fragment. Presenter callbacks swap in the
 * fetched bitmap or show a notice, and getNickName fetches the user's profile. onDestroyView
 * removes both tasks from the handler, so no pending run fires after the views are gone.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.app.bean.PersionCentre;
import wd.android.app.model.PassportModel;
import wd.android.app.presenter.LoginMoreScanFragmentPresenter;
import wd.android.app.tool.MakeQRCodeUtil;
import wd.android.app.ui.interfaces.ILoginMoreScanFragmentView;
import wd.android.custom.view.RotateView;
import wd.android.framework.BasePresenter;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class LoginMoreScanFragment extends MyBaseFragment implements
		ILoginMoreScanFragmentView {

	private Context context;

	public LoginMoreScanFragment(Context context) {
		this.context = context;
	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		// A presenter is built only when this fragment has none yet; otherwise the given one is
		// cast and rebound to the context and this view.
		if (this.presenter == null) {
			this.presenter = new LoginMoreScanFragmentPresenter(context, this);
		} else {
			this.presenter = (LoginMoreScanFragmentPresenter) presenter;
			this.presenter.setParam(context, this);
		}
		return this.presenter;
	}

	LoginMoreScanFragmentPresenter presenter;
	private ImageView qrImageView;
	private RotateView rotateView;
	private View loadingView;
	private View placeholderView;
	private TextView notifyText;

	private String logTag = "LoginWebFragment";

	@Override
	public int getRootViewId() {
		return R.layout.login_more_scan_zyw;
	}

	Runnable nickRunnable = new LoginScanNotifyTask(this);
	Runnable qrRunnable = new QrCodeRefreshTask(this);

	@Override
	public void initData(Bundle savedInstanceState) {
		// The presenter request goes out first; then each task runs once, synchronously on this
		// thread.
		presenter.getQRCode();
		qrRunnable.run();
		nickRunnable.run();
	}

	OnLoginMoreScanListener scanListener;

	@SuppressLint("NewApi")
	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		qrImageView = (ImageView) UIUtils.findView(rootView, R.id.modle_qr_iv);
		loadingView = UIUtils.findView(rootView, R.id.login_progress_in);
		rotateView = (RotateView) UIUtils.findView(rootView,
				R.id.roll_vertical_text);
		placeholderView = UIUtils.findView(rootView, R.id.layout_placeholder);
		// A 200x200 placeholder code appears at once, and dispQRCodeSucess replaces it with the
		// fetched one.
		Bitmap bmp = MakeQRCodeUtil.makeQRImage("www.baidu.com", 200, 200);
		loadingView.setVisibility(View.INVISIBLE);
		qrImageView.setImageBitmap(bmp);
	}

	@Override
	public void dispQRCodeSucess(Bitmap bmp) {
		qrImageView.setImageBitmap(bmp);
		loadingView.setVisibility(View.INVISIBLE);
	}

	MyHandler handler = new LoginMoreScanHandler(this);
	private int retryCount = 10;

	@Override
	public void dispQRCodeFailure() {
	}

	@Override
	public void dispQRCodeNotify(String toastText) {
		// Ignored when notifyText has not been bound.
		if (notifyText != null) {
			notifyText.setText(toastText);
		}
	}

	public void getNickName() {
		// Each call creates a new PassportModel; the result goes to LoginMoreScanInfoListener,
		// which holds this fragment.
		new PassportModel(context)
				.getNickAndHead(new LoginMoreScanInfoListener(this));
	}

	public interface OnLoginMoreScanListener {
		public void onSucess(PersionCentre personCentre);

		public void onFailure();
	}

	public void setOnLoginMoreScanListener(OnLoginMoreScanListener scanListener) {
		this.scanListener = scanListener;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Removing both tasks here stops queued runs from touching released views.
		handler.getHandler().removeCallbacks(qrRunnable);
		handler.getHandler().removeCallbacks(nickRunnable);
	}

}
