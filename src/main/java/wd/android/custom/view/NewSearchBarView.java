/*
 * Search bar that inflates its own layout and forwards text, focus, right-key and search-action
 * events to one OnSearchListener. Typing toggles the clear button and reports onEmpty and
 * onTextChanged; the IME search action trims the text and either shows a toast for empty input or
 * reports onSearch and hides the keyboard.
 */
package wd.android.custom.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import wd.android.util.util.UIUtils;
import cn.tallafen.tv.R;

public class NewSearchBarView extends LinearLayout {
	EditText edit;
	View mViewBtn;
	ImageView clear;
	Context mContext;
	OnSearchListener listener;
	/**
	 * Assigned only when the edit box first gains focus, so before that the keyboard-hiding step
	 * after a search is skipped.
	 */
	InputMethodManager imm;
	private View mLayoutView;
	
	/**
	 * Both short constructors chain to the three-argument one, so init runs exactly once per
	 * instance.
	 */
	public NewSearchBarView(Context context) {
		this(context, null);
	}
	
	public NewSearchBarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public NewSearchBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init(context);
	}

	private void init(Context context) {
		View.inflate(mContext, R.layout.newsearchbar_layout, this);
		clear = (ImageView)findViewById(R.id.clear);
		// The listener reads edit only when clicked, after init has assigned it below; clearing
		// goes through afterTextChanged, which hides this button and reports onEmpty.
		clear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				edit.setText("");
			}
		});
		edit = (EditText)findViewById(R.id.edit);
		mViewBtn = findViewById(R.id.btn2);
		mLayoutView = UIUtils.findView(this, R.id.layout);
		mLayoutView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				edit.requestFocus();
				// Cursor goes to the trimmed length: for "ab  " (length 4) it lands at 2, right
				// after "ab".
				edit.setSelection(edit.getText().toString().trim().length());
			}
		});
		mLayoutView.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (listener != null) {
					listener.onFocusChange(v, hasFocus);
				}
			}
		});
		// The listener's answer decides whether RIGHT is consumed; with no listener the key keeps
		// its default focus move.
		mLayoutView.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
					if (listener != null) {
						return listener.onKeyRight();
					}
				}
				return false;
			}
		});
		edit.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
					if (listener != null) {
						return listener.onKeyRight();
					}
				}
				return false;
			}
		});
		// Consumes every search action, even empty ones, so the IME does no default handling for
		// it.
		edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					String text = v.getText().toString().trim();
					if (TextUtils.isEmpty(text)) {
						Toast.makeText(mContext, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
					} else {
						if (listener != null) {
							listener.onSearch(text);
						}
						if (imm != null && imm.isActive()) {
							// Focus moves to the button before the keyboard is hidden, so it
							// leaves the edit box.
							mViewBtn.requestFocus();
							imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
						}
					}
					return true;
				}
				return false;
			}
		});
		edit.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
					// Toggles rather than shows the soft keyboard on each focus gain.
					imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		});
		edit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Empty text reports onEmpty and then onTextChanged with "", in that order.
				if (s != null && s.length() > 0) {
					clear.setVisibility(View.VISIBLE);
				} else {
					clear.setVisibility(View.GONE);
					if (listener != null) {
						listener.onEmpty();
					}
				}
				if (listener != null) {
					listener.onTextChanged(s != null ? s.toString() : "");
				}
			}
		});
	}

	public View getBtnView() {
		return mViewBtn;
	}
	
	public EditText getEdit() {
		return edit;
	}

	public View getmLayoutView() {
		return mLayoutView;
	}

	public void setOnSearchListener(OnSearchListener listener) {
		this.listener = listener;
	}

	public interface OnSearchListener {
		public void onSearch(String keyword);
		public void onCancel();
		public void onEmpty();
		public void onTextChanged(String s);
		public void onFocusChange(View view, boolean hasFocus);
		public boolean onKeyRight();
	}

}
