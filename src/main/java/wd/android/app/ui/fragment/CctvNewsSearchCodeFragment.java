/*
 * Shows a fixed QR code image: initView finds the image view and posts a task through the handler,
 * which sets the drawable later from the handler's queue instead of inside initView. The handler
 * exists only to post that task; its handleMessage ignores every message.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import cn.ixtato.player.util.MyHandler;

import wd.android.app.R;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsSearchCodeFragment extends MyBaseFragment {


	ImageView qrCodeView;

	  /**
	   * Built at construction, so the handler is ready when initView posts.
	   */
	  MyHandler handler = new QrCodeHandler(this);

	Context context;

	public CctvNewsSearchCodeFragment(Context context) {
		super();
		this.context = context;
	}


	@Override
	public int getRootViewId() {
		return R.layout.cctv_news_search_code;
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	@Override
	public void initView(View self, Bundle savedInstanceState) {
		qrCodeView = (ImageView) UIUtils.findView(self, R.id.iv_search_qrcode);
		// 显示二维码
		handler.getHandler().postDelayed(new ShowQrCodeTask(this), 1);
	}

	/** Holds the fragment for the posted task; it gets no messages. */
	static class QrCodeHandler extends MyHandler {
		final CctvNewsSearchCodeFragment fragment;

		QrCodeHandler(CctvNewsSearchCodeFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void handleMessage(Message msg) {
		}
	}

	/** Shows the fixed search QR code, as SearchCodeFragment does. */
	static class ShowQrCodeTask implements Runnable {
		final CctvNewsSearchCodeFragment fragment;

		ShowQrCodeTask(CctvNewsSearchCodeFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void run() {
			fragment.qrCodeView.setBackgroundResource(R.drawable.sta_code);
		}
	}
}
