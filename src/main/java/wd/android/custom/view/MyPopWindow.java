/*
 * Shows a small D-pad key picker: the pressed key sits in the center cell and up to four extra
 * characters sit in the left, up, right and down cells around it. showPop places the popup against
 * the parent key, fills the cells from the content string, focuses the center and reports onShow;
 * arrow keys then move focus and a shared focus frame across the cells. Clicking any cell passes
 * its text and the parent key to the listener's onKey and dismisses, and every dismissal also
 * reaches the listener's onDismiss. Only the Context constructor inflates the layout, so the cell
 * fields are set only when that one is used.
 */
package wd.android.custom.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.tallafen.tv.R;

/**
 * Needs the listener set before showPop for onShow, onKey and onDismiss to reach it; each callback
 * is skipped while it is null.
 */
public class MyPopWindow extends PopupWindow {

	TextView center;
	TextView left;
	TextView up;
	TextView right;
	TextView down;
	/**
	 * Key view from the latest showPop, handed back with every onKey so the caller knows which key
	 * the character belongs to.
	 */
	View parentView;
	OnT9KeyPopListener mListener;
	/**
	 * One frame view shared by all five cells; each focus change moves it onto the focused cell.
	 */
	TvFocusView pop_foucusview;
	private RelativeLayout pop_item_ll;
	private Context mContext;
	private TvFocusFrameLayout pop_tvfocus_layout;

	public interface OnT9KeyPopListener {
		public void onKey(String key, View view);

		public void onDismiss();

		public void onShow();
	}

	public MyPopWindow(Context context) {
		super(context);
		mContext = context;
		initView(context);
	}

	public MyPopWindow(View contentView, int width, int height) {
		super(contentView, width, height);
	}

	/**
	 * Wires every cell once: focus moves the frame, click reports and dismisses, and the key
	 * listeners below route D-pad presses.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void initView(final Context context) {

		View view = View.inflate(mContext, R.layout.keyboard_popspinner, null);
		pop_tvfocus_layout = (TvFocusFrameLayout) view.findViewById(R.id.pop_tvfocus_layout);
		pop_foucusview = (TvFocusView) view.findViewById(R.id.pop_foucusview);

		pop_tvfocus_layout.setTvFocusView(pop_foucusview);
		pop_item_ll = (RelativeLayout) view.findViewById(R.id.pop_item_ll);
		center = (TextView) view.findViewById(R.id.center);
		left = (TextView) view.findViewById(R.id.left);
		up = (TextView) view.findViewById(R.id.up);
		right = (TextView) view.findViewById(R.id.right);
		down = (TextView) view.findViewById(R.id.down);
		setContentView(view);
		// Runs on every dismissal, including the one after a cell click, so the listener gets
		// onKey first and then onDismiss.
		setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				if (mListener != null)
					mListener.onDismiss();
			}
		});
		// Fires on both gain and loss of focus; a time of 0 makes the frame jump to the cell with
		// no slide.
		center.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				pop_foucusview.setTranDurAnimTime(0);
				pop_foucusview.setFocusView(view);
			}
		});
		left.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				pop_foucusview.setTranDurAnimTime(0);
				pop_foucusview.setFocusView(view);
			}
		});
		up.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				pop_foucusview.setTranDurAnimTime(0);
				pop_foucusview.setFocusView(view);
			}
		});
		right.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				pop_foucusview.setTranDurAnimTime(0);
				pop_foucusview.setFocusView(view);
			}
		});
		down.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				pop_foucusview.setTranDurAnimTime(0);
				pop_foucusview.setFocusView(view);
			}
		});
		// The text is read at click time, so it is whatever the last showPop wrote into the cell.
		center.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mListener != null) {
					mListener.onKey(center.getText().toString(), parentView);
				}
				dismiss();
			}
		});
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mListener != null) {
					mListener.onKey(left.getText().toString(), parentView);
				}
				dismiss();
			}
		});
		up.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mListener != null) {
					mListener.onKey(up.getText().toString(), parentView);
				}
				dismiss();
			}
		});
		right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mListener != null)
					mListener.onKey(right.getText().toString(), parentView);
				dismiss();
			}
		});
		down.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mListener != null)
					mListener.onKey(down.getText().toString(), parentView);
				dismiss();
			}
		});
		// Moves run on ACTION_DOWN. The focus listeners fire inside requestFocus with time 0, so
		// the 100 set afterwards is what the following setFocusView gets. The center click on
		// release is consumed; returning false leaves every other event to normal handling.
		center.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
					up.requestFocus();
					pop_foucusview.setTranDurAnimTime(100);
					pop_foucusview.setFocusView(up);
					up.setBackground(context.getResources().getDrawable(R.drawable.keyboard_clickblock));
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
					Log.d("lsz", "Mypopwindow down.getVisibility()="+down.getVisibility());
					// The down cell is INVISIBLE when content has three characters or fewer, so
					// DOWN then leaves focus on the center.
					if(down.getVisibility()==View.VISIBLE) {
						down.requestFocus();
						pop_foucusview.setTranDurAnimTime(100);
						pop_foucusview.setFocusView(down);
						down.setBackground(context.getResources().getDrawable(R.drawable.keyboard_clickblock));
					}
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
					left.requestFocus();
					pop_foucusview.setTranDurAnimTime(100);
					pop_foucusview.setFocusView(left);
					left.setBackground(context.getResources().getDrawable(R.drawable.keyboard_clickblock));
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
					right.requestFocus();
					pop_foucusview.setTranDurAnimTime(100);
					pop_foucusview.setFocusView(right);
					right.setBackground(context.getResources().getDrawable(R.drawable.keyboard_clickblock));
				} else {
					if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
							&& event.getAction() == KeyEvent.ACTION_UP) {
						center.setPressed(false);
						center.performClick();
						return true;
					}
				}
				return false;
			}
		});
		
		// With focus already on the up cell, releasing UP again clicks it; returning false leaves
		// the event to normal handling. The other three side cells below follow the same rule for
		// their own direction.
		up.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_UP) {
					up.performClick();
				}
				return false;
			}
		});
		
		down.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_UP) {
					down.performClick();
				}
				return false;
			}
		});
		
		left.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_UP) {
					left.performClick();
				}
				return false;
			}
		});
		
		right.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_UP) {
					right.performClick();
				}
				return false;
			}
		});
	}

	public void setOnMyKeyListener(OnT9KeyPopListener listener) {
		mListener = listener;
	}

	/**
	 * Any previous cell text stays when content is null or empty, since the fill step below is
	 * skipped.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void showPop(View parent, int offsty, int offstx, String key, String content) {
		final float frameSize = parent.getContext().getResources().getDimension(R.dimen.keyboard_popfocusview);
		final float keySize = parent.getContext().getResources().getDimension(R.dimen.keyboard_key);
		final float modelgin = parent.getContext().getResources().getDimension(R.dimen.keyboard_modelgin);;
		// Resets the side cells to the plain block, because moving off the center swapped in the
		// clickblock drawable during the last show.
		up.setBackgroundResource(R.drawable.keyboard_block);
		down.setBackgroundResource(R.drawable.keyboard_block);
		left.setBackgroundResource(R.drawable.keyboard_block);
		right.setBackgroundResource(R.drawable.keyboard_block);
		// Offsets combine the key, frame and margin dimensions; with keySize 100, frameSize 60 and
		// modelgin 10, xOff = -((50 - 30) + 5) = -25 and yOff = -(50 + 30 + 5) = -85, applied from
		// the parent's bottom-left corner.
		int xOff = -(int) ((keySize / 2 - frameSize / 2) + modelgin/2);
		int yOff = -(int) (keySize / 2 + frameSize / 2 + modelgin/2);
		showAsDropDown(parent, xOff, yOff);
		parentView = parent;
		center.setText(key);
		center.requestFocus();
		Log.d("lsz", "showPop");
		// Non-empty content must have at least three characters, because the first three
		// subSequence calls read indexes 0 to 2.
		if (!TextUtils.isEmpty(content)) {
			left.setText(content.subSequence(0, 1));
			up.setText(content.subSequence(1, 2));
			right.setText(content.subSequence(2, 3));
			// The down cell takes the last character, not the fourth: "abcde" gives left a, up b,
			// right c, down e, and d is not shown.
			if (content.length() > 3) {
				down.setVisibility(View.VISIBLE);
				down.setText(content.subSequence(content.length() - 1, content.length()));
			} else {
				down.setVisibility(View.INVISIBLE);
				down.setText("");
			}
		}
		if (mListener != null)
			mListener.onShow();
	}

}
