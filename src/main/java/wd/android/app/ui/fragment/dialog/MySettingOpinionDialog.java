/*
 * Feedback form with checkable feedback types, a content box and phone and email fields. setupView
 * shows six built-in types, then requests the server's list; FeedbackTypesCallback copies that
 * list into feedBackTypeList and rebuilds the checkboxes from it. On submit, buildRequestParams
 * pairs each checkbox with feedBackTypeList by index, onClick checks the input, and submitFeedback
 * posts the params. FeedbackSubmitCallback closes the dialog on errtype 0. onKey moves typing
 * focus between the content, phone and email rows for D-pad keys.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import androidx.gridlayout.widget.GridLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;

import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.global.UrlData;
import wd.android.app.bean.FeedBackRequest;
import wd.android.app.bean.FeedBackType;
import wd.android.app.bean.TypeResponse;
import wd.android.app.tool.GetVersionInfo;
import wd.android.app.tool.Utility;
import wd.android.common.http.HttpUtil;
import wd.android.common.http.JsonHttpListener;
import wd.android.framework.ui.FragmentHelper;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class MySettingOpinionDialog extends MyBaseDialog implements
		DialogInterface.OnKeyListener, View.OnClickListener {
	LinearLayout submitButton;
	Context context;
	private String tag = MySettingOpinionDialog.class.getSimpleName() + "";

	private LinearLayout typeContainer;
	private EditText contentEdit, telEdit, emailEdit;
	/**
	 * The six built-in types shown until the server list arrives; they are not copied into
	 * feedBackTypeList.
	 */
	private List<FeedBackType> feedBackTypes;
	boolean initialized;

	/**
	 * Filled only by FeedbackTypesCallback. buildRequestParams sizes the type id array from it, so
	 * until the server replies the array sent is empty.
	 */
	List<FeedBackType> feedBackTypeList = ObjectUtil.newArrayList();
	List<View> typeItemViews = ObjectUtil.newArrayList();
	/**
	 * One checkbox per shown type, in list order; index i has to match feedBackTypeList index i
	 * for buildRequestParams.
	 */
	private List<CheckBox> typeCheckBoxes = ObjectUtil.newArrayList();
	/**
	 * Indexes to re-check when the types are redrawn; cleared at the end of each redraw.
	 */
	private List<Integer> checkedTypeIndexes = ObjectUtil.newArrayList();
	private LinearLayout contentLayout;
	private LinearLayout telLayout;
	private LinearLayout emailLayout;

	/**
	 * Leaves context null; setupView then takes it from the inflated view.
	 */
	public MySettingOpinionDialog() {
	}

	public MySettingOpinionDialog(Context context, FragmentHelper fragmentHelper) {
		this.context = context;
	}

	MyHandler handler = new FeedbackResultHandler(this);

	/**
	 * typeid has one slot per server type. A checked box at index i gets that type's id as an int,
	 * and unchecked slots stay 0. Example: server types with ids "3" and "7", with only the second
	 * checked, give typeid {0, 7}.
	 */
	private RequestParams buildRequestParams() {
		int[] typeid = new int[feedBackTypeList.size()];
		for (int i = 0; i < typeCheckBoxes.size() && i < typeid.length; i++) {
			if (typeCheckBoxes.get(i).isChecked()) {
				typeid[i] = Utility.getIntFromString(feedBackTypeList.get(i)
						.getId());
			}
		}
		String content = contentEdit.getText().toString().trim();
		String tel = telEdit.getText().toString().trim();
		String email = emailEdit.getText().toString().trim();
		// These toasts only warn; onClick repeats the checks and decides whether to send.
		if (TextUtils.isEmpty(email) && TextUtils.isEmpty(tel)) {
			Toast.makeText(context, "至少输入一种联系方式", Toast.LENGTH_SHORT).show();
		}
		if (TextUtils.isEmpty(content)) {
			Toast.makeText(context, "反馈内容为空", Toast.LENGTH_SHORT).show();
		}

		StringBuffer b = new StringBuffer();
		for (int i = 0; i < typeid.length; i++) {
			String string = typeid[i] + "";
			if (!"0".equals(string)) {
				b.append(typeid[i] + ",");
			}

		}
		RequestParams requestParams = new RequestParams();
		requestParams.put("content", content);
		requestParams.put("tel", tel);
		requestParams.put("email", email);
		requestParams.put("appplat", "android");
		// Sent whole, including the zero slots of unchecked types.
		requestParams.put("typeid[]", typeid);
		requestParams.put("phonemodel", Build.MODEL);
		requestParams.put("appversion", GetVersionInfo.getAppVersion(context));
		requestParams.put("phoneversion", Build.VERSION.RELEASE);
		return requestParams;

	}

	private void submitFeedback(RequestParams params) {
		String url = UrlData.feedback_url;
		HttpUtil.exec(url, params, new FeedbackSubmitCallback(this));

	}

	/**
	 * Rebuilds the type area. A fresh four-column grid gets one checkbox row per type, the
	 * container is emptied and receives the grid, and typeCheckBoxes is refilled in list order.
	 */
	void showFeedBackTypes(List<FeedBackType> list) {

		View parent = LayoutInflater.from(context).inflate(
				R.layout.item_feedback_options, null);
		GridLayout typesGridLayout = (GridLayout) UIUtils.findView(parent,
				R.id.vote_insure_table);
		typesGridLayout.removeAllViews();
		typesGridLayout.setColumnCount(4);

		typeContainer.removeAllViews();
		typeCheckBoxes.clear();
		for (int i = 0; i < list.size(); i++) {
			View vote_insurance_items = LayoutInflater.from(context).inflate(
					R.layout.vote_insurance_items, null);
			CheckBox vote_insurance_checkBox = (CheckBox) UIUtils
					.findView(vote_insurance_items, R.id.vote_insurance_chk);
			vote_insurance_checkBox.setText(list.get(i).getType());
			if (checkedTypeIndexes != null && typeCheckBoxes.size() > 0
					&& checkedTypeIndexes.contains(i)) {
				vote_insurance_checkBox.setChecked(true);
			}
			// The first type's row asks for focus so D-pad navigation starts on the types.
			if (i == 0) {
				vote_insurance_items.requestFocus();
			}
			typeCheckBoxes.add(vote_insurance_checkBox);
			typesGridLayout.addView(vote_insurance_items);

			typeItemViews.add(vote_insurance_items);

		}
		// Cleared after use, so the next redraw starts with nothing to restore.
		checkedTypeIndexes.clear();
		typeContainer.addView(parent);

	}

	/**
	 * The reply goes to FeedbackTypesCallback; if it never comes, the built-in types stay on
	 * screen.
	 */
	private void loadFeedBackTypes() {
		String url = UrlData.feedback_type_url;
		HttpUtil.exec(url, new FeedbackTypesCallback(this));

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
		return R.layout.vote_opinion_dialog;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.vote_opinion_btn_submit:
			// Built before the checks, so its warning toasts can show even when nothing is sent.
			RequestParams requestParams = buildRequestParams();

			String content = contentEdit.getText().toString().trim();
			String tel = telEdit.getText().toString().trim();
			String email = emailEdit.getText().toString().trim();
			// Sends when the content is filled and a contact passes its check. With an email that
			// Utility.isEmail accepts, that is enough even if the phone fails checkPhone. When
			// neither passes, the toast shows instead.
			if (!TextUtils.isEmpty(content)
					&& (!TextUtils.isEmpty(tel) || !TextUtils.isEmpty(email))) {
				if (Utility.checkPhone(tel)||Utility.isEmail(email)) {
					submitFeedback(requestParams);
				} else {
					Toast.makeText(context, "至少输入一种正确的联系方式",
							Toast.LENGTH_SHORT).show();
				}
			}
			break;

		default:
			break;
		}

	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		switch (keyCode) {
		/** 模拟遥控的向下键,向下键中断 **/
		case KeyEvent.KEYCODE_DPAD_DOWN:

			// In content, phone, email order, only the first edit whose row lacks focus is made
			// unfocusable. Returning false below lets the D-pad move focus on as usual.
			if (!contentLayout.hasFocus()) {
				contentEdit.setFocusable(false);
				contentEdit.clearFocus();
			} else if (!telLayout.hasFocus()) {
				telEdit.setFocusable(false);
				telEdit.clearFocus();
			} else if (!emailLayout.hasFocus()) {
				emailEdit.setFocusable(false);
				emailEdit.clearFocus();
			}

			break;

		/** 模拟遥控的向上键,向上键中断 **/
		case KeyEvent.KEYCODE_DPAD_UP:

			// Same handling as the down key.
			if (!contentLayout.hasFocus()) {
				contentEdit.setFocusable(false);
				contentEdit.clearFocus();
			} else if (!telLayout.hasFocus()) {
				telEdit.setFocusable(false);
				telEdit.clearFocus();
			} else if (!emailLayout.hasFocus()) {
				emailEdit.setFocusable(false);
				emailEdit.clearFocus();
			}

			break;

		/** 模拟遥控的确认键 **/
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			// The edit inside the focused row becomes focusable and takes focus, so Enter or the
			// centre key starts typing in that row.
			if (contentLayout.hasFocus()) {
				contentEdit.setFocusable(true);
				contentEdit.requestFocus();
			} else if (telLayout.hasFocus()) {
				telEdit.setFocusable(true);
				telEdit.requestFocus();
			} else if (emailLayout.hasFocus()) {
				emailEdit.setFocusable(true);
				emailEdit.requestFocus();
			}
			// afterwards the edits whose layouts lost focus are released again
			if (!contentLayout.hasFocus()) {
				contentEdit.setFocusable(false);
				contentEdit.clearFocus();
			} else if (!telLayout.hasFocus()) {
				telEdit.setFocusable(false);
				telEdit.clearFocus();
			} else if (!emailLayout.hasFocus()) {
				emailEdit.setFocusable(false);
				emailEdit.clearFocus();
			}
			break;

		case KeyEvent.KEYCODE_BACK:
			// All three edits drop focus before the dialog closes; like every key here, Back is
			// not consumed because the method returns false.
			contentEdit.setFocusable(false);
			telEdit.setFocusable(false);
			emailEdit.setFocusable(false);

			contentEdit.clearFocus();
			telEdit.clearFocus();
			emailEdit.clearFocus();

			dismiss();

			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public void setupData(Bundle savedInstanceState) {

	}

	@Override
	public void setupView(View convertView, Bundle savedInstanceState) {
		// Needed when the no-argument constructor was used.
		if (context == null) {
			context = convertView.getContext();
		}
		getDialog().setOnKeyListener(this);
		submitButton = (LinearLayout) UIUtils.findView(convertView,
				R.id.vote_opinion_btn_submit);
		contentEdit = (EditText) UIUtils.findView(convertView,
				R.id.vote_opinion_edit_opinion);
		telEdit = (EditText) UIUtils.findView(convertView,
				R.id.vote_opinion_edit_tel);
		emailEdit = (EditText) UIUtils.findView(convertView,
				R.id.vote_opinion_edit_email);
		TextView t3 = (TextView) UIUtils.findView(convertView, R.id.textView3);
		t3.setText("提交我的意见&反馈");

		contentLayout = (LinearLayout) UIUtils.findView(convertView,
				R.id.vote_opinion_content_layout);
		telLayout = (LinearLayout) UIUtils.findView(convertView,
				R.id.vote_opinion_tel_layout);
		emailLayout = (LinearLayout) UIUtils.findView(convertView,
				R.id.vote_opinion_email_layout);

		contentLayout.setOnKeyListener(new OpinionKeyListener(this));

		submitButton.setOnClickListener(this);
		submitButton.setOnFocusChangeListener(new OpinionSubmitFocusListener(this));

		typeContainer = (LinearLayout) UIUtils.findView(convertView,
				R.id.vote_insurance_insuranceTypeContainer);

		// Focus starts on the type area.
		typeContainer.requestFocus();

		/**
		 * 数据没有，先自己创建
		 */
		feedBackTypes = ObjectUtil.newArrayList();
		FeedBackType feedBackType0 = null;
		// Six placeholder types with labels but no ids; submits read ids from feedBackTypeList,
		// not from these.
		for (int i = 0; i < 6; i++) {
			feedBackType0 = new FeedBackType();
			if (i == 0) {
				feedBackType0.setType("功能异常");
			}
			if (i == 1) {
				feedBackType0.setType("界面优化");
			}
			if (i == 2) {
				feedBackType0.setType("图文显示");
			}
			if (i == 3) {
				feedBackType0.setType("内容问题");
			}
			if (i == 4) {
				feedBackType0.setType("视频播放");
			}
			if (i == 5) {
				feedBackType0.setType("其他建议");
			}
			feedBackTypes.add(feedBackType0);
		}
		// Shown first, so the form is usable before the server list arrives.
		showFeedBackTypes(feedBackTypes);
		loadFeedBackTypes();
	}

	/** Nothing is sent to this handler in this dialog; it takes no messages. */
	static class FeedbackResultHandler extends MyHandler {
		final MySettingOpinionDialog dialog;

		FeedbackResultHandler(MySettingOpinionDialog dialog) {
			this.dialog = dialog;
		}
	}

	/** errtype 0 means the feedback was taken: a toast says so and the dialog closes. */
	static class FeedbackSubmitCallback extends JsonHttpListener<TypeResponse> {
		final MySettingOpinionDialog dialog;

		FeedbackSubmitCallback(MySettingOpinionDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		protected void onSuccess(int statusCode, Map<String, String> headers, TypeResponse response) {
			// A null reply or a non-zero errtype does nothing, leaving the dialog open with the
			// input kept.
			if (response != null && response.errtype == 0) {
				Toast.makeText(dialog.context, "提交成功", Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}
		}
	}

	/** The server's feedback types replace the built-in ones; their ids go with a submit. */
	static class FeedbackTypesCallback extends JsonHttpListener<FeedBackRequest> {
		final MySettingOpinionDialog dialog;

		FeedbackTypesCallback(MySettingOpinionDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		protected void onSuccess(int statusCode, Map<String, String> headers, FeedBackRequest response) {
			// A missing or empty list keeps whatever types are already shown.
			if (response != null && response.getData() != null && !response.getData().isEmpty()) {
				dialog.feedBackTypeList.clear();
				dialog.feedBackTypeList.addAll(response.getData());
				dialog.showFeedBackTypes(dialog.feedBackTypeList);
			}
		}
	}

	/** Keys on the content row are left to the dialog's own key listener. */
	static class OpinionKeyListener implements View.OnKeyListener {
		final MySettingOpinionDialog dialog;

		OpinionKeyListener(MySettingOpinionDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			return false;
		}
	}

	/** The submit button shows itself selected while it has focus. */
	static class OpinionSubmitFocusListener implements View.OnFocusChangeListener {
		final MySettingOpinionDialog dialog;

		OpinionSubmitFocusListener(MySettingOpinionDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			dialog.submitButton.setSelected(hasFocus);
		}
	}
}
