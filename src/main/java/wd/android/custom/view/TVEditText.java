/*
 * An EditText for D-pad use. Its input type starts as TYPE_NULL, so focusing it does not bring up
 * a keyboard. Enter or the center key switches to text input and forces the soft keyboard open. Up
 * or down switches back to TYPE_NULL and lets the key through, so focus can move on.
 */
package wd.android.custom.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class TVEditText extends EditText {
    private Context mContext;
    private InputMethodManager mInputMethodManager;

    public TVEditText(Context context) {
        this(context, null);
    }

    public TVEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        this.setInputType(InputType.TYPE_NULL);
        mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            this.setInputType(InputType.TYPE_CLASS_TEXT);
            mInputMethodManager.showSoftInput(this,  InputMethodManager.SHOW_FORCED);
            // Returning true keeps the base EditText from also handling the confirm key.
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // The key is not consumed here; super still handles it, which lets focus navigation
            // move off the field.
            this.setInputType(InputType.TYPE_NULL);
        }
        return super.onKeyDown(keyCode, event);
    }
}
