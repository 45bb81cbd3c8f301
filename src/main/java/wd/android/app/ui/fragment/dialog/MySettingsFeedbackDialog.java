/*
 * Single-box feedback dialog. Submit trims the text and, if anything is left, posts it under
 * "data" to the feedback URL and closes at once, without waiting for the reply.
 * ContentSubmitCallback then toasts success or failure through the context that the constructor
 * supplied. Back closes the dialog, and an empty submit only shows a toast.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Map;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;

import wd.android.app.R;
import wd.android.app.global.UrlData;
import wd.android.common.http.HttpUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class MySettingsFeedbackDialog extends MyBaseDialog implements
		DialogInterface.OnKeyListener, View.OnClickListener {
	private TextView titleView;
	/**
	 * Given by the constructor; the reply toasts use it even after the dialog has closed.
	 */
	Context context;

	LinearLayout submitButton;

	private String content;
	private EditText contentEdit;

	public MySettingsFeedbackDialog(Context c) {
		context = c;
	}

	@Override
	public boolean cancelable() {
		return true;
	}

	@Override
	public int displayWindowLocation() {
		return Gravity.CENTER;
	}

	@Override
	public int getConvertViewId() {
		return R.layout.vote_opinion_dialog2;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	@Override
	public void onClick(View v) {
		// Each click also registers this listener on the title, so later title clicks arrive here
		// and fall to default.
		titleView.setOnClickListener(this);
		switch (v.getId()) {

		case R.id.submit_btn:
			content = contentEdit.getText().toString().trim();
			if (!TextUtils.isEmpty(content)) {
				// Posted before dismiss; the callback holds the dialog, so its toasts still run
				// after closing.
				submitContent();

				dismiss();
			
			} else {
				Toast.makeText(context, "请提交有效内容或返回", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}

	private void submitContent() {
		String url = UrlData.feedback_url;
		Map<String, Object> params = ObjectUtil.newHashMap();
		params.put("data", content);
		// The body is a map with one entry, "data", holding the trimmed text; e.g. "  slow video "
		// is sent as "slow video".
		HttpUtil.postContent(url, new ContentSubmitCallback(this), params);
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back closes the dialog but returns false, so the event is not consumed.
		case KeyEvent.KEYCODE_BACK:
			dismiss();
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public void setupData(
			Bundle savedInstanceState) {
	}

	@Override
	public void setupView(View convertView, Bundle savedInstanceState) {
		getDialog().setOnKeyListener(this);
		contentEdit = (EditText) UIUtils.findView(convertView,
				R.id.opinion_detail);
		titleView = (TextView) UIUtils.findView(convertView,
				R.id.opinion_text);
		titleView.setText("提交我的意见&反馈");
		submitButton = (LinearLayout) UIUtils.findView(convertView, R.id.submit_btn);
		
		submitButton.setOnClickListener(this);
		submitButton.setOnFocusChangeListener(new ContentSubmitFocusListener(this));
	}

	/** The dialog closes on submit; the reply only tells whether the content arrived. */
	static class ContentSubmitCallback extends AsyncHttpResponseHandler {
		final MySettingsFeedbackDialog dialog;

		ContentSubmitCallback(MySettingsFeedbackDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			// Toasts on any success status without reading the body.
			Toast.makeText(dialog.context, "提交成功", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			Toast.makeText(dialog.context, "提交失败", Toast.LENGTH_SHORT).show();
		}
	}

	/** The submit button shows itself selected while it has focus. */
	static class ContentSubmitFocusListener implements View.OnFocusChangeListener {
		final MySettingsFeedbackDialog dialog;

		ContentSubmitFocusListener(MySettingsFeedbackDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			dialog.submitButton.setSelected(hasFocus);
		}
	}
}
